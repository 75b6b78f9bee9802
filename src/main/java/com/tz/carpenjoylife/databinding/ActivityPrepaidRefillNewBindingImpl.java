/*
 * Builds the concrete binding for the coupon top-up layout. The public constructor has mapBindings
 * walk the inflated tree into a 16-slot array, and the private one casts each slot to its view
 * type and hands the views to the parent constructor. The layout has no observed fields and
 * executeBindings writes to no view, so the dirty-flag cycle is bookkeeping alone: invalidateAll
 * marks a pass pending, requestRebind schedules it, and executeBindings clears the mark.
 * setViewModel keeps the model without marking anything.
 */
package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class ActivityPrepaidRefillNewBindingImpl extends ActivityPrepaidRefillNewBinding  {

    /**
     * No include declarations are registered, so mapBindings fills slots only from view tags and
     * from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes; mapBindings puts each view it finds with one
     * of these ids into that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; the id'd views follow in layout order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.coupon5layout, 3);
        sViewsWithIds.put(R.id.coupon5text, 4);
        sViewsWithIds.put(R.id.coupon5text1, 5);
        sViewsWithIds.put(R.id.coupon5text2, 6);
        sViewsWithIds.put(R.id.coupon10layout, 7);
        sViewsWithIds.put(R.id.coupon10text, 8);
        sViewsWithIds.put(R.id.coupon10text1, 9);
        sViewsWithIds.put(R.id.coupon10text2, 10);
        sViewsWithIds.put(R.id.pay1, 11);
        sViewsWithIds.put(R.id.pay2, 12);
        sViewsWithIds.put(R.id.pay3, 13);
        sViewsWithIds.put(R.id.customer_service, 14);
        sViewsWithIds.put(R.id.order, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrepaidRefillNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the 15 ids in the table. An id that is missing from
        // the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaidRefillNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order, not slot order. For example, back is
        // slot 1, coupon10layout slot 7, coupon5layout slot 3, and phone, passed last, is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            );
        // Slot 0 holds the layout's root, cast to its top-level LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending right away, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides the initial -1 and the 0 that executeBindings writes, this is the only
                // value ever stored; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; other ids return false.
        if (1 == variableId) {
            // A non-null object of another type under id 1 makes this cast throw
            // ClassCastException; null passes through.
            setViewModel((com.tz.carpenjoylife.ui.base.BaseDemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without a rebind.
     */
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseDemoViewModel ViewModel) {
        // Because no flag is set, this call changes neither hasPendingBindings nor any view.
        this.mViewModel = ViewModel;
    }

    // No binding expressions in this layout; only the pending state is cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state; of the code shown, only invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered no observed fields, so no field change can
        // trigger a rebind.
        return false;
    }
}
