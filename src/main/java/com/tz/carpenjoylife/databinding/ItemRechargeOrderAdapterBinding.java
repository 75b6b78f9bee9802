/*
 * Binds an order row layout with a LinearLayout root to one inner LinearLayout and ten text views.
 * The two inflate methods build the view and pass it to bind, and bind can also be called on a
 * view that already exists. bind looks up each child in a fixed order: bottom_layout,
 * cancel_order, createTime, orderId, orderStatus, payPrice, payType, phone_pay, productName,
 * to_pay, userPhone. It calls the private constructor only when all eleven were found, so every
 * public field is non-null. The first missing id ends binding with a NullPointerException that
 * names it.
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

public final class ItemRechargeOrderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound as a LinearLayout; every other child field here is a TextView.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView phonePay;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView toPay;

  @NonNull
  public final TextView userPhone;

  /**
   * Ten consecutive TextView parameters share a type, so the compiler cannot catch a swapped
   * argument; the order here and in bind's return statement must match exactly.
   */
  private ItemRechargeOrderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancelOrder,
      @NonNull TextView createTime, @NonNull TextView orderId, @NonNull TextView orderStatus,
      @NonNull TextView payPrice, @NonNull TextView payType, @NonNull TextView phonePay,
      @NonNull TextView productName, @NonNull TextView toPay, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelOrder = cancelOrder;
    this.createTime = createTime;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.payPrice = payPrice;
    this.payType = payType;
    this.phonePay = phonePay;
    this.productName = productName;
    this.toPay = toPay;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so attachment happens at most once, through the
    // addView below.
    View root = inflater.inflate(R.layout.item_recharge_order_adapter, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the new row itself, so its lookups cannot pick up views with the same ids
    // elsewhere in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRechargeOrderAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if every view up to payType is found but phone_pay is missing, the break leaves id
    // at R.id.phone_pay and the exception names that resource. A view later in the order, such as
    // userPhone, is never checked in that case.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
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

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      // This and the other ids that use underscores, such as cancel_order and to_pay, map to
      // fields whose names have the underscores removed, so the id and field names differ.
      id = R.id.phone_pay;
      TextView phonePay = ViewBindings.findChildViewById(rootView, id);
      if (phonePay == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.to_pay;
      TextView toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; the root cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRechargeOrderAdapterBinding((LinearLayout) rootView, bottomLayout, cancelOrder,
          createTime, orderId, orderStatus, payPrice, payType, phonePay, productName, toPay,
          userPhone);
    }
    // The id holds the value of the lookup that failed, and getResourceName converts it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
