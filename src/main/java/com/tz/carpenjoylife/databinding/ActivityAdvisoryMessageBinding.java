/*
 * Gives code final, typed references to seven form views of activity_advisory_message, plus a slot
 * for a BaseDemoViewModel. Callers get an instance from one of the inflate or bind factories. Each
 * factory resolves through ViewDataBinding using the activity_advisory_message layout id. The
 * concrete subclass fills the view fields once in its constructor and decides what setViewModel
 * does.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

/**
 * Typed holder for activity_advisory_message, exposing the message form: type picker, title,
 * content, picture, name, phone and the commit button.
 */
public abstract class ActivityAdvisoryMessageBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor, so a later rebind
   * cannot swap in a different view.
   */
  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final EditText titleEdit;

  @Bindable
  protected BaseDemoViewModel mViewModel;

  /**
   * The subclass passes the views by position from its bindings array, in the alphabetical
   * order of the fields below.
   */
  protected ActivityAdvisoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, EditText messageEdit, TextView messageType, EditText name, EditText phone,
      ImageView pic, EditText titleEdit) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.messageEdit = messageEdit;
    this.messageType = messageType;
    this.name = name;
    this.phone = phone;
    this.pic = pic;
    this.titleEdit = titleEdit;
  }

  /**
   * The subclass implements this; the shown one only stores the reference.
   */
  public abstract void setViewModel(@Nullable BaseDemoViewModel viewModel);

  @Nullable
  public BaseDemoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overload for callers without a custom component; it forwards with DataBindingUtil's default
   * one. A non-null root supplies layout params, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvisoryMessageBinding>inflateInternal(inflater, R.layout.activity_advisory_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root is detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvisoryMessageBinding>inflateInternal(inflater, R.layout.activity_advisory_message, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the two-argument form
   * states the precondition.
   */
  public static ActivityAdvisoryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvisoryMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_advisory_message layout.
    return (ActivityAdvisoryMessageBinding)bind(component, view, R.layout.activity_advisory_message);
  }
}
