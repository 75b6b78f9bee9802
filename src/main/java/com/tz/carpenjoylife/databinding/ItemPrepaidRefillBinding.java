/*
 * Binds one row layout with a LinearLayout root to its four text views and an inner LinearLayout.
 * Callers get a binding through inflate, which builds the view and then calls bind, or by calling
 * bind on an existing view. bind resolves money, name, originalPrice, prepaid_refill_layout and
 * salePrice in that order, and constructs the binding only when all five were found. A missing
 * view ends binding with a NullPointerException naming its id.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.carpenjoylife.R;

public final class ItemPrepaidRefillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout prepaidRefillLayout;

  @NonNull
  public final TextView salePrice;

  /**
   * Four of the five child parameters are TextViews, so their order must match the call in bind; a
   * mix-up would still compile but would store views in the wrong fields.
   */
  private ItemPrepaidRefillBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView originalPrice,
      @NonNull LinearLayout prepaidRefillLayout, @NonNull TextView salePrice) {
    this.rootView = rootView;
    this.money = money;
    this.name = name;
    this.originalPrice = originalPrice;
    this.prepaidRefillLayout = prepaidRefillLayout;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepaidRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams from it, while the false keeps
    // attaching under the explicit control of attachToParent.
    View root = inflater.inflate(R.layout.item_prepaid_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepaidRefillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if money and name are found but originalPrice is missing, the break leaves id at
    // R.id.originalPrice and the exception reports that resource name.
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // The one child looked up as a LinearLayout; the generic lookup assigns the result to that
      // declared type.
      id = R.id.prepaid_refill_layout;
      LinearLayout prepaidRefillLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepaidRefillLayout == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPrepaidRefillBinding((LinearLayout) rootView, money, name, originalPrice,
          prepaidRefillLayout, salePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
