/*
 * Declares the typed view holder for the product details layout, whose views include a Banner from
 * a third-party library, a RecyclerView and a WebView besides plain text views. Twelve public
 * final fields are set once by the constructor from views the generated subclass casts out of its
 * slot array. The static inflate and bind methods pass this layout's id to the library. The view
 * model, typed as ProductDetailsViewModel rather than a shared base, is stored by the subclass and
 * returned by getViewModel.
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
import com.tz.carpenjoylife.ui.activity.viewModel.ProductDetailsViewModel;

/**
 * Typed holder for activity_product_details, the product page: banner, prices, more products, the two buy actions and the ad overlay.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView buy;
    /**
     * cutText is the last view in layout order (slot 13), after the web view.
     */
    @NonNull
    public final android.widget.TextView cutText;
    @NonNull
    public final android.widget.TextView fictiParticipateNum;
    /**
     * Typed with the banner library's class, so that library must be on the classpath for this
     * binding class to load.
     */
    @NonNull
    public final com.youth.banner.Banner goodsBanner;
    @NonNull
    public final android.widget.TextView openMember;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView rules;
    @NonNull
    public final android.widget.TextView snatchPrice;
    @NonNull
    public final android.widget.TextView watchVideo;
    /**
     * The binding exposes the WebView but configures nothing on it; settings and content come from
     * screen code.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected ProductDetailsViewModel mViewModel;

    /**
     * Twelve views follow the field count, in the same alphabetical order as the fields. Most are
     * TextViews, so the subclass's slot casts must match this order exactly, since a swap would
     * still compile.
     */
    protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buy
        , android.widget.TextView cutText
        , android.widget.TextView fictiParticipateNum
        , com.youth.banner.Banner goodsBanner
        , android.widget.TextView openMember
        , android.widget.TextView price
        , android.widget.TextView productName
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView rules
        , android.widget.TextView snatchPrice
        , android.widget.TextView watchVideo
        , android.webkit.WebView webView
    ) {
        // The subclass passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.cutText = cutText;
        this.fictiParticipateNum = fictiParticipateNum;
        this.goodsBanner = goodsBanner;
        this.openMember = openMember;
        this.price = price;
        this.productName = productName;
        this.recyclerView = recyclerView;
        this.rules = rules;
        this.snatchPrice = snatchPrice;
        this.watchVideo = watchVideo;
        this.webView = webView;
    }

    /**
     * The implementation stores the reference only; no rebind follows.
     */
    public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

    @Nullable
    public ProductDetailsViewModel getViewModel() {
        // Null until setViewModel has run.
        return mViewModel;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root, but the binding still wraps the layout's own
        // root view.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not resolved until the caller
        // adds the view somewhere.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
    }
    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        // Default component again; the layout id check happens in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_product_details layout.
        return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
    }
}
