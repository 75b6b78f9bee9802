/*
 * Gives typed access to nine id'd views of activity_rush_buying_rules: three LinearLayouts, a
 * ScrollView and five TextViews. It also keeps a BaseDemoViewModel reference. Callers obtain it
 * through the static inflate or bind methods. The non-deprecated forms pass DataBindingUtil's
 * default component to deprecated overloads, and those overloads name the layout resource. A
 * concrete subclass supplies every view through the constructor and implements setViewModel. The
 * class itself sets nothing on the views; scrolling between sections is left to whoever holds the
 * fields.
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
 * Typed holder for activity_rush_buying_rules, the rules page: four tabs over one scroll view whose sections are direct children of its content.
 */
public abstract class ActivityRushBuyingRulesBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.LinearLayout awardRules;
    @NonNull
    public final android.widget.LinearLayout lotteryRules;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView type1;
    @NonNull
    public final android.widget.TextView type2;
    @NonNull
    public final android.widget.TextView type3;
    @NonNull
    public final android.widget.TextView type4;
    @NonNull
    public final android.widget.TextView urlText;
    @NonNull
    public final android.widget.LinearLayout winningRules;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected BaseDemoViewModel mViewModel;

    /**
     * Nine views arrive in alphabetical field order. The subclass reads each one from its binding
     * slot, so it is the argument order, not a view's position in the layout, that decides which
     * field gets which view.
     */
    protected ActivityRushBuyingRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout awardRules
        , android.widget.LinearLayout lotteryRules
        , android.widget.ScrollView scrollView
        , android.widget.TextView type1
        , android.widget.TextView type2
        , android.widget.TextView type3
        , android.widget.TextView type4
        , android.widget.TextView urlText
        , android.widget.LinearLayout winningRules
    ) {
        // ViewDataBinding records the component and root and sizes its observable-field tracking
        // from _localFieldCount before the nine fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.awardRules = awardRules;
        this.lotteryRules = lotteryRules;
        this.scrollView = scrollView;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.urlText = urlText;
        this.winningRules = winningRules;
    }

    /**
     * Accepts null. The concrete subclass decides what storing the model does.
     */
    public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

    @Nullable
    public BaseDemoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience form that passes DataBindingUtil's default component on to the four-argument
     * overload.
     */
    @NonNull
    public static ActivityRushBuyingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.activity_rush_buying_rules into or beside root and returns
     * the binding tied to the new root view.
     */
    @NonNull
    @Deprecated
    public static ActivityRushBuyingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRushBuyingRulesBinding>inflateInternal(inflater, R.layout.activity_rush_buying_rules, root, attachToRoot, component);
    }
    /**
     * Single-argument form that inflates without a parent.
     */
    @NonNull
    public static ActivityRushBuyingRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation as above but with root null and attachToRoot false, so the caller must add
     * the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityRushBuyingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRushBuyingRulesBinding>inflateInternal(inflater, R.layout.activity_rush_buying_rules, null, false, component);
    }
    /**
     * Wraps an already inflated tree with the default component; no new views are created.
     */
    @NonNull
    public static ActivityRushBuyingRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRushBuyingRulesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_rush_buying_rules layout.
        return (ActivityRushBuyingRulesBinding)bind(component, view, R.layout.activity_rush_buying_rules);
    }
}
