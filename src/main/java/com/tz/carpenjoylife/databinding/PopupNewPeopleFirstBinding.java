/*
 * Binds the popup_new_people_first layout. inflate builds the tree under a LinearLayout root and
 * passes it to bind, which fetches eight child views by id in a fixed order and hands them to the
 * private constructor. The resulting object only holds references and has no behavior beyond
 * getRoot. If any lookup returns null, no instance is made and a NullPointerException names the
 * first missing id, so every field of an existing instance is non-null.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;

public final class PopupNewPeopleFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guessYouLike;

  @NonNull
  public final ImageView icPopClose;

  @NonNull
  public final TextView joinNow;

  @NonNull
  public final ImageView joinNowImg;

  @NonNull
  public final LinearLayout phoneCouponsLayout;

  /**
   * A FrameLayout with the id splash_container. PopupPhoneBillBinding binds the same id, so both
   * layouts declare a view under that name.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView waitSay;

  /**
   * Each parameter goes to the field of the same name, and only bind calls this constructor.
   */
  private PopupNewPeopleFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guessYouLike, @NonNull ImageView icPopClose, @NonNull TextView joinNow,
      @NonNull ImageView joinNowImg, @NonNull LinearLayout phoneCouponsLayout,
      @NonNull FrameLayout splashContainer, @NonNull TextView typeText, @NonNull TextView waitSay) {
    this.rootView = rootView;
    this.guessYouLike = guessYouLike;
    this.icPopClose = icPopClose;
    this.joinNow = joinNow;
    this.joinNowImg = joinNowImg;
    this.phoneCouponsLayout = phoneCouponsLayout;
    this.splashContainer = splashContainer;
    this.typeText = typeText;
    this.waitSay = waitSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewPeopleFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewPeopleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call on purpose. With true, LayoutInflater would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.popup_new_people_first, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewPeopleFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break inside this block skips the return and goes to the error code, with id holding the
    // id of the lookup that failed.
    missingId: {
      id = R.id.guess_you_like;
      LinearLayout guessYouLike = ViewBindings.findChildViewById(rootView, id);
      if (guessYouLike == null) {
        break missingId;
      }

      id = R.id.ic_pop_close;
      ImageView icPopClose = ViewBindings.findChildViewById(rootView, id);
      if (icPopClose == null) {
        break missingId;
      }

      id = R.id.join_now;
      TextView joinNow = ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.join_now_img;
      ImageView joinNowImg = ViewBindings.findChildViewById(rootView, id);
      if (joinNowImg == null) {
        break missingId;
      }

      id = R.id.phone_coupons_layout;
      LinearLayout phoneCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCouponsLayout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.wait_say;
      TextView waitSay = ViewBindings.findChildViewById(rootView, id);
      if (waitSay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new PopupNewPeopleFirstBinding((LinearLayout) rootView, guessYouLike, icPopClose,
          joinNow, joinNowImg, phoneCouponsLayout, splashContainer, typeText, waitSay);
    }
    // For example, if join_now and wait_say are both missing, the join_now check breaks first, so
    // only join_now appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
