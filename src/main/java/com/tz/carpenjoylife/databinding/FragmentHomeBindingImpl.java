/*
 * Connects the inflated fragment_home layout to the fields of FragmentHomeBinding. The constructor
 * has the data binding runtime collect 16 views into an array, with sViewsWithIds choosing the
 * slot for each view id. It passes those views to the parent constructor and keeps slot 0, the
 * root RelativeLayout, for itself. The layout has no binding expressions, so mDirtyFlags only
 * records whether a rebind is pending. The constructor and invalidateAll set that flag,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 15 are used here, and slot 0
     * is kept for the root, which is why mapBindings is asked for 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.rules, 3);
        sViewsWithIds.put(R.id.top_banner_layout, 4);
        sViewsWithIds.put(R.id.extractMoney, 5);
        sViewsWithIds.put(R.id.withdrawal_limit, 6);
        sViewsWithIds.put(R.id.withdrawal, 7);
        sViewsWithIds.put(R.id.coin, 8);
        sViewsWithIds.put(R.id.prepaid_refill, 9);
        sViewsWithIds.put(R.id.prepaid_refill1_layout, 10);
        sViewsWithIds.put(R.id.prepaid_refill1, 11);
        sViewsWithIds.put(R.id.open_member_layout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.list_view_layout, 14);
        sViewsWithIds.put(R.id.service_mobile, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example, the first
        // one, coin, comes from slot 8, which matches R.id.coin above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then ties this binding to the root so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets, and hasPendingBindings treats any
                // nonzero value as pending.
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
        // Any id other than 1 returns false, telling the caller the variable is not part of this
        // layout. With id 1, a value that is not a HomeViewModel fails the cast.
        if (1 == variableId) {
            setViewModel((com.tz.carpenjoylife.ui.fragment.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.fragment.viewModel.HomeViewModel ViewModel) {
        // Only stores the reference and does not mark anything dirty.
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
