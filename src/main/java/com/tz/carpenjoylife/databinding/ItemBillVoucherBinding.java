/*
 * Holds the two TextViews of the bill voucher item, couponPrice and useMinPrice, under a
 * LinearLayout root. Both inflate methods feed bind, which looks the children up in order and
 * builds the holder only when both are found.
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

public final class ItemBillVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView useMinPrice;

  private ItemBillVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView couponPrice,
      @NonNull TextView useMinPrice) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.useMinPrice = useMinPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the returned view, so bind receives the item and
    // not parent, while parent still supplies layout params. As a result, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // The id is reassigned before each lookup. If couponPrice is found but useMinPrice is not,
      // the break leaves R.id.useMinPrice in id, and the message names that view.
      id = R.id.useMinPrice;
      TextView useMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (useMinPrice == null) {
        break missingId;
      }

      return new ItemBillVoucherBinding((LinearLayout) rootView, couponPrice, useMinPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
