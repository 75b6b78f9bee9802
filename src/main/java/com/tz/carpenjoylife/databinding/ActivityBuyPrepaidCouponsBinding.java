/*
 * Gives typed, final access to the back ImageView and the buy TextView of
 * activity_buy_prepaid_coupons, plus a BaseDemoViewModel slot. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the activity_buy_prepaid_coupons layout id. The
 * concrete subclass fills both fields once in its constructor.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

/**
 * Typed holder for activity_buy_prepaid_coupons, exposing its own back button and the buy button
 * (this screen has no title bar include).
 */
public abstract class ActivityBuyPrepaidCouponsBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor, so they cannot be replaced after
   * binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buy;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns this field as is.
   */
  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityBuyPrepaidCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView buy) {
    // Only the observed-field count goes to the base class; the two views are then assigned in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buy = buy;
  }

  /**
   * The subclass decides whether storing the view model does anything more.
   */
  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component. A non-null root supplies layout params and
   * receives the view only if attachToRoot is true.
   */
  @NonNull
  public static ActivityBuyPrepaidCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPrepaidCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyPrepaidCouponsBinding>inflateInternal(inflater, R.layout.activity_buy_prepaid_coupons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static ActivityBuyPrepaidCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyPrepaidCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyPrepaidCouponsBinding>inflateInternal(inflater, R.layout.activity_buy_prepaid_coupons, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_buy_prepaid_coupons, using the default component.
   */
  public static ActivityBuyPrepaidCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPrepaidCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_buy_prepaid_coupons layout.
    return (ActivityBuyPrepaidCouponsBinding)bind(component, view, R.layout.activity_buy_prepaid_coupons);
  }
}
