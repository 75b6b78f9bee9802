/*
 * Wires the views of fragment_join_record into FragmentJoinRecordBinding. The runtime gathers
 * three views: the SmartRefreshLayout root in slot 0, plus the banner and RecyclerView in the
 * slots that sViewsWithIds assigns. The layout has no binding expressions, so mDirtyFlags only
 * records a pending rebind, and executeBindings clears it.
 */
package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class FragmentJoinRecordBindingImpl extends FragmentJoinRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root takes slot 0, so these two ids fill slots 1 and 2 of the 3-element array.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private long mDirtyFlags = -1L;
    public FragmentJoinRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJoinRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root is itself a bound field here, so its tag is cleared through refreshLayout
        // instead of a separate root field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single pending bit, and hasPendingBindings only checks for a nonzero
                // value.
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
        // Ids other than 1 return false. With id 1, a value that is not a BaseViewModel fails the
        // cast.
        if (1 == variableId) {
            setViewModel((com.tz.carpenjoylife.ui.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseViewModel ViewModel) {
        // Stores the view model without setting mDirtyFlags or requesting a rebind.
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
