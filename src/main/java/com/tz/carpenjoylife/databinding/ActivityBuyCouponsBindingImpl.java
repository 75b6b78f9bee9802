/*
 * Binds the activity_buy_coupons layout. The static id-to-slot table drives mapBindings, which
 * fills a 15-slot array; the constructor casts those slots and passes them to the superclass in
 * its own parameter order. It then binds the title include, clears the root's lookup tag, tags the
 * root and marks everything dirty. invalidateAll sets the dirty flag and asks for a rebind, and
 * executeBindings only clears that flag. As a result, hasPendingBindings stays true from
 * construction until the first executeBindings.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

/**
 * Concrete binding for activity_buy_coupons. It keeps view references and a dirty flag; no
 * expression reads the view model.
 */
public class ActivityBuyCouponsBindingImpl extends ActivityBuyCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the included title, so the id'd views start at 2.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index, so the values must stay distinct and below 15, the array
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.reduce, 6);
        sViewsWithIds.put(R.id.buy_count, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.exchangeInfo, 9);
        sViewsWithIds.put(R.id.useInfo, 10);
        sViewsWithIds.put(R.id.productInfo, 11);
        sViewsWithIds.put(R.id.customer_service, 12);
        sViewsWithIds.put(R.id.find_order, 13);
        sViewsWithIds.put(R.id.pay, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding titleLayoutBinding;

    public ActivityBuyCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root, title include and 13 id'd views. The size must cover bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: add is slot 8 and
        // buyCount is slot 7. A wrong index passes the wrong view, or throws ClassCastException
        // where the types differ, such as an ImageView slot cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // A missing include yields a null slot, and titleLayoutBinding is then null.
        this.titleLayoutBinding = (bindings[1] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag after mapBindings has located the root.
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding so that later binding lookups on that
        // view find it.
        setRootTag(root);
        // This call stays last, after every final field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. Only executeBindings
                // resets the flag to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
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
                // Returning false tells the caller that this binding has no such variable, and the
                // value is dropped.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseDemoViewModel ViewModel) {
        // The model is only stored here. No rebind is requested, so the dirty flag stays
        // unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
