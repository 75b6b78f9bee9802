/*
 * Declares the customer-service page's single WebView reference and a BaseViewModel slot, with
 * static factories that inflate or bind the dy_webview_activity layout. A subclass supplies the
 * WebView through the protected constructor and implements setViewModel, and getViewModel returns
 * the stored model. The shorter inflate overloads add the default component and delegate to the
 * deprecated ones, which call inflateInternal with this layout id.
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
 * Typed holder for dy_webview_activity, the customer-service chat page: a title bar over one web view.
 */
public abstract class DyWebviewActivityBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The title bar is not a parameter here; only the WebView is exposed as a field.
     */
    protected DyWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * The concrete subclass only assigns the field and does not request a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DyWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DyWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DyWebviewActivityBinding>inflateInternal(inflater, R.layout.dy_webview_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DyWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DyWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DyWebviewActivityBinding>inflateInternal(inflater, R.layout.dy_webview_activity, null, false, component);
    }
    @NonNull
    public static DyWebviewActivityBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DyWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dy_webview_activity layout.
        return (DyWebviewActivityBinding)bind(component, view, R.layout.dy_webview_activity);
    }
}
