/*
 * Binds the activity_common_web_view view tree to the abstract binding above. The library fills a
 * 4-slot array. Slot 0 is the root LinearLayout and slot 1 an included title view bound with
 * ItemTitleLayoutBlackBinding, while slots 2 and 3 are the progress bar and web view from the
 * static id table. The constructor hands those up, clears the root's binding tag, attaches itself
 * to the root and calls invalidateAll. No view reads the view model, so executeBindings only
 * clears the dirty flags.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class ActivityCommonWebViewBindingImpl extends ActivityCommonWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sobot_loadProgress, 2);
        sViewsWithIds.put(R.id.sobot_mWebView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBlackBinding titleLayoutBinding;

    public ActivityCommonWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3, and the highest index in the table is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.titleLayoutBinding = (bindings[1] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutBlackBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (1 == variableId) {
                // Id 1 is the only one accepted. The argument is cast to CommonWebViewModel, so a
                // non-null value of another type throws ClassCastException.
                setViewModel((com.tz.carpenjoylife.ui.activity.viewModel.CommonWebViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.activity.viewModel.CommonWebViewModel ViewModel) {
        // Stores the reference only, so setting a model marks nothing dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
