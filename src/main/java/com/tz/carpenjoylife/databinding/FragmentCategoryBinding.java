/*
 * Gives typed access to the three id'd views of fragment_category and to one BaseDemoViewModel
 * variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_category. FragmentCategoryBindingImpl fills the
 * final fields from its mapped view slots and implements setViewModel. Because mViewModel is
 * protected, callers write it through setViewModel or setVariable and read it through
 * getViewModel.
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
 * Typed holder for fragment_category, one category page: refreshable list with its empty text.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView noDataText;
    /**
     * FragmentCategoryBindingImpl takes this from slot 2, the slot its sViewsWithIds table gives
     * to R.id.recyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Slot 1 of the mapped views, keyed by R.id.refreshLayout; typed as the smartrefresh
     * SmartRefreshLayout.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to watch;
     * FragmentCategoryBindingImpl passes 0, matching its onFieldChange that always returns false.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noDataText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so the subclass decides how the value is kept;
     * FragmentCategoryBindingImpl.setVariable with id 1 also lands here.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        // Null before any setViewModel call, and again after null is passed to it.
        return mViewModel;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Giving root lets the inflater use that parent's layout params; attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached and carries no parent layout
        // params.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one from an adapter or a fragment's
        // onCreateView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here; the inflate overloads take the separate inflateInternal path.
     */
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_category layout.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
