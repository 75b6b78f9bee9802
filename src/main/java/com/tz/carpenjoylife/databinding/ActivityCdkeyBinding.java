/*
 * Declares the typed binding for the activity_cdkey layout. It holds the RecyclerView and the
 * noDataText TextView as final fields, plus a bindable BaseDemoViewModel that subclasses set.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and the ones
 * without a component supply DataBindingUtil.getDefaultComponent(). bind does the same for a view
 * tree that already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

/**
 * Typed holder for activity_cdkey, exposing the product list and its empty-state text.
 */
public abstract class ActivityCdkeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * It is written only through the subclass's setViewModel, and it stays null until a model is
   * set; getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityCdkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataText, RecyclerView recyclerView) {
    // This must run first. The two final view fields are then assigned once, exactly as the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation; with attachToRoot true, the new tree
    // is added to root.
    return ViewDataBinding.<ActivityCdkeyBinding>inflateInternal(inflater, R.layout.activity_cdkey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, which the caller attaches
    // itself.
    return ViewDataBinding.<ActivityCdkeyBinding>inflateInternal(inflater, R.layout.activity_cdkey, null, false, component);
  }

  public static ActivityCdkeyBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as inflate, but for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCdkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_cdkey layout.
    return (ActivityCdkeyBinding)bind(component, view, R.layout.activity_cdkey);
  }
}
