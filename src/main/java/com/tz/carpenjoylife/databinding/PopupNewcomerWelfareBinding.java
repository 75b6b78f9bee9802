/*
 * Binds the popup_newcomer_welfare layout to five child views under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind checks each id in order and either builds the holder
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;

public final class PopupNewcomerWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id fuli_text. Like the other public final fields, it is set once in the
   * constructor and read directly by callers.
   */
  @NonNull
  public final TextView fuliText;

  @NonNull
  public final ImageView icPopClose;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView tixian;

  private PopupNewcomerWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fuliText, @NonNull ImageView icPopClose,
      @NonNull LinearLayout moneyLayout, @NonNull TextView receive, @NonNull TextView tixian) {
    this.rootView = rootView;
    this.fuliText = fuliText;
    this.icPopClose = icPopClose;
    this.moneyLayout = moneyLayout;
    this.receive = receive;
    this.tixian = tixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewcomerWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewcomerWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. The root is attached below so that bind
    // gets the root rather than the parent that a true attach flag would return.
    View root = inflater.inflate(R.layout.popup_newcomer_welfare, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewcomerWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fuli_text;
      TextView fuliText = ViewBindings.findChildViewById(rootView, id);
      if (fuliText == null) {
        break missingId;
      }

      id = R.id.ic_pop_close;
      ImageView icPopClose = ViewBindings.findChildViewById(rootView, id);
      if (icPopClose == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; the cast requires a LinearLayout root.
      return new PopupNewcomerWelfareBinding((LinearLayout) rootView, fuliText, icPopClose,
          moneyLayout, receive, tixian);
    }
    // The name is read from the app's resources, so the message shows a readable id, such as the
    // one for tixian, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
