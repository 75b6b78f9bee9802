/*
 * Holds the views of an order list row for coupon purchases: an ImageView and TextViews orderId,
 * orderStatus, payTime and productName, under a LinearLayout root. Both inflate overloads defer to
 * bind, which resolves the five children in field order and builds the holder only when all of
 * them exist. A layout that lacks any of them therefore fails at bind time rather than later, when
 * a field is used.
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

public final class ItemBuyCouponsOrderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView productName;

  private ItemBuyCouponsOrderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView orderId, @NonNull TextView orderStatus,
      @NonNull TextView payTime, @NonNull TextView productName) {
    this.rootView = rootView;
    this.img = img;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.payTime = payTime;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCouponsOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponsOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent is why attachment is done here with addView.
    // Because of this, attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_buy_coupons_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponsOrderAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // The image is checked first, so when several children are missing the error names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemBuyCouponsOrderAdapterBinding((LinearLayout) rootView, img, orderId,
          orderStatus, payTime, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
