/*
 * Gives typed access to the progress bar and web view of the activity_common_web_view layout plus
 * a CommonWebViewModel variable. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, all with R.layout.activity_common_web_view, so the library
 * picks the concrete subclass. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The two view fields are set once by the constructor, and
 * only mViewModel changes afterwards.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.activity.viewModel.CommonWebViewModel;

public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar sobotLoadProgress;

  @NonNull
  public final WebView sobotMWebView;

  /**
   * Null until setViewModel stores a CommonWebViewModel; getViewModel hands back the same
   * reference.
   */
  @Bindable
  protected CommonWebViewModel mViewModel;

  /**
   * The progress bar comes first and the web view second; the subclass passes slots 2 and 3 in
   * that order.
   */
  protected ActivityCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar sobotLoadProgress, WebView sobotMWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sobotLoadProgress = sobotLoadProgress;
    this.sobotMWebView = sobotMWebView;
  }

  public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);

  @Nullable
  public CommonWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated top view; with
    // true the tree is also added to root.
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater, R.layout.activity_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater, R.layout.activity_common_web_view, null, false, component);
  }

  public static ActivityCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebViewBinding)bind(component, view, R.layout.activity_common_web_view);
  }
}
