/*
 * Binds a cash-out record row: TextViews arrivalTime, examineTime, money, orderId, transferStatus
 * and type under a LinearLayout root. Inflation and binding meet in bind, which fetches the six
 * children in that order; the first one not found ends the lookup with a NullPointerException
 * naming its id. Nothing is cached between calls, so each bind call searches the view tree again
 * and makes a new holder.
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

public final class ItemCashOutAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six fields are final and non-null once bind returns, so callers can set text on them
   * without checks.
   */
  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView transferStatus;

  @NonNull
  public final TextView type;

  private ItemCashOutAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalTime, @NonNull TextView examineTime, @NonNull TextView money,
      @NonNull TextView orderId, @NonNull TextView transferStatus, @NonNull TextView type) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.examineTime = examineTime;
    this.money = money;
    this.orderId = orderId;
    this.transferStatus = transferStatus;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the row's root are not turned into layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row itself. attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_cash_out_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.arrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.examineTime;
      TextView examineTime = ViewBindings.findChildViewById(rootView, id);
      if (examineTime == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.transferStatus;
      TextView transferStatus = ViewBindings.findChildViewById(rootView, id);
      if (transferStatus == null) {
        break missingId;
      }

      // type is the last lookup, so it is reported only when all five earlier children were found.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemCashOutAdapterBinding((LinearLayout) rootView, arrivalTime, examineTime,
          money, orderId, transferStatus, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
