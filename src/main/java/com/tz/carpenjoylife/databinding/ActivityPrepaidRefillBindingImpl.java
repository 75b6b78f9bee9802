/*
 * Turns the prepaid refill layout into typed view references and has no data expressions to
 * evaluate. The public constructor lets mapBindings walk the inflated tree into a 13-slot array.
 * The private one passes the id'd slots to the parent, binds the title bar, re-tags the root and
 * requests the first rebind. The lock-guarded mDirtyFlags is the only state the other methods
 * share: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class ActivityPrepaidRefillBindingImpl extends ActivityPrepaidRefillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the included title bar; the id'd views follow in layout order.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.salePriceTopText, 5);
        sViewsWithIds.put(R.id.salePrice, 6);
        sViewsWithIds.put(R.id.originalPrice, 7);
        sViewsWithIds.put(R.id.choose_coupons_layout, 8);
        sViewsWithIds.put(R.id.choose_coupons, 9);
        sViewsWithIds.put(R.id.customer_service, 10);
        sViewsWithIds.put(R.id.order, 11);
        sViewsWithIds.put(R.id.pay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding titleLayoutBinding;

    /**
     * -1L sets every bit, so a binding counts as pending even before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    public ActivityPrepaidRefillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root (0), the title bar (1) and eleven id'd views (2 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaidRefillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields. Views follow the parent's parameter order, not slot
        // order, so slot 9 comes first. Each cast throws ClassCastException if the layout puts
        // another widget type at that id; for example, phone must be an EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The title bar's slot stays null unless its root carries the tag binding_1.
        this.titleLayoutBinding = (bindings[1] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that guards every write, so a flag set on another thread is seen.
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
        // Id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.tz.carpenjoylife.ui.base.BaseDemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseDemoViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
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
        return false;
    }
}
