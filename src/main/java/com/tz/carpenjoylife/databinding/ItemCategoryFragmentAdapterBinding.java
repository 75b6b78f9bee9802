/*
 * Binds a product row with TextViews originalPrice, productInfo, productName and salePrice under a
 * LinearLayout root. The two inflate overloads end in bind, which looks up each child in that
 * order and returns a holder only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemCategoryFragmentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView salePrice;

  private ItemCategoryFragmentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView originalPrice, @NonNull TextView productInfo,
      @NonNull TextView productName, @NonNull TextView salePrice) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.productInfo = productInfo;
    this.productName = productName;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the row itself for bind while still
    // using parent for layout params. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_fragment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFragmentAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // For example, a layout with both productInfo and salePrice removed fails at productInfo:
      // originalPrice is found first, and productInfo is the next id tried.
      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.productInfo;
      TextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      return new ItemCategoryFragmentAdapterBinding((LinearLayout) rootView, originalPrice,
          productInfo, productName, salePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
