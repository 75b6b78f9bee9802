/*
 * Typed holder for the activity_open_member layout. A subclass passes four TextViews to the
 * constructor, which stores them in final fields. The bindable view model starts empty and is set
 * through the abstract setViewModel. The static inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component. All of them end in inflateInternal or bind
 * with the activity_open_member layout id.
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
import com.tz.carpenjoylife.ui.base.BaseViewModel;

/**
 * Typed holder for activity_open_member, the membership purchase screen: prices, the agreement link and the open button.
 */
public abstract class ActivityOpenMemberBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView agreement;
    @NonNull
    public final android.widget.TextView open;
    @NonNull
    public final android.widget.TextView vipDiscountPrice;
    @NonNull
    public final android.widget.TextView vipPrice;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The subclass must pass the views in the listed parameter order. Three of them share a type,
     * so a swapped argument would not be caught by the compiler.
     */
    protected ActivityOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreement
        , android.widget.TextView open
        , android.widget.TextView vipDiscountPrice
        , android.widget.TextView vipPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.open = open;
        this.vipDiscountPrice = vipDiscountPrice;
        this.vipPrice = vipPrice;
    }

    /**
     * Whether storing the model also schedules a rebind is left to the subclass.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        // Returns null until setViewModel has run.
        return mViewModel;
    }

    @NonNull
    public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityOpenMemberBinding>inflateInternal(inflater, R.layout.activity_open_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave the root view detached, with no parent layout params.
        return ViewDataBinding.<ActivityOpenMemberBinding>inflateInternal(inflater, R.layout.activity_open_member, null, false, component);
    }
    @NonNull
    public static ActivityOpenMemberBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_open_member layout.
        return (ActivityOpenMemberBinding)bind(component, view, R.layout.activity_open_member);
    }
}
