/*
 * Builds FragmentMyBinding for fragment_my. The constructor has the runtime collect 31 views, slot
 * 0 being the root LinearLayout and slots 1 to 30 coming from sViewsWithIds. It passes the 30
 * child views to the parent in the parent's field order and keeps the root for itself. The layout
 * has no binding expressions, so mDirtyFlags only tracks whether a rebind is pending.
 * invalidateAll sets the flag, and the executeBindings run that requestRebind schedules clears it
 * again. setVariable accepts only id 1 and hands that value to setViewModel.
 */
package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.bind_zfb, 3);
        sViewsWithIds.put(R.id.coupons_use_layout, 4);
        sViewsWithIds.put(R.id.coupons_use_text, 5);
        sViewsWithIds.put(R.id.coupons_use_img, 6);
        sViewsWithIds.put(R.id.can_use_coupon_text, 7);
        sViewsWithIds.put(R.id.can_use_coupon_money_text, 8);
        sViewsWithIds.put(R.id.check_phone_coupons, 9);
        sViewsWithIds.put(R.id.money_layout, 10);
        sViewsWithIds.put(R.id.cash_layout, 11);
        sViewsWithIds.put(R.id.extractMoney, 12);
        sViewsWithIds.put(R.id.coin, 13);
        sViewsWithIds.put(R.id.open_member, 14);
        sViewsWithIds.put(R.id.join_record, 15);
        sViewsWithIds.put(R.id.my_collection, 16);
        sViewsWithIds.put(R.id.my_message, 17);
        sViewsWithIds.put(R.id.advisory_message, 18);
        sViewsWithIds.put(R.id.receive_red_envelope, 19);
        sViewsWithIds.put(R.id.customer_service, 20);
        sViewsWithIds.put(R.id.one_yuan_rush_purchase, 21);
        sViewsWithIds.put(R.id.tao_bao, 22);
        sViewsWithIds.put(R.id.electricity_fee, 23);
        sViewsWithIds.put(R.id.check_order, 24);
        sViewsWithIds.put(R.id.bill_voucher, 25);
        sViewsWithIds.put(R.id.prepaid_refill, 26);
        sViewsWithIds.put(R.id.add_oil, 27);
        sViewsWithIds.put(R.id.set_layout, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.service_mobile, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical fields, not slot numbers. For
        // example, addOil comes first from slot 27, matching R.id.add_oil, and statusBar is next
        // to last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.youth.banner.Banner) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then links this binding to the root so the
        // binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit that this layout uses. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and other ids return false. With id 1, a value that is not a
        // MyFragmentViewModel fails the cast.
        if (1 == variableId) {
            setViewModel((com.tz.carpenjoylife.ui.fragment.viewModel.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.fragment.viewModel.MyFragmentViewModel ViewModel) {
        // Only stores the view model, which is enough because no view reads it.
        this.mViewModel = ViewModel;
    }

    // No binding expressions in this layout; only the pending state is cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and no
        // field change can arrive.
        return false;
    }
}
