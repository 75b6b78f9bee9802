/*
 * Declares the typed handle for the fragment_vip layout. It exposes three RecyclerViews, a status
 * bar view and a banner, plus a nullable @Bindable BaseDemoViewModel. FragmentVipBindingImpl finds
 * the views and passes them to the protected constructor, which stores them. The static factories
 * supply the runtime's default component when none is given, then have ViewDataBinding inflate or
 * bind R.layout.fragment_vip.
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

public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRecycleView;
    @NonNull
    public final com.youth.banner.Banner vipBanner;

    /**
     * Filled by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * The five view parameters follow the field order. FragmentVipBindingImpl must keep that
     * order, because the three RecyclerView parameters share a type and a swap would still
     * compile.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView1
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , android.view.View statusBar
        , androidx.recyclerview.widget.RecyclerView topRecycleView
        , com.youth.banner.Banner vipBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.statusBar = statusBar;
        this.topRecycleView = topRecycleView;
        this.vipBanner = vipBanner;
    }

    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_vip and returns its binding. When attachToRoot is
        // true, the view is added to root.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, whose layout parameters
        // are not resolved against any container.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
    }
    @NonNull
    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the runtime's general binding result to this layout's binding type.
        return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
    }
}
