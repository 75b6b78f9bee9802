/*
 * Wraps activity_base, whose root has no child views. The binding therefore offers only a
 * BaseViewModel slot and the inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the activity_base layout id, and the concrete
 * subclass supplies setViewModel.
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
 * Typed holder for activity_base. The layout is a bare root, so there are no view fields.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to assign; only the observed-field count goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this; the shown one only stores the reference and requests no rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component. A non-null root supplies layout params and
   * receives the view only if attachToRoot is true.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root comes back detached.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Wraps an existing activity_base root using the default component.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_base layout.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
