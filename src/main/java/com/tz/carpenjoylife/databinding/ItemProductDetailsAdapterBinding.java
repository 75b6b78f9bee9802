/*
 * Binds a row layout with a LinearLayout root to one image view and four text views. inflate
 * builds the view and then calls bind, and bind can also wrap an existing view. bind looks up img,
 * join, price, productName and snatchPrice in that order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class ItemProductDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView snatchPrice;

  /**
   * The four TextView parameters share a type, so the order of join, price, productName and
   * snatchPrice must stay in step with bind's constructor call.
   */
  private ItemProductDetailsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView join, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView snatchPrice) {
    this.rootView = rootView;
    this.img = img;
    this.join = join;
    this.price = price;
    this.productName = productName;
    this.snatchPrice = snatchPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the LayoutParams; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_details_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if img, join and price are found but productName is missing, id holds
    // R.id.productName at the break and that resource name appears in the exception.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.snatchPrice;
      TextView snatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (snatchPrice == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemProductDetailsAdapterBinding((LinearLayout) rootView, img, join, price,
          productName, snatchPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
