/*
 * Types the message list screen's binding. It holds the RecyclerView and the text shown when there
 * is no data, plus a BaseViewModel slot. The static inflate overloads go through inflateInternal
 * with R.layout.activity_messge, and the bind overloads go through the base bind. The short forms
 * use DataBindingUtil's default component.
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
import com.tz.carpenjoylife.ui.base.BaseViewModel;

/**
 * Typed holder for activity_messge, exposing the message list and its empty-state text.
 */
public abstract class ActivityMessgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass through setViewModel; getViewModel returns it as stored and may return
   * null.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityMessgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataText, RecyclerView recyclerView) {
    // The base constructor takes the root and field count, and the two views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ActivityMessgeBinding>inflateInternal(inflater, R.layout.activity_messge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityMessgeBinding>inflateInternal(inflater, R.layout.activity_messge, null, false, component);
  }

  public static ActivityMessgeBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_messge layout.
    return (ActivityMessgeBinding)bind(component, view, R.layout.activity_messge);
  }
}
