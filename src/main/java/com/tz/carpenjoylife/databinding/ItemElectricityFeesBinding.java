/*
 * Binds an electricity fee option row: a LinearLayout root with TextViews money, name,
 * originalPrice and salePrice and a nested LinearLayout. It uses the same five children and lookup
 * order as the coupon purchase binding, but against the item_electricity_fees layout. bind is the
 * only place a holder is built; it checks each child in turn and throws a NullPointerException
 * naming the first missing id.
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

public final class ItemElectricityFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  /**
   * Found under the id prepaid_refill_layout, and it is the only container among the bound
   * children.
   */
  @NonNull
  public final LinearLayout prepaidRefillLayout;

  @NonNull
  public final TextView salePrice;

  private ItemElectricityFeesBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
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
  public static ItemElectricityFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row for bind rather than parent. attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_electricity_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricityFeesBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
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

      // The resource name differs from the field name, so an error here reads
      // prepaid_refill_layout, not prepaidRefillLayout.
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

      return new ItemElectricityFeesBinding((LinearLayout) rootView, money, name, originalPrice,
          prepaidRefillLayout, salePrice);
    }
    // This line is reached only through a break, so id always holds the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
