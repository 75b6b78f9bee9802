package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class ActivityOpenMemberBindingImpl extends ActivityOpenMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the included title bar; the id'd views follow in layout order.
        sViewsWithIds.put(R.id.vipDiscountPrice, 2);
        sViewsWithIds.put(R.id.vipPrice, 3);
        sViewsWithIds.put(R.id.agreement, 4);
        sViewsWithIds.put(R.id.open, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding titleLayoutBinding;

    /**
     * All bits are set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityOpenMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOpenMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.tz.carpenjoylife.ui.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without a rebind.
     */
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseViewModel ViewModel) {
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
