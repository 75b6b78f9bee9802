/*
 * Builds the concrete binding for the product details layout. The public constructor has
 * mapBindings fill a 14-slot array from the inflated tree, and the private one casts each slot to
 * the view type the parent expects. It also wraps slot 1, the included title bar, in its own
 * binding when present, and tags the root so the binding can be found from it. The dirty flag is
 * set by invalidateAll and cleared by executeBindings with no view updates, and setViewModel keeps
 * the model without changing that flag.
 */
package com.tz.carpenjoylife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    /**
     * No includes are registered here, so the title bar reaches slot 1 only through its view tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; mapBindings places every found view with one of these ids
     * there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the included title bar; the id'd views follow in layout order.
        sViewsWithIds.put(R.id.goods_banner, 2);
        sViewsWithIds.put(R.id.snatchPrice, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.fictiParticipateNum, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.rules, 7);
        sViewsWithIds.put(R.id.open_member, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.watch_video, 10);
        sViewsWithIds.put(R.id.buy, 11);
        sViewsWithIds.put(R.id.web_view, 12);
        sViewsWithIds.put(R.id.cutText, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept only as a reference; no method of this class uses it after construction.
     */
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding titleLayoutBinding;

    /**
     * All bits are set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the title bar and the 12 ids in the table. A view that is not found
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the parent's alphabetical order: buy comes from slot 11, cutText from 13,
        // goodsBanner from 2, and webView, passed last, from 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[12]
            );
        // The title bar's slot stays null unless its root carries the tag binding_1.
        this.titleLayoutBinding = (bindings[1] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutBinding.bind((android.view.View) bindings[1]) : null;
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the other screens in
        // this package.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides the initial -1 and the 0 that executeBindings writes, this is the only
                // value ever stored; any nonzero value means pending.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to the base class's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 0x2 count as pending.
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
            // A non-null object that is not a ProductDetailsViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.tz.carpenjoylife.ui.activity.viewModel.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without a rebind.
     */
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.activity.viewModel.ProductDetailsViewModel ViewModel) {
        // No flag is set, so hasPendingBindings stays as it was.
        this.mViewModel = ViewModel;
    }

    // No binding expressions in this layout; only the pending state is cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset to 0; only invalidateAll sets it nonzero again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no field change ever asks for a rebind.
        return false;
    }
}
