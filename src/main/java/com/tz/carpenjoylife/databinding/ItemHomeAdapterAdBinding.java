/*
 * Binds the item_home_adapter_ad layout to typed fields: its LinearLayout root plus twenty-one
 * child views (ImageViews, TextViews and LinearLayouts) are resolved once and exposed as final
 * fields. Control runs from either inflate overload through LayoutInflater into bind, or straight
 * into bind for a view built elsewhere. bind looks up every id and only then calls the private
 * constructor, which just stores the references. An instance therefore exists only when every view
 * was found, and it holds no state besides those references.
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

/**
 * A view binding class for the layout file {@code item_home_adapter_ad.xml}.
 * It provides direct references to views that have an {@code android:id} attribute in the file,
 * ensuring type safety and eliminating the need for {@code findViewById()} calls.
 */
public final class ItemHomeAdapterAdBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a lookup in bind and is never
   * null, because bind throws before construction when any of its twenty-one lookups returns null.
   */
  @NonNull
  public final ImageView doubleAdLeftImg1;

  @NonNull
  public final ImageView doubleAdLeftImg2;

  /**
   * Reference to the container for the left double-ad item.
   */
  @NonNull
  public final LinearLayout doubleAdLeftLayout;

  @NonNull
  public final ImageView doubleAdRightImg1;

  @NonNull
  public final ImageView doubleAdRightImg2;

  /**
   * Reference to the container for the right double-ad item.
   */
  @NonNull
  public final LinearLayout doubleAdRightLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView join1;

  @NonNull
  public final TextView join11;

  @NonNull
  public final TextView join21;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  /**
   * Reference to the container for the left product item.
   */
  @NonNull
  public final LinearLayout productLeftLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productName1;

  /**
   * Reference to the container for the right product item.
   */
  @NonNull
  public final LinearLayout productRightLayout;

  /**
   * Reference to the ImageView for a single-ad layout.
   */
  @NonNull
  public final ImageView singleAdImg;

  @NonNull
  public final TextView snatchPrice;

  @NonNull
  public final TextView snatchPrice1;

  /**
   * Private, so bind is the only way to get an instance; it only stores each reference, and the
   * parameters are positional, so bind must pass the views in exactly this order or same-typed
   * views would land in the wrong fields without a compile error.
   */
  private ItemHomeAdapterAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView doubleAdLeftImg1, @NonNull ImageView doubleAdLeftImg2,
      @NonNull LinearLayout doubleAdLeftLayout, @NonNull ImageView doubleAdRightImg1,
      @NonNull ImageView doubleAdRightImg2, @NonNull LinearLayout doubleAdRightLayout,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull TextView join,
      @NonNull TextView join1, @NonNull TextView join11, @NonNull TextView join21,
      @NonNull TextView price, @NonNull TextView price1, @NonNull LinearLayout productLeftLayout,
      @NonNull TextView productName, @NonNull TextView productName1,
      @NonNull LinearLayout productRightLayout, @NonNull ImageView singleAdImg,
      @NonNull TextView snatchPrice, @NonNull TextView snatchPrice1) {
    this.rootView = rootView;
    this.doubleAdLeftImg1 = doubleAdLeftImg1;
    this.doubleAdLeftImg2 = doubleAdLeftImg2;
    this.doubleAdLeftLayout = doubleAdLeftLayout;
    this.doubleAdRightImg1 = doubleAdRightImg1;
    this.doubleAdRightImg2 = doubleAdRightImg2;
    this.doubleAdRightLayout = doubleAdRightLayout;
    this.img = img;
    this.img1 = img1;
    this.join = join;
    this.join1 = join1;
    this.join11 = join11;
    this.join21 = join21;
    this.price = price;
    this.price1 = price1;
    this.productLeftLayout = productLeftLayout;
    this.productName = productName;
    this.productName1 = productName1;
    this.productRightLayout = productRightLayout;
    this.singleAdImg = singleAdImg;
    this.snatchPrice = snatchPrice;
    this.snatchPrice1 = snatchPrice1;
  }

  /**
   * Returns the outermost LinearLayout; when inflate ran without attaching, this is the view the
   * caller must add to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdapterAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdapterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from the parent while leaving the attaching to the next step; bind then runs on
    // the same view whether or not it was attached.
    View root = inflater.inflate(R.layout.item_home_adapter_ad, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, not only one from inflate. Lookups go
   * through ViewBindings.findChildViewById, which searches rootView's descendants rather than
   * rootView itself. For example, if double_ad_left_img1 is found but double_ad_left_img2 is not,
   * id still holds R.id.double_ad_left_img2 at the break, no further lookups run, and the message
   * names that id.
   */
  @NonNull
  public static ItemHomeAdapterAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: a break skips the return below and lands on the error path, while success
    // leaves through the return and never reaches it.
    missingId: {
      id = R.id.double_ad_left_img1;
      ImageView doubleAdLeftImg1 = ViewBindings.findChildViewById(rootView, id);
      if (doubleAdLeftImg1 == null) {
        break missingId;
      }

      id = R.id.double_ad_left_img2;
      ImageView doubleAdLeftImg2 = ViewBindings.findChildViewById(rootView, id);
      if (doubleAdLeftImg2 == null) {
        break missingId;
      }

      id = R.id.double_ad_left_layout;
      LinearLayout doubleAdLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleAdLeftLayout == null) {
        break missingId;
      }

      id = R.id.double_ad_right_img1;
      ImageView doubleAdRightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (doubleAdRightImg1 == null) {
        break missingId;
      }

      id = R.id.double_ad_right_img2;
      ImageView doubleAdRightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (doubleAdRightImg2 == null) {
        break missingId;
      }

      id = R.id.double_ad_right_layout;
      LinearLayout doubleAdRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleAdRightLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.join1;
      TextView join1 = ViewBindings.findChildViewById(rootView, id);
      if (join1 == null) {
        break missingId;
      }

      id = R.id.join11;
      TextView join11 = ViewBindings.findChildViewById(rootView, id);
      if (join11 == null) {
        break missingId;
      }

      id = R.id.join21;
      TextView join21 = ViewBindings.findChildViewById(rootView, id);
      if (join21 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.product_left_layout;
      LinearLayout productLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLeftLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productName1;
      TextView productName1 = ViewBindings.findChildViewById(rootView, id);
      if (productName1 == null) {
        break missingId;
      }

      id = R.id.product_right_layout;
      LinearLayout productRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRightLayout == null) {
        break missingId;
      }

      id = R.id.single_ad_img;
      ImageView singleAdImg = ViewBindings.findChildViewById(rootView, id);
      if (singleAdImg == null) {
        break missingId;
      }

      id = R.id.snatchPrice;
      TextView snatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (snatchPrice == null) {
        break missingId;
      }

      id = R.id.snatchPrice1;
      TextView snatchPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (snatchPrice1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a rootView of any other type fails here with a
      // ClassCastException even when all child ids were found.
      return new ItemHomeAdapterAdBinding((LinearLayout) rootView, doubleAdLeftImg1,
          doubleAdLeftImg2, doubleAdLeftLayout, doubleAdRightImg1, doubleAdRightImg2,
          doubleAdRightLayout, img, img1, join, join1, join11, join21, price, price1,
          productLeftLayout, productName, productName1, productRightLayout, singleAdImg,
          snatchPrice, snatchPrice1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // the id written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
