/*
 * Gives typed access to the two id'd views of activity_recharge_order, a TextView and a
 * RecyclerView, and keeps a BaseDemoViewModel reference. Callers get an instance from a static
 * inflate or bind method. Each non-deprecated overload passes DataBindingUtil's default component
 * to a deprecated twin, and that twin names the layout resource. A concrete subclass supplies the
 * views through the constructor and implements setViewModel, and getViewModel returns whatever
 * that subclass stored.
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
 * Typed holder for activity_recharge_order, the top-up order list with its empty text.
 */
public abstract class ActivityRechargeOrderBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView noDataText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * Takes views already found in the inflated tree. _localFieldCount goes to ViewDataBinding
     * unchanged and sets how many observable fields the subclass can track.
     */
    protected ActivityRechargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noDataText
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null. Storing the value, and whether that schedules a rebind, is left to the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeOrderBinding>inflateInternal(inflater, R.layout.activity_recharge_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root gets no parent layout
     * parameters and the caller must add it somewhere.
     */
    @NonNull
    public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeOrderBinding>inflateInternal(inflater, R.layout.activity_recharge_order, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of building a new tree, and supplies the
     * default component.
     */
    @NonNull
    public static ActivityRechargeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_recharge_order layout.
        return (ActivityRechargeOrderBinding)bind(component, view, R.layout.activity_recharge_order);
    }
}
