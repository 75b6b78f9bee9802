/*
 * Declares the typed view holder for the phone top-up layout. Its public final fields give direct
 * access to each id'd view and are filled once, by the constructor, from views the generated
 * subclass casts out of its slot array. The static inflate and bind methods pass this layout's id
 * to the library, which builds the generated implementation whose constructor supplies those
 * views. The view model is stored by the subclass and read back through getViewModel; nothing in
 * this class observes it.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

/**
 * Typed holder for activity_prepaid_refill, the phone top-up screen: number, amounts, price lines, coupon row and the bottom actions.
 */
public abstract class ActivityPrepaidRefillBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView chooseCoupons;
    @NonNull
    public final android.widget.LinearLayout chooseCouponsLayout;
    @NonNull
    public final android.widget.TextView customerService;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView order;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView pay;
    /**
     * Typed as EditText, unlike the other text views, so callers can read and change the entered
     * number without a cast.
     */
    @NonNull
    public final android.widget.EditText phone;
    /**
     * The binding assigns this list no adapter; screen code must attach one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView salePrice;
    @NonNull
    public final android.widget.TextView salePriceTopText;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * Each view arrives already cast by the subclass from its mapped slot, and the final fields
     * keep those references for the binding's whole lifetime.
     */
    protected ActivityPrepaidRefillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chooseCoupons
        , android.widget.LinearLayout chooseCouponsLayout
        , android.widget.TextView customerService
        , android.widget.ImageView img
        , android.widget.TextView order
        , android.widget.TextView originalPrice
        , android.widget.TextView pay
        , android.widget.EditText phone
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView salePrice
        , android.widget.TextView salePriceTopText
    ) {
        // The field count tells the base class how many observable fields to track; the generated
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCoupons = chooseCoupons;
        this.chooseCouponsLayout = chooseCouponsLayout;
        this.customerService = customerService;
        this.img = img;
        this.order = order;
        this.originalPrice = originalPrice;
        this.pay = pay;
        this.phone = phone;
        this.recyclerView = recyclerView;
        this.salePrice = salePrice;
        this.salePriceTopText = salePriceTopText;
    }

    /**
     * The implementation only keeps the reference and schedules no rebind.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null if it was never called.
        return mViewModel;
    }

    @NonNull
    public static ActivityPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, yet the returned binding
        // still wraps the layout's own root view, not the parent.
        return ViewDataBinding.<ActivityPrepaidRefillBinding>inflateInternal(inflater, R.layout.activity_prepaid_refill, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have nothing to resolve against, so
        // whoever adds the view later supplies its layout params.
        return ViewDataBinding.<ActivityPrepaidRefillBinding>inflateInternal(inflater, R.layout.activity_prepaid_refill, null, false, component);
    }
    @NonNull
    public static ActivityPrepaidRefillBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads; the layout id is checked in the
        // overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepaidRefillBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_prepaid_refill layout.
        return (ActivityPrepaidRefillBinding)bind(component, view, R.layout.activity_prepaid_refill);
    }
}
