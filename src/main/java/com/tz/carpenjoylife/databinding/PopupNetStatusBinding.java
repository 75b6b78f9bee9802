/*
 * Binds the popup_net_status layout, whose root must be a CardView, to a holder for its single
 * TextView. inflate creates the views and calls bind, which finds popText or throws a
 * NullPointerException naming the missing id.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;

public final class PopupNetStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView popText;

  private PopupNetStatusBinding(@NonNull CardView rootView, @NonNull TextView popText) {
    this.rootView = rootView;
    this.popText = popText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next, and only when asked, so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_net_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNetStatusBinding bind(@NonNull View rootView) {
    // The id is recorded so a missing view can be reported.
    int id;
    missingId: {
      // Unlike the other lookups, id is assigned only inside the null branch. That satisfies
      // Java's definite-assignment check, because the break is the only way to reach the code
      // after the block.
      TextView popText = ViewBindings.findChildViewById(rootView, R.id.popText);
      if (popText == null) {
        id = R.id.popText;
        break missingId;
      }

      return new PopupNetStatusBinding((CardView) rootView, popText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
