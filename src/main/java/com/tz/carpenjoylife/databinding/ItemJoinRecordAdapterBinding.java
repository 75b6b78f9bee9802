/*
 * Binds the item_join_record_adapter layout: a LinearLayout root and eleven child views (two
 * LinearLayouts, one ImageView and eight TextViews) are exposed as final fields. The inflate
 * overloads feed the inflated root into bind, and bind may also take a view built elsewhere. bind
 * resolves all eleven ids in a fixed order and only then calls the private constructor, so every
 * instance holds a full set of non-null references and no other state.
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

public final class ItemJoinRecordAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLayout and itemLayout are LinearLayouts found inside the root, distinct from rootView
   * itself, which getRoot returns; all public fields are set once from bind's lookups.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView integral;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView participateContinue;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView successfulRushPurchases;

  /**
   * Parameters are positional, so bind's call must list views in this exact order; swapping two of
   * the same type, such as two TextViews, would compile and bind the wrong views.
   */
  private ItemJoinRecordAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView img, @NonNull TextView info,
      @NonNull TextView integral, @NonNull LinearLayout itemLayout, @NonNull TextView joinTime,
      @NonNull TextView participateContinue, @NonNull TextView period,
      @NonNull TextView productName, @NonNull TextView statusText,
      @NonNull TextView successfulRushPurchases) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.info = info;
    this.integral = integral;
    this.itemLayout = itemLayout;
    this.joinTime = joinTime;
    this.participateContinue = participateContinue;
    this.period = period;
    this.productName = productName;
    this.statusText = statusText;
    this.successfulRushPurchases = successfulRushPurchases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinRecordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRecordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_join_record_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinRecordAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.participate_continue;
      TextView participateContinue = ViewBindings.findChildViewById(rootView, id);
      if (participateContinue == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.successful_rush_purchases;
      TextView successfulRushPurchases = ViewBindings.findChildViewById(rootView, id);
      if (successfulRushPurchases == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even after all lookups succeed.
      return new ItemJoinRecordAdapterBinding((LinearLayout) rootView, bottomLayout, img, info,
          integral, itemLayout, joinTime, participateContinue, period, productName, statusText,
          successfulRushPurchases);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing id shows up in
    // the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
