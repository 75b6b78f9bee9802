/*
 * Concrete binding for the coupon order list. The public constructor maps the tree into four
 * slots. The private one hands slots 3 and 2 to the parent, binds the title include from slot 1,
 * tags the root and marks the binding dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag; a pass only clears it, since no view depends on the view
 * model.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

/**
 * Concrete binding for activity_buy_coupons_order. It keeps view references and a dirty flag; no
 * expression reads the view model.
 */
public class ActivityBuyCouponsOrderBindingImpl extends ActivityBuyCouponsOrderBinding  {

    /**
     * Null because the title include is bound directly from slot 1 rather than through
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the included title, so the id'd views start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.no_data_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding titleLayoutBinding;

    public ActivityBuyCouponsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root, title include and 2 id'd views. The size must cover bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCouponsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // noDataText comes first to match the parent's parameter order, so slot 3 precedes slot 2.
        // A swap here would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // If slot 1 is empty, the title binding is left null instead of throwing.
        this.titleLayoutBinding = (bindings[1] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation tag from the root. setRootTag then stores this binding on it so a
        // later bind() returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x2. hasPendingBindings
                // stays true until the next executeBindings.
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
        // Id 1 reports true even for null. A non-BaseDemoViewModel value throws ClassCastException
        // in the cast.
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
        // Stores the reference only; nothing is marked dirty and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass does nothing except mark the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
