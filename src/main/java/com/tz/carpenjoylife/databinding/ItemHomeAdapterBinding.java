/*
 * Binds the item_home_adapter layout: its LinearLayout root and five child views, one ImageView
 * and four TextViews, become final fields. Either inflate overload inflates the layout and passes
 * the result to bind, which may also be called on an existing view. bind resolves every id before
 * the private constructor stores them, so an instance exists only when all five were found.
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

public final class ItemHomeAdapterBinding implements ViewBinding {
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

  private ItemHomeAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
  public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater can use parent for the root's layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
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

      return new ItemHomeAdapterBinding((LinearLayout) rootView, img, join, price, productName,
          snatchPrice);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
