/*
 * Binds the dark title bar views with plain view binding; there are no variables and no rebinding.
 * inflate creates the tree and passes its root to bind. bind looks up back, title_text and
 * titleRightImg in that order and returns an instance that holds them. The constructor is private,
 * so bind is the only factory, and it throws a NullPointerException naming the first child it does
 * not find.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;

/**
 * Binds R.layout.item_title_layout_black, the dark title bar: a RelativeLayout root holding the back ImageView, the
 * title_text TextView and the titleRightImg ImageView.
 */
public final class ItemTitleLayoutBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleRightImg;

  /**
   * Reached only from bind once all three views were found, so every field is non-null.
   */
  private ItemTitleLayoutBlackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView titleText, @NonNull ImageView titleRightImg) {
    this.rootView = rootView;
    this.back = back;
    this.titleText = titleText;
    this.titleRightImg = titleRightImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemTitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, not the parent, while
    // the parent's layout params still apply; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_title_layout_black, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleLayoutBlackBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    // Leaving this block by break skips the return and reaches the throw, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Looked up only after back exists; with back present but title_text and titleRightImg both
      // missing, the error reports title_text.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleRightImg;
      ImageView titleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a RelativeLayout.
      return new ItemTitleLayoutBlackBinding((RelativeLayout) rootView, back, titleText, titleRightImg);
    }
    // Resolves the id assigned just before the break into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
