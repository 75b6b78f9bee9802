/*
 * Binds the popup_phone_bill layout. inflate builds the tree under a RelativeLayout root and
 * passes it to bind, which looks up six child views in a fixed order. Each successful lookup moves
 * on to the next, and the first that fails aborts with a NullPointerException naming that id. A
 * returned binding therefore has every field set.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;

public final class PopupPhoneBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout billLayout1;

  @NonNull
  public final TextView joinNow;

  /**
   * A RelativeLayout child with the id layout. It is a separate view from the private root, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private PopupPhoneBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout billLayout1, @NonNull TextView joinNow, @NonNull RelativeLayout layout,
      @NonNull FrameLayout splashContainer, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.billLayout1 = billLayout1;
    this.joinNow = joinNow;
    this.layout = layout;
    this.splashContainer = splashContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so the root can be used as a
    // RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static PopupPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it, while bind
    // still receives the root itself.
    View root = inflater.inflate(R.layout.popup_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error code,
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.bill_layout1;
      LinearLayout billLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (billLayout1 == null) {
        break missingId;
      }

      id = R.id.join_now;
      TextView joinNow = ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new PopupPhoneBillBinding((RelativeLayout) rootView, billLayout1, joinNow, layout,
          splashContainer, text1, text2);
    }
    // For example, with text1 present but text2 absent, the last check breaks and the message
    // names text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
