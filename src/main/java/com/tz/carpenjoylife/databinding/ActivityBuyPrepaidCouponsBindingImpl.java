/*
 * Binds the activity_buy_prepaid_coupons layout. The public constructor maps the view tree into a
 * three-slot array, hands the back ImageView and the buy TextView to the parent, and keeps the
 * root LinearLayout. Rebinding runs on mDirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view. setViewModel only stores the model, so changing it schedules no rebind.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

/**
 * Concrete binding for activity_buy_prepaid_coupons. It keeps view references and a dirty flag; no
 * expression reads the view model.
 */
public class ActivityBuyPrepaidCouponsBindingImpl extends ActivityBuyPrepaidCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the id'd views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.buy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBuyPrepaidCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root and 2 id'd views. The size must cover bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBuyPrepaidCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The parent takes the
        // back view from slot 1 and the buy view from slot 2, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind request only happens after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any earlier bits are replaced by 0x2. That
                // is still nonzero and so counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means nothing is pending. The field starts at all ones and invalidateAll
            // sets it to 0x2, so both read as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // 1 is BR.viewModel; every other id reports false.
                setViewModel((com.tz.carpenjoylife.ui.base.BaseDemoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseDemoViewModel ViewModel) {
        // Only the field changes. No flag is set and no rebind is requested, because no binding
        // expression reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so this reports false
        // for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag to zero is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
