/*
 * Declares the typed binding for the activity_cancel_account layout. It holds the confirm and
 * content TextViews as final fields and a bindable BaseViewModel that subclasses set. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view tree that is
 * already inflated instead of creating one.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseViewModel;

/**
 * Typed holder for activity_cancel_account, exposing the explanatory text and the confirm button.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * It is written only through the subclass's setViewModel, and getViewModel returns it as is, so
   * it stays null until a model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView content) {
    // This must run first, because the two final view fields are assigned once, after it, from the
    // arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation; when attachToRoot is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree and must add it
    // to a parent.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as inflate, for a view that was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_cancel_account layout.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
