/*
 * Wraps one inflated row layout and keeps direct references to its root LinearLayout and 34 child
 * views, so callers never look them up again. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind resolves every child by resource id in a fixed order and only then calls the private
 * constructor, so every public field is non-null for the life of the object. One missing child
 * stops binding with a NullPointerException naming that id, and no partly filled binding is ever
 * returned.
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
 * Final, with a private constructor, so bind is the only way to get an instance and every instance
 * has passed its null checks.
 */
public final class ItemJoinRecordNewAdapterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to LinearLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView codeText1;

  @NonNull
  public final TextView codeText2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final TextView joinTime;

  /**
   * openCode1 through openCode7 are seven separate fields bound in ascending order from ids
   * openCode1 to openCode7; nothing in this class groups them, so code that walks them by index
   * must map each index to its field itself.
   */
  @NonNull
  public final TextView openCode1;

  @NonNull
  public final TextView openCode2;

  @NonNull
  public final TextView openCode3;

  @NonNull
  public final TextView openCode4;

  @NonNull
  public final TextView openCode5;

  @NonNull
  public final TextView openCode6;

  @NonNull
  public final TextView openCode7;

  /**
   * Container bound from R.id.openCode_layout; the binding only stores the reference and sets no
   * visibility or content on it.
   */
  @NonNull
  public final LinearLayout openCodeLayout;

  @NonNull
  public final TextView period;

  @NonNull
  public final ImageView prizePic;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productName;

  /**
   * speed1 through speed7 are seven separate fields looked up in ascending order from ids speed1
   * to speed7, each checked for null on its own.
   */
  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final TextView speed5;

  @NonNull
  public final TextView speed6;

  @NonNull
  public final TextView speed7;

  /**
   * speedText1 through speedText7 follow the same pattern as speed1 through speed7, bound from ids
   * speedText1 to speedText7 right after them.
   */
  @NonNull
  public final TextView speedText1;

  @NonNull
  public final TextView speedText2;

  @NonNull
  public final TextView speedText3;

  @NonNull
  public final TextView speedText4;

  @NonNull
  public final TextView speedText5;

  @NonNull
  public final TextView speedText6;

  @NonNull
  public final TextView speedText7;

  @NonNull
  public final TextView speedTime;

  /**
   * Arguments are stored by position, and most of them share the type TextView, so the parameter
   * order here must match the argument order in bind's return statement; swapping two of them
   * still compiles but puts views in the wrong fields.
   */
  private ItemJoinRecordNewAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull TextView codeText1, @NonNull TextView codeText2,
      @NonNull ImageView img, @NonNull TextView info, @NonNull TextView isOpen,
      @NonNull TextView joinTime, @NonNull TextView openCode1, @NonNull TextView openCode2,
      @NonNull TextView openCode3, @NonNull TextView openCode4, @NonNull TextView openCode5,
      @NonNull TextView openCode6, @NonNull TextView openCode7,
      @NonNull LinearLayout openCodeLayout, @NonNull TextView period, @NonNull ImageView prizePic,
      @NonNull LinearLayout productLayout, @NonNull TextView productName,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4, @NonNull TextView speed5, @NonNull TextView speed6,
      @NonNull TextView speed7, @NonNull TextView speedText1, @NonNull TextView speedText2,
      @NonNull TextView speedText3, @NonNull TextView speedText4, @NonNull TextView speedText5,
      @NonNull TextView speedText6, @NonNull TextView speedText7, @NonNull TextView speedTime) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.codeText1 = codeText1;
    this.codeText2 = codeText2;
    this.img = img;
    this.info = info;
    this.isOpen = isOpen;
    this.joinTime = joinTime;
    this.openCode1 = openCode1;
    this.openCode2 = openCode2;
    this.openCode3 = openCode3;
    this.openCode4 = openCode4;
    this.openCode5 = openCode5;
    this.openCode6 = openCode6;
    this.openCode7 = openCode7;
    this.openCodeLayout = openCodeLayout;
    this.period = period;
    this.prizePic = prizePic;
    this.productLayout = productLayout;
    this.productName = productName;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
    this.speed7 = speed7;
    this.speedText1 = speedText1;
    this.speedText2 = speedText2;
    this.speedText3 = speedText3;
    this.speedText4 = speedText4;
    this.speedText5 = speedText5;
    this.speedText6 = speedText6;
    this.speedText7 = speedText7;
    this.speedTime = speedTime;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; when inflate was told not to attach,
   * this is the view the caller must add to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the root's
   * own layout width and height attributes are not applied; use the three-argument form when the
   * target parent is known.
   */
  @NonNull
  public static ItemJoinRecordNewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinRecordNewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent serves only to build matching
    // LayoutParams; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_join_record_new_adapter, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated row, not on the parent, so the id lookups search only this row's
    // views.
    return bind(root);
  }

  /**
   * Does no inflation, so it can wrap a view that was inflated elsewhere, as long as that view
   * holds all 34 ids and has a LinearLayout root.
   */
  @NonNull
  public static ItemJoinRecordNewAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each successful lookup falls through to the next one; a break skips the return and lands on
    // the throw with id still holding the failed lookup's value. Example: if code_layout and
    // code_text1 are found but code_text2 is not, id equals R.id.code_text2 at the break and the
    // message names that resource.
    missingId: {
      // Each id is assigned before its lookup, not after, so that on a break it points at the view
      // that was not found rather than at the previous one.
      id = R.id.code_layout;
      // Searches the views below rootView for the id; the generic return type supplies the cast to
      // the declared local type.
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_text1;
      TextView codeText1 = ViewBindings.findChildViewById(rootView, id);
      if (codeText1 == null) {
        break missingId;
      }

      id = R.id.code_text2;
      TextView codeText2 = ViewBindings.findChildViewById(rootView, id);
      if (codeText2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.isOpen;
      TextView isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.openCode1;
      TextView openCode1 = ViewBindings.findChildViewById(rootView, id);
      if (openCode1 == null) {
        break missingId;
      }

      id = R.id.openCode2;
      TextView openCode2 = ViewBindings.findChildViewById(rootView, id);
      if (openCode2 == null) {
        break missingId;
      }

      id = R.id.openCode3;
      TextView openCode3 = ViewBindings.findChildViewById(rootView, id);
      if (openCode3 == null) {
        break missingId;
      }

      id = R.id.openCode4;
      TextView openCode4 = ViewBindings.findChildViewById(rootView, id);
      if (openCode4 == null) {
        break missingId;
      }

      id = R.id.openCode5;
      TextView openCode5 = ViewBindings.findChildViewById(rootView, id);
      if (openCode5 == null) {
        break missingId;
      }

      id = R.id.openCode6;
      TextView openCode6 = ViewBindings.findChildViewById(rootView, id);
      if (openCode6 == null) {
        break missingId;
      }

      id = R.id.openCode7;
      TextView openCode7 = ViewBindings.findChildViewById(rootView, id);
      if (openCode7 == null) {
        break missingId;
      }

      id = R.id.openCode_layout;
      LinearLayout openCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCodeLayout == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.prizePic;
      ImageView prizePic = ViewBindings.findChildViewById(rootView, id);
      if (prizePic == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.speed1;
      TextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed2;
      TextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed3;
      TextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed4;
      TextView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed5;
      TextView speed5 = ViewBindings.findChildViewById(rootView, id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.speed6;
      TextView speed6 = ViewBindings.findChildViewById(rootView, id);
      if (speed6 == null) {
        break missingId;
      }

      id = R.id.speed7;
      TextView speed7 = ViewBindings.findChildViewById(rootView, id);
      if (speed7 == null) {
        break missingId;
      }

      id = R.id.speedText1;
      TextView speedText1 = ViewBindings.findChildViewById(rootView, id);
      if (speedText1 == null) {
        break missingId;
      }

      id = R.id.speedText2;
      TextView speedText2 = ViewBindings.findChildViewById(rootView, id);
      if (speedText2 == null) {
        break missingId;
      }

      id = R.id.speedText3;
      TextView speedText3 = ViewBindings.findChildViewById(rootView, id);
      if (speedText3 == null) {
        break missingId;
      }

      id = R.id.speedText4;
      TextView speedText4 = ViewBindings.findChildViewById(rootView, id);
      if (speedText4 == null) {
        break missingId;
      }

      id = R.id.speedText5;
      TextView speedText5 = ViewBindings.findChildViewById(rootView, id);
      if (speedText5 == null) {
        break missingId;
      }

      id = R.id.speedText6;
      TextView speedText6 = ViewBindings.findChildViewById(rootView, id);
      if (speedText6 == null) {
        break missingId;
      }

      id = R.id.speedText7;
      TextView speedText7 = ViewBindings.findChildViewById(rootView, id);
      if (speedText7 == null) {
        break missingId;
      }

      id = R.id.speedTime;
      TextView speedTime = ViewBindings.findChildViewById(rootView, id);
      if (speedTime == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null views, which is what makes the @NonNull
      // fields true.
      return new ItemJoinRecordNewAdapterBinding((LinearLayout) rootView, codeLayout, codeText1,
          codeText2, img, info, isOpen, joinTime, openCode1, openCode2, openCode3, openCode4,
          openCode5, openCode6, openCode7, openCodeLayout, period, prizePic, productLayout,
          productName, speed1, speed2, speed3, speed4, speed5, speed6, speed7, speedText1,
          speedText2, speedText3, speedText4, speedText5, speedText6, speedText7, speedTime);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
