/*
 * Declares the cash check-in tab's two view references, the status-bar spacer and the
 * RecyclerView, plus a CashCheckInViewModel slot, with static factories for
 * fragment_cash_check_in. A subclass fills both fields through the protected constructor and
 * implements setViewModel, and getViewModel hands back what was stored. The inflate overloads
 * without a component use the default one and delegate to the deprecated overloads, which call
 * inflateInternal with this layout id; bind wraps an existing tree.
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
import com.tz.carpenjoylife.ui.fragment.viewModel.CashCheckInViewModel;

/**
 * Typed holder for fragment_cash_check_in, the cash check-in tab: status-bar spacer and product list.
 */
public abstract class FragmentCashCheckInBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBar;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected CashCheckInViewModel mViewModel;

    /**
     * recyclerView comes before statusBar because the parameters are alphabetical, and the
     * subclass passes slot 2 and then slot 1 to match.
     */
    protected FragmentCashCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
    }

    /**
     * The setter in this package only stores the model; nothing in the layout reads it.
     */
    public abstract void setViewModel(@Nullable CashCheckInViewModel viewModel);

    @Nullable
    public CashCheckInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCashCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCashCheckInBinding>inflateInternal(inflater, R.layout.fragment_cash_check_in, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCashCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so no layout params from a container are applied.
        return ViewDataBinding.<FragmentCashCheckInBinding>inflateInternal(inflater, R.layout.fragment_cash_check_in, null, false, component);
    }
    @NonNull
    public static FragmentCashCheckInBinding bind(@NonNull View view) {
        // Wraps a view that is the root of an existing fragment_cash_check_in tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_cash_check_in layout.
        return (FragmentCashCheckInBinding)bind(component, view, R.layout.fragment_cash_check_in);
    }
}
