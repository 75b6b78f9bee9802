/*
 * Binds the activity_cdkey_details view tree to the abstract binding above. The public constructor
 * has the library walk the tree once into a 19-slot array. Slots 3 to 18 come from the id table in
 * the static block, and slots 0 to 2 hold the root RelativeLayout, the layout container and the
 * included title view. The private constructor casts the slots into the parent's parameter order,
 * clears binding tags, attaches itself to the root and schedules a first bind. No view reads the
 * view model, so executeBindings only resets the dirty flags.
 */
package com.tz.carpenjoylife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;

public class ActivityCdkeyDetailsBindingImpl extends ActivityCdkeyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.pay lands in slot
        // 18, which the private constructor casts to TextView and passes as pay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(R.id.productName, 5);
        sViewsWithIds.put(R.id.salePrice, 6);
        sViewsWithIds.put(R.id.originalPrice, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.reduce, 9);
        sViewsWithIds.put(R.id.buy_count, 10);
        sViewsWithIds.put(R.id.add, 11);
        sViewsWithIds.put(R.id.exchangeInfo, 12);
        sViewsWithIds.put(R.id.useInfo, 13);
        sViewsWithIds.put(R.id.productInfo, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.customer_service, 16);
        sViewsWithIds.put(R.id.find_order, 17);
        sViewsWithIds.put(R.id.pay, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.tz.carpenjoylife.databinding.ItemTitleLayoutEmptyWhiteBinding titleLayoutBinding;

    public ActivityCdkeyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, and the highest index in the table above is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCdkeyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Removing the tags that marked these views for binding leaves their plain tags free for
        // other code.
        this.layout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 can be null, so the title binding is only created when the included view was
        // found.
        this.titleLayoutBinding = (bindings[2] != null) ? com.tz.carpenjoylife.databinding.ItemTitleLayoutEmptyWhiteBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
                setViewModel((com.tz.carpenjoylife.ui.base.BaseDemoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tz.carpenjoylife.ui.base.BaseDemoViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
