/*
 * Gives typed access to the views of the activity_cdkey_details layout plus one view-model
 * variable, and supplies static factories that build this access. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_cdkey_details, and each bind overload
 * ends in ViewDataBinding.bind with the same id, so the data binding library picks the concrete
 * subclass that is returned. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor; only mViewModel changes later, through the abstract setViewModel.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

public abstract class ActivityCdkeyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView exchangeInfo;

  @NonNull
  public final TextView findOrder;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView pay;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView useInfo;

  /**
   * The one mutable piece of state: the subclass's setViewModel writes it and getViewModel reads
   * it back, so it stays null until a model is set.
   */
  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order. Several neighbours share a
   * type, for example the TextView run from customerService to findOrder, so swapped arguments
   * still compile but attach a field to the wrong view.
   */
  protected ActivityCdkeyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, LinearLayout bottomLayout, TextView buyCount, TextView customerService,
      TextView exchangeInfo, TextView findOrder, LinearLayout layout, TextView originalPrice,
      TextView pay, EditText phone, ImageView pic, TextView productInfo, TextView productName,
      ImageView reduce, TextView salePrice, View statusBar, TextView useInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.bottomLayout = bottomLayout;
    this.buyCount = buyCount;
    this.customerService = customerService;
    this.exchangeInfo = exchangeInfo;
    this.findOrder = findOrder;
    this.layout = layout;
    this.originalPrice = originalPrice;
    this.pay = pay;
    this.phone = phone;
    this.pic = pic;
    this.productInfo = productInfo;
    this.productName = productName;
    this.reduce = reduce;
    this.salePrice = salePrice;
    this.statusBar = statusBar;
    this.useInfo = useInfo;
  }

  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCdkeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCdkeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityCdkeyDetailsBinding>inflateInternal(inflater, R.layout.activity_cdkey_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCdkeyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCdkeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top view gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityCdkeyDetailsBinding>inflateInternal(inflater, R.layout.activity_cdkey_details, null, false, component);
  }

  public static ActivityCdkeyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCdkeyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityCdkeyDetailsBinding)bind(component, view, R.layout.activity_cdkey_details);
  }
}
