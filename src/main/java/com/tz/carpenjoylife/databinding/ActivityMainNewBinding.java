/*
 * Gives the main tabbed screen typed access to its bottom bar, tab labels and member banner views,
 * plus a MainActivityViewModel slot. The static inflate overloads inflate
 * R.layout.activity_main_new through inflateInternal. The bind overloads attach to an existing
 * root. Both take their component from DataBindingUtil's default when none is given. A subclass
 * fills the final view fields through the protected constructor and implements setViewModel.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.activity.viewModel.MainActivityViewModel;

/**
 * Typed holder for activity_main_new, exposing the member banner and the five tabs. The fragment
 * container (@id/fragment) is not a field; the screen names it by id.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cashCheckIn;

  @NonNull
  public final ImageView closeOpenVipLayout;

  @NonNull
  public final TextView grabRed;

  @NonNull
  public final TextView mobilePhoneRush;

  @NonNull
  public final TextView my;

  @NonNull
  public final TextView openVipLayout;

  @NonNull
  public final TextView vipText;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView cashCheckIn, ImageView closeOpenVipLayout,
      TextView grabRed, TextView mobilePhoneRush, TextView my, TextView openVipLayout,
      TextView vipText) {
    // The base records the root and local field count before the eight view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cashCheckIn = cashCheckIn;
    this.closeOpenVipLayout = closeOpenVipLayout;
    this.grabRed = grabRed;
    this.mobilePhoneRush = mobilePhoneRush;
    this.my = my;
    this.openVipLayout = openVipLayout;
    this.vipText = vipText;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_main_new layout.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
