/*
 * Declares the typed binding for the activity_join_record layout. It holds the SlidingTabLayout
 * and its ViewPager as final fields, plus a bindable BaseDemoViewModel that subclasses set. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * component-free overloads pass DataBindingUtil.getDefaultComponent(). bind wraps a tree that is
 * already inflated instead of creating one.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

/**
 * Typed holder for activity_join_record, exposing the tab strip and its pager.
 */
public abstract class ActivityJoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * It is written only through the subclass's setViewModel, and it is null until then;
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityJoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    // This must run first. The two final view fields are then assigned once, in the order the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation; when attachToRoot is true, the tree
    // is added to root.
    return ViewDataBinding.<ActivityJoinRecordBinding>inflateInternal(inflater, R.layout.activity_join_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityJoinRecordBinding>inflateInternal(inflater, R.layout.activity_join_record, null, false, component);
  }

  public static ActivityJoinRecordBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as inflate, for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_join_record layout.
    return (ActivityJoinRecordBinding)bind(component, view, R.layout.activity_join_record);
  }
}
