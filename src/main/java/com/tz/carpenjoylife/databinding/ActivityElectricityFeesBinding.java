/*
 * Declares the typed binding for the activity_electricity_fees layout. It holds fourteen views as
 * final fields and a bindable BaseDemoViewModel that subclasses set. The protected constructor
 * assigns the views once, in the order a subclass passes them. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(); bind wraps an existing tree. Because several fields share
 * a type, only the constructor's argument order keeps them apart.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
 * Typed holder for activity_electricity_fees, exposing the region row, account field, the three
 * radio groups, the amount grid and the bottom bar. The radio buttons are not fields; the screen
 * compares their ids.
 */
public abstract class ActivityElectricityFeesBinding extends ViewDataBinding {
  /**
   * chooseCoupons is a TextView, separate from chooseCouponsLayout, which is the LinearLayout
   * field that follows.
   */
  @NonNull
  public final TextView chooseCoupons;

  @NonNull
  public final LinearLayout chooseCouponsLayout;

  @NonNull
  public final TextView customerService;

  /**
   * This is one of three RadioGroup fields, together with powerGridRg and
   * verificationInformationRg. They share a type, so a swapped argument would compile yet bind the
   * wrong group.
   */
  @NonNull
  public final RadioGroup houseTypeRg;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView pay;

  /**
   * phone and verificationInformationEdit are the two EditText fields. Like the radio groups, they
   * are told apart only by their position in the constructor.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioGroup powerGridRg;

  /**
   * The only RecyclerView in this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText verificationInformationEdit;

  @NonNull
  public final RadioGroup verificationInformationRg;

  /**
   * It is written only through the subclass's setViewModel, and it is null until a model is set.
   */
  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityElectricityFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseCoupons, LinearLayout chooseCouponsLayout, TextView customerService,
      RadioGroup houseTypeRg, TextView order, TextView originalPrice, TextView pay, EditText phone,
      RadioGroup powerGridRg, RecyclerView recyclerView, TextView salePrice, TextView tipText,
      EditText verificationInformationEdit, RadioGroup verificationInformationRg) {
    // This must run first. The fourteen assignments below then fix each field once. If a subclass
    // swapped two TextView arguments, say order and pay, the code would still compile and each
    // field would hold the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCoupons = chooseCoupons;
    this.chooseCouponsLayout = chooseCouponsLayout;
    this.customerService = customerService;
    this.houseTypeRg = houseTypeRg;
    this.order = order;
    this.originalPrice = originalPrice;
    this.pay = pay;
    this.phone = phone;
    this.powerGridRg = powerGridRg;
    this.recyclerView = recyclerView;
    this.salePrice = salePrice;
    this.tipText = tipText;
    this.verificationInformationEdit = verificationInformationEdit;
    this.verificationInformationRg = verificationInformationRg;
  }

  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityElectricityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation; with attachToRoot true, the tree is
    // added to root.
    return ViewDataBinding.<ActivityElectricityFeesBinding>inflateInternal(inflater, R.layout.activity_electricity_fees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectricityFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityElectricityFeesBinding>inflateInternal(inflater, R.layout.activity_electricity_fees, null, false, component);
  }

  public static ActivityElectricityFeesBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as inflate, for a view tree inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectricityFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_electricity_fees layout.
    return (ActivityElectricityFeesBinding)bind(component, view, R.layout.activity_electricity_fees);
  }
}
