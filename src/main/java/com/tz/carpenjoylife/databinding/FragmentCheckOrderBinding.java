/*
 * Gives typed access to the three id'd views of fragment_check_order and to a BaseDemoViewModel
 * variable. The static inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, all with R.layout.fragment_check_order.
 * FragmentCheckOrderBindingImpl maps the views into slots 1 to 3 under a LinearLayout root and
 * passes them to the constructor. The view model is written only through the abstract setViewModel
 * and read through getViewModel.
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
 * Typed holder for fragment_check_order, one order list page: ad banner, list and empty text.
 */
public abstract class FragmentCheckOrderBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * Slot 3, keyed by R.id.no_data_text.
     */
    @NonNull
    public final android.widget.TextView noDataText;
    /**
     * Slot 2, keyed by R.id.recyclerView; the banner, in slot 1, comes before it in the layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * FragmentCheckOrderBindingImpl passes 0 as _localFieldCount because this layout observes no
     * fields.
     */
    protected FragmentCheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.TextView noDataText
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
    }

    /**
     * FragmentCheckOrderBindingImpl.setVariable forwards variable id 1 here after casting it to
     * BaseDemoViewModel.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        // Null until setViewModel stores a value.
        return mViewModel;
    }

    @NonNull
    public static FragmentCheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view; the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentCheckOrderBinding>inflateInternal(inflater, R.layout.fragment_check_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // For a view that the caller will add to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view stays detached and has no parent layout
        // params.
        return ViewDataBinding.<FragmentCheckOrderBinding>inflateInternal(inflater, R.layout.fragment_check_order, null, false, component);
    }
    @NonNull
    public static FragmentCheckOrderBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here; inflation goes through inflateInternal instead.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_check_order layout.
        return (FragmentCheckOrderBinding)bind(component, view, R.layout.fragment_check_order);
    }
}
