/*
 * Binds the popup_open_member layout, a LinearLayout that holds the icPopClose and open views.
 * inflate creates the tree, and bind looks up the two ids in order. It returns the holder when
 * both exist and otherwise throws a NullPointerException naming the first missing id.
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

public final class PopupOpenMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPopClose;

  @NonNull
  public final TextView open;

  private PopupOpenMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView icPopClose,
      @NonNull TextView open) {
    this.rootView = rootView;
    this.icPopClose = icPopClose;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind is handed the inflated root; a parent passed
    // here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_open_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ic_pop_close;
      ImageView icPopClose = ViewBindings.findChildViewById(rootView, id);
      if (icPopClose == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. If ic_pop_close is found but open is not, this line
      // is skipped and the message names open.
      return new PopupOpenMemberBinding((LinearLayout) rootView, icPopClose, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
