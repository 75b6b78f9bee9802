/*
 * Binds the popup_luck_draw_code layout. inflate builds the view tree and passes its root to bind,
 * which looks up twelve child views by id in a fixed order and stores them in the final fields of
 * one holder. Call inflate when new views are needed, or bind when the tree already exists. Either
 * way, the result has every field set, or binding fails with a NullPointerException that names the
 * first id not found. The root must be a RelativeLayout, since bind casts it.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class PopupLuckDrawCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView getCodeAgain;

  @NonNull
  public final ImageView icPopClose;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final ImageView progressText;

  /**
   * rolling1 through rolling7 are seven RollingTextView views from the rolling text library, each
   * bound from the layout id of the same name.
   */
  @NonNull
  public final RollingTextView rolling1;

  @NonNull
  public final RollingTextView rolling2;

  @NonNull
  public final RollingTextView rolling3;

  @NonNull
  public final RollingTextView rolling4;

  @NonNull
  public final RollingTextView rolling5;

  @NonNull
  public final RollingTextView rolling6;

  @NonNull
  public final RollingTextView rolling7;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private PopupLuckDrawCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView getCodeAgain, @NonNull ImageView icPopClose,
      @NonNull LinearLayout layout1, @NonNull ImageView progressImg,
      @NonNull ImageView progressText, @NonNull RollingTextView rolling1,
      @NonNull RollingTextView rolling2, @NonNull RollingTextView rolling3,
      @NonNull RollingTextView rolling4, @NonNull RollingTextView rolling5,
      @NonNull RollingTextView rolling6, @NonNull RollingTextView rolling7) {
    this.rootView = rootView;
    this.getCodeAgain = getCodeAgain;
    this.icPopClose = icPopClose;
    this.layout1 = layout1;
    this.progressImg = progressImg;
    this.progressText = progressText;
    this.rolling1 = rolling1;
    this.rolling2 = rolling2;
    this.rolling3 = rolling3;
    this.rolling4 = rolling4;
    this.rolling5 = rolling5;
    this.rolling6 = rolling6;
    this.rolling7 = rolling7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckDrawCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and its layout params are not
    // resolved against any container, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckDrawCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching is left
    // to the next step. With attach set to true, LayoutInflater would return the parent instead of
    // the root, and bind needs the root.
    View root = inflater.inflate(R.layout.popup_luck_draw_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckDrawCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.get_code_again;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView getCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (getCodeAgain == null) {
        break missingId;
      }

      id = R.id.ic_pop_close;
      ImageView icPopClose = ViewBindings.findChildViewById(rootView, id);
      if (icPopClose == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.progress_img;
      ImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.progress_text;
      ImageView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rolling1;
      RollingTextView rolling1 = ViewBindings.findChildViewById(rootView, id);
      if (rolling1 == null) {
        break missingId;
      }

      id = R.id.rolling2;
      RollingTextView rolling2 = ViewBindings.findChildViewById(rootView, id);
      if (rolling2 == null) {
        break missingId;
      }

      id = R.id.rolling3;
      RollingTextView rolling3 = ViewBindings.findChildViewById(rootView, id);
      if (rolling3 == null) {
        break missingId;
      }

      id = R.id.rolling4;
      RollingTextView rolling4 = ViewBindings.findChildViewById(rootView, id);
      if (rolling4 == null) {
        break missingId;
      }

      id = R.id.rolling5;
      RollingTextView rolling5 = ViewBindings.findChildViewById(rootView, id);
      if (rolling5 == null) {
        break missingId;
      }

      id = R.id.rolling6;
      RollingTextView rolling6 = ViewBindings.findChildViewById(rootView, id);
      if (rolling6 == null) {
        break missingId;
      }

      id = R.id.rolling7;
      RollingTextView rolling7 = ViewBindings.findChildViewById(rootView, id);
      if (rolling7 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout, for example when bind is given a view from another layout.
      return new PopupLuckDrawCodeBinding((RelativeLayout) rootView, getCodeAgain, icPopClose,
          layout1, progressImg, progressText, rolling1, rolling2, rolling3, rolling4, rolling5,
          rolling6, rolling7);
    }
    // getResourceName turns the numeric id into its readable package:type/name form. For example,
    // if rolling3 and rolling5 are both absent, the checks stop at rolling3, so the message names
    // only that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, makes a layout that lacks a
    // view fail at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
