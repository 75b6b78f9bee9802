/*
 * Binds the popup_product layout to fifteen child views under a LinearLayout root. inflate creates
 * the tree and calls bind, which looks up each id in a fixed order and, once all are found, hands
 * them to the private constructor. Most views come in pairs whose names end in 1 and 2 (image,
 * price, name, sale, snatch price and layout). The rest are a close icon, a join text and a top
 * layout. A missing id stops binding with a NullPointerException that names it.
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

public final class PopupProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPopClose;

  /**
   * Fields ending in 1 and 2 are separate views from separate ids; nothing in this class ties a
   * pair together beyond the name.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final LinearLayout product1Layout;

  @NonNull
  public final LinearLayout product2Layout;

  @NonNull
  public final TextView productName1;

  @NonNull
  public final TextView productName2;

  @NonNull
  public final TextView sale1;

  @NonNull
  public final TextView sale2;

  @NonNull
  public final TextView snatchPrice1;

  @NonNull
  public final TextView snatchPrice2;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The argument order must match the call in bind. Many parameters share a type, so swapping two
   * of them would still compile but bind the wrong views.
   */
  private PopupProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView icPopClose,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView join,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull LinearLayout product1Layout,
      @NonNull LinearLayout product2Layout, @NonNull TextView productName1,
      @NonNull TextView productName2, @NonNull TextView sale1, @NonNull TextView sale2,
      @NonNull TextView snatchPrice1, @NonNull TextView snatchPrice2,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.icPopClose = icPopClose;
    this.img1 = img1;
    this.img2 = img2;
    this.join = join;
    this.price1 = price1;
    this.price2 = price2;
    this.product1Layout = product1Layout;
    this.product2Layout = product2Layout;
    this.productName1 = productName1;
    this.productName2 = productName2;
    this.sale1 = sale1;
    this.sale2 = sale2;
    this.snatchPrice1 = snatchPrice1;
    this.snatchPrice2 = snatchPrice2;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed from View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached in this call, because with attach set to true LayoutInflater would
    // return the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.popup_product, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves the block early, skips the return and reaches the error code with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.ic_pop_close;
      ImageView icPopClose = ViewBindings.findChildViewById(rootView, id);
      if (icPopClose == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.product1_layout;
      LinearLayout product1Layout = ViewBindings.findChildViewById(rootView, id);
      if (product1Layout == null) {
        break missingId;
      }

      id = R.id.product2_layout;
      LinearLayout product2Layout = ViewBindings.findChildViewById(rootView, id);
      if (product2Layout == null) {
        break missingId;
      }

      // The ids productName1, productName2, snatchPrice1 and snatchPrice2 are camelCase in the
      // layout, unlike snake_case ids such as product1_layout, so the R.id names here differ in
      // style.
      id = R.id.productName1;
      TextView productName1 = ViewBindings.findChildViewById(rootView, id);
      if (productName1 == null) {
        break missingId;
      }

      id = R.id.productName2;
      TextView productName2 = ViewBindings.findChildViewById(rootView, id);
      if (productName2 == null) {
        break missingId;
      }

      id = R.id.sale1;
      TextView sale1 = ViewBindings.findChildViewById(rootView, id);
      if (sale1 == null) {
        break missingId;
      }

      id = R.id.sale2;
      TextView sale2 = ViewBindings.findChildViewById(rootView, id);
      if (sale2 == null) {
        break missingId;
      }

      id = R.id.snatchPrice1;
      TextView snatchPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (snatchPrice1 == null) {
        break missingId;
      }

      id = R.id.snatchPrice2;
      TextView snatchPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (snatchPrice2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new PopupProductBinding((LinearLayout) rootView, icPopClose, img1, img2, join, price1,
          price2, product1Layout, product2Layout, productName1, productName2, sale1, sale2,
          snatchPrice1, snatchPrice2, topLayout);
    }
    // For example, if price2 and sale1 are both missing, the price2 check runs first and breaks,
    // so the message names price2.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable resource name, so a layout that drops any of these views
    // fails at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
