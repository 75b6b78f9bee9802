/*
 * Gives typed access to the five id'd views of activity_splash: two TextViews, an ImageView, a
 * FrameLayout and a WebView. It also keeps a SplashActivityViewModel reference. Callers get an
 * instance through the static inflate or bind methods. Each non-deprecated overload forwards
 * DataBindingUtil's default component to a deprecated overload naming R.layout.activity_splash. A
 * concrete subclass supplies the views and implements setViewModel.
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
import com.tz.carpenjoylife.ui.activity.viewModel.SplashActivityViewModel;

/**
 * Typed holder for activity_splash, the splash screen: image, ad container, web view, countdown and skip.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView cutText;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView skip;
    @NonNull
    public final android.widget.FrameLayout splashContainer;
    /**
     * The binding only holds this WebView reference and configures nothing on it; loading content
     * and settings are the caller's job.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected SplashActivityViewModel mViewModel;

    /**
     * Five views in alphabetical order, so cutText comes first whatever its place in the layout.
     * The subclass must pass each slot in this order.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cutText
        , android.widget.ImageView img
        , android.widget.TextView skip
        , android.widget.FrameLayout splashContainer
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutText = cutText;
        this.img = img;
        this.skip = skip;
        this.splashContainer = splashContainer;
        this.webView = webView;
    }

    /**
     * Accepts null. The concrete subclass decides whether storing the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);

    @Nullable
    public SplashActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the layout to root; false lets root only supply layout parameters.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.activity_splash and returns the binding for its root, with
     * component passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with root null and attachToRoot false; the returned root has no parent until the
     * caller adds it.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    /**
     * Wraps an already inflated splash tree with the default component.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_splash layout.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
