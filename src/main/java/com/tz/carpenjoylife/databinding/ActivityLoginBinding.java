/*
 * Declares the typed binding for the activity_login layout. It holds the agreement,
 * customerService and login TextViews and the phone EditText as final fields, plus a bindable
 * LoginActivityViewModel, a narrower model type than the other screens' bindings use. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a tree that already exists.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.activity.viewModel.LoginActivityViewModel;

/**
 * Typed holder for activity_login, exposing the phone field, the login button, the agreement text
 * and the customer-service link.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phone;

  /**
   * It is typed as LoginActivityViewModel, so a subclass's setViewModel accepts only that model.
   * It stays null until one is set.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, TextView customerService, TextView login, EditText phone) {
    // This must run first. The four final view fields are then assigned once from the arguments.
    // The three TextViews share a type, so swapping agreement and login would compile but bind
    // each field to the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.customerService = customerService;
    this.login = login;
    this.phone = phone;
  }

  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation; with attachToRoot true, the tree is
    // added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller attaches.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as inflate, for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
