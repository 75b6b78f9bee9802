/*
 * Wires the login screen's views into its binding. A static table gives four view ids their slots,
 * and the public constructor has mapBindings fill an array from the view tree. The private
 * constructor then hands those slots to the parent and keeps the root and the title include. A
 * single long dirty flag, touched only inside synchronized(this), is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

/**
 * Concrete binding for activity_login. It keeps view references and a dirty flag; no expression
 * reads the view model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the included title, so the id'd views start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.agreement, 4);
        sViewsWithIds.put(R.id.customer_service, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding titleLayoutBinding;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root, title include and 4 id'd views. The size must cover bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. The views go in the parent's
        // parameter order, not slot order: bindings[4] is R.id.agreement from the table above and
        // fills the first view argument, and bindings[2] (R.id.phone) fills the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Slot 1 can be null when nothing was mapped there; the title binding then stays null
        // instead of binding a missing view.
        this.titleLayoutBinding = (bindings[1] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping; setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending, so 0x2 marks the binding dirty; the lock orders
        // this write against hasPendingBindings and executeBindings.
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
                // 1 is BR.viewModel; every other id reports false.
                setViewModel((com.tz.carpenjoylife.ui.activity.viewModel.LoginActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.activity.viewModel.LoginActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, and no view is written, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
