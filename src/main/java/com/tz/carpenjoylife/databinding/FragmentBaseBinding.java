/*
 * Declares a binding for the fragment_base layout that exposes no views besides its root and holds
 * only a BaseViewModel slot. A subclass calls the protected constructor with the base-class
 * arguments alone and implements setViewModel. Every static inflate and bind overload resolves the
 * layout by R.layout.fragment_base, and the shorter ones fill in the default component.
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
 * Typed holder for fragment_base, an empty fragment page; only the root is bound.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * With no view parameters, the subclass's constructor calls this with only the component, the
     * root and a field count of 0.
     */
    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it also supplies the layout params for the inflated view.
        return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned tree is detached.
        return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
    }
    @NonNull
    public static FragmentBaseBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_base tree rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_base layout.
        return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
    }
}
