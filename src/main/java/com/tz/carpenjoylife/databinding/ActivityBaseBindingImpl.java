/*
 * Concrete activity_base binding: it maps the single root view, tags it, and from then on tracks
 * only a dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it. No view depends on the view model, so a pass
 * changes nothing else.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_base. It keeps view references and a dirty flag; no expression
 * reads the view model.
 */
public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    /**
     * Null because activity_base includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root has no children, so nothing is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 = the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 always holds the root; the cast requires the layout's top element to be a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the inflation tag from the root. setRootTag then records this binding there for
        // later bind() lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit 0x2, so
                // hasPendingBindings stays true until the next executeBindings.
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
        // Id 1 reports true even for a null value. A value that is not a BaseViewModel fails the
        // cast.
        boolean variableSet = true;
            if (1 == variableId) {
                // 1 is BR.viewModel; every other id reports false.
                setViewModel((com.tz.carpenjoylife.ui.base.BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseViewModel ViewModel) {
        // Stores the reference only; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
