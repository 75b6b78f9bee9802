/*
 * Gives code final, typed access to thirteen views of activity_buy_coupons and carries a
 * BaseDemoViewModel slot. Every inflate and bind factory resolves through ViewDataBinding with the
 * activity_buy_coupons layout id. The concrete subclass assigns all views once through the long
 * constructor, so the fields are ready as soon as a factory returns.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

/**
 * Typed holder for activity_buy_coupons, exposing the product header, phone field, price grid,
 * quantity stepper, the three info texts and the bottom bar.
 */
public abstract class ActivityBuyCouponsBinding extends ViewDataBinding {
  /**
   * The view fields are listed alphabetically, in the same order as the constructor's parameters.
   * Each is final and set exactly once.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView exchangeInfo;

  @NonNull
  public final TextView findOrder;

  @NonNull
  public final TextView pay;

  /**
   * The only editable input in this binding. Nothing here checks or formats what the user types.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView useInfo;

  /**
   * Null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityBuyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView buyCount, TextView customerService, TextView exchangeInfo,
      TextView findOrder, TextView pay, EditText phone, ImageView pic, TextView productInfo,
      TextView productName, RecyclerView recyclerView, ImageView reduce, TextView useInfo) {
    // Thirteen views arrive by position. Two of the same type in swapped positions would still
    // compile but bind the wrong views, for example exchangeInfo and findOrder, which are both
    // TextViews, or add and reduce, which are both ImageViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.buyCount = buyCount;
    this.customerService = customerService;
    this.exchangeInfo = exchangeInfo;
    this.findOrder = findOrder;
    this.pay = pay;
    this.phone = phone;
    this.pic = pic;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.reduce = reduce;
    this.useInfo = useInfo;
  }

  /**
   * The subclass decides what setting the view model does beyond storing it.
   */
  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component. A non-null root supplies layout params and receives the
   * view only if attachToRoot is true.
   */
  @NonNull
  public static ActivityBuyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCouponsBinding>inflateInternal(inflater, R.layout.activity_buy_coupons, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static ActivityBuyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCouponsBinding>inflateInternal(inflater, R.layout.activity_buy_coupons, null, false, component);
  }

  /**
   * Default-component form for a view already inflated from activity_buy_coupons.
   */
  public static ActivityBuyCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_buy_coupons layout.
    return (ActivityBuyCouponsBinding)bind(component, view, R.layout.activity_buy_coupons);
  }
}
