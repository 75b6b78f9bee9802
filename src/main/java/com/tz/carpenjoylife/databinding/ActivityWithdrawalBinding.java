/*
 * Declares the withdrawal screen's view references and a view model slot, with static factories
 * that inflate the activity_withdrawal layout or attach to an existing one. A concrete subclass
 * fills the thirteen final view fields through the protected constructor and implements
 * setViewModel, and getViewModel reads back whatever that subclass stored. The inflate overloads
 * that take no component forward to the deprecated component-taking ones with the default
 * component, and those call inflateInternal with the layout id, so every inflate path ends at the
 * same layout.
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
 * Typed holder for activity_withdrawal, the withdrawal screen; titleRightImg is found inside the included title bar.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView account;
    @NonNull
    public final android.widget.TextView cash;
    @NonNull
    public final android.widget.TextView coin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView salePrice;
    @NonNull
    public final android.widget.ImageView titleRightImg;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView withdrawal;
    @NonNull
    public final android.widget.LinearLayout withdrawalLayout1;
    @NonNull
    public final android.widget.LinearLayout withdrawalLayout2;
    @NonNull
    public final android.widget.LinearLayout withdrawalLayout3;
    @NonNull
    public final android.widget.LinearLayout withdrawalLayout4;
    @NonNull
    public final android.widget.TextView withdrawalLimit;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * Each parameter is assigned unchanged to the field of the same name. The subclass in this
     * package passes 0 for _localFieldCount because the layout has no observable fields.
     */
    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView account
        , android.widget.TextView cash
        , android.widget.TextView coin
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView salePrice
        , android.widget.ImageView titleRightImg
        , android.widget.TextView tvContent
        , android.widget.TextView withdrawal
        , android.widget.LinearLayout withdrawalLayout1
        , android.widget.LinearLayout withdrawalLayout2
        , android.widget.LinearLayout withdrawalLayout3
        , android.widget.LinearLayout withdrawalLayout4
        , android.widget.TextView withdrawalLimit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.cash = cash;
        this.coin = coin;
        this.recyclerView = recyclerView;
        this.salePrice = salePrice;
        this.titleRightImg = titleRightImg;
        this.tvContent = tvContent;
        this.withdrawal = withdrawal;
        this.withdrawalLayout1 = withdrawalLayout1;
        this.withdrawalLayout2 = withdrawalLayout2;
        this.withdrawalLayout3 = withdrawalLayout3;
        this.withdrawalLayout4 = withdrawalLayout4;
        this.withdrawalLimit = withdrawalLimit;
    }

    /**
     * Subclasses decide what storing the model does; the implementation in this package only
     * assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        // Returns null until setViewModel is called, and null again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false the tree comes back unattached; with
        // attachToRoot true and a non-null root, the inflated layout is added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is never attached and no layout params from a
        // container are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
    }
    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating one, supplying the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_withdrawal layout.
        return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
    }
}
