/*
 * Declares the typed view holder for the coupon top-up layout, whose implementation maps no
 * included title bar. Fifteen public final fields expose the id'd views, each set once by the
 * constructor from views the generated subclass casts out of its slot array. The static inflate
 * and bind entry points pass this layout's id to the library, which builds that implementation.
 * The view model is stored by the subclass and only handed back by getViewModel; nothing here
 * reacts when it changes.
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
 * Typed holder for activity_prepaid_refill_new, the coupon top-up screen: its own back button, number, two coupon cards and three amounts.
 */
public abstract class ActivityPrepaidRefillNewBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.ImageView back;
    /**
     * Alphabetical order puts the 10 card before the 5 card here, while in the layout the 5 card
     * comes first: slots 3 to 6 against 7 to 10.
     */
    @NonNull
    public final android.widget.RelativeLayout coupon10layout;
    @NonNull
    public final android.widget.TextView coupon10text;
    @NonNull
    public final android.widget.TextView coupon10text1;
    @NonNull
    public final android.widget.TextView coupon10text2;
    @NonNull
    public final android.widget.RelativeLayout coupon5layout;
    @NonNull
    public final android.widget.TextView coupon5text;
    @NonNull
    public final android.widget.TextView coupon5text1;
    @NonNull
    public final android.widget.TextView coupon5text2;
    @NonNull
    public final android.widget.TextView customerService;
    @NonNull
    public final android.widget.TextView order;
    /**
     * pay1, pay2 and pay3 take consecutive slots 11 to 13, so for these three the constructor
     * order matches the layout order.
     */
    @NonNull
    public final android.widget.TextView pay1;
    @NonNull
    public final android.widget.TextView pay2;
    @NonNull
    public final android.widget.TextView pay3;
    /**
     * The only EditText here, so the entered number can be read without a cast.
     */
    @NonNull
    public final android.widget.EditText phone;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * Fifteen views follow the field count, in the same alphabetical order as the fields. Swapping
     * two TextView arguments would still compile, so the subclass's slot casts must follow this
     * exact order.
     */
    protected ActivityPrepaidRefillNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.RelativeLayout coupon10layout
        , android.widget.TextView coupon10text
        , android.widget.TextView coupon10text1
        , android.widget.TextView coupon10text2
        , android.widget.RelativeLayout coupon5layout
        , android.widget.TextView coupon5text
        , android.widget.TextView coupon5text1
        , android.widget.TextView coupon5text2
        , android.widget.TextView customerService
        , android.widget.TextView order
        , android.widget.TextView pay1
        , android.widget.TextView pay2
        , android.widget.TextView pay3
        , android.widget.EditText phone
    ) {
        // The subclass passes 0, so the base class tracks no observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.coupon10layout = coupon10layout;
        this.coupon10text = coupon10text;
        this.coupon10text1 = coupon10text1;
        this.coupon10text2 = coupon10text2;
        this.coupon5layout = coupon5layout;
        this.coupon5text = coupon5text;
        this.coupon5text1 = coupon5text1;
        this.coupon5text2 = coupon5text2;
        this.customerService = customerService;
        this.order = order;
        this.pay1 = pay1;
        this.pay2 = pay2;
        this.pay3 = pay3;
        this.phone = phone;
    }

    /**
     * The implementation only stores the model; it sets no dirty flag and schedules no rebind.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityPrepaidRefillNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepaidRefillNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, but the binding still wraps the
        // layout's own root view.
        return ViewDataBinding.<ActivityPrepaidRefillNewBinding>inflateInternal(inflater, R.layout.activity_prepaid_refill_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrepaidRefillNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and its layout_ attributes are
        // not resolved until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepaidRefillNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrepaidRefillNewBinding>inflateInternal(inflater, R.layout.activity_prepaid_refill_new, null, false, component);
    }
    @NonNull
    public static ActivityPrepaidRefillNewBinding bind(@NonNull View view) {
        // Uses the default component; the layout id is checked in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepaidRefillNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_prepaid_refill_new layout.
        return (ActivityPrepaidRefillNewBinding)bind(component, view, R.layout.activity_prepaid_refill_new);
    }
}
