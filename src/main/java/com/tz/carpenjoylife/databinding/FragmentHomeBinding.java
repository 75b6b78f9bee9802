/*
 * Gives typed access to the fifteen id'd views of fragment_home and to a HomeViewModel variable.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, all with R.layout.fragment_home. The subclass builds the views and passes
 * them to the protected constructor in field order, and it also implements setViewModel. The
 * fields are final and public, so callers set listeners and text on them directly. The only way to
 * change mViewModel from outside is the setter.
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
import com.tz.carpenjoylife.ui.fragment.viewModel.HomeViewModel;

/**
 * Typed access to the views of fragment_home and to its HomeViewModel variable. The fields are
 * filled by FragmentHomeBindingImpl.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * The fields are in alphabetical order, and the constructor parameters match that order.
     */
    @NonNull
    public final android.widget.TextView coin;
    @NonNull
    public final android.widget.TextView extractMoney;
    @NonNull
    public final android.widget.LinearLayout listViewLayout;
    @NonNull
    public final android.widget.LinearLayout openMemberLayout;
    @NonNull
    public final android.widget.TextView prepaidRefill;
    @NonNull
    public final android.widget.TextView prepaidRefill1;
    @NonNull
    public final androidx.cardview.widget.CardView prepaidRefill1Layout;
    /**
     * The page's only RecyclerView field; an adapter must be attached by the caller, since nothing
     * here sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView rules;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView serviceMobile;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.LinearLayout topBannerLayout;
    @NonNull
    public final android.widget.TextView withdrawal;
    @NonNull
    public final android.widget.TextView withdrawalLimit;

    /**
     * Written only by the subclass setter. It is null until one is given.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Each view is stored as passed. The subclass must pass them in this exact order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView coin
        , android.widget.TextView extractMoney
        , android.widget.LinearLayout listViewLayout
        , android.widget.LinearLayout openMemberLayout
        , android.widget.TextView prepaidRefill
        , android.widget.TextView prepaidRefill1
        , androidx.cardview.widget.CardView prepaidRefill1Layout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView rules
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView serviceMobile
        , android.view.View statusBar
        , android.widget.LinearLayout topBannerLayout
        , android.widget.TextView withdrawal
        , android.widget.TextView withdrawalLimit
    ) {
        // Eight of the parameters are TextViews and three are LinearLayouts, so swapping two of
        // the same type still compiles and quietly binds the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.coin = coin;
        this.extractMoney = extractMoney;
        this.listViewLayout = listViewLayout;
        this.openMemberLayout = openMemberLayout;
        this.prepaidRefill = prepaidRefill;
        this.prepaidRefill1 = prepaidRefill1;
        this.prepaidRefill1Layout = prepaidRefill1Layout;
        this.recyclerView = recyclerView;
        this.rules = rules;
        this.scrollView = scrollView;
        this.serviceMobile = serviceMobile;
        this.statusBar = statusBar;
        this.topBannerLayout = topBannerLayout;
        this.withdrawal = withdrawal;
        this.withdrawalLimit = withdrawalLimit;
    }

    /**
     * The subclass supplies the storage for mViewModel and any rebinding.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Returns null before a view model is set.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the component registered through DataBindingUtil.setDefaultComponent, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated view; the view is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller gets back a detached tree and must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root of fragment_home gets no parent layout
        // params.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here; the inflate overloads take the inflateInternal path instead.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_home layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
