/*
 * Binds the coupon purchase item: a LinearLayout root with TextViews money, name, originalPrice
 * and salePrice plus a nested LinearLayout. Creation always ends in bind, reached directly or
 * after inflating, and bind resolves the five children in a fixed order, stopping at the first one
 * missing. The fields are final and set once in the private constructor, so a holder cannot be
 * re-pointed at another view.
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

public final class ItemBuyCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  /**
   * Found under the id prepaid_refill_layout, and unlike the other fields it is a container rather
   * than a text view.
   */
  @NonNull
  public final LinearLayout prepaidRefillLayout;

  @NonNull
  public final TextView salePrice;

  private ItemBuyCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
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
  public static ItemBuyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the item root, not parent, is returned for bind.
    // Attaching afterwards with attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_buy_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponsBinding bind(@NonNull View rootView) {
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

      return new ItemBuyCouponsBinding((LinearLayout) rootView, money, name, originalPrice,
          prepaidRefillLayout, salePrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // salePrice appears in the message as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
