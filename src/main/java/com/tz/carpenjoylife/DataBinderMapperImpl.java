/*
 * Maps layout resource ids and tag strings to view-binding objects for forty layouts, as the data
 * binding library's mapper for this package. A layout id is first turned into a local number from
 * 1 to 40 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then uses that number to
 * pick the binding class, after checking the root view's tag against the expected tag string.
 * getLayoutId works the other way, from tag string back to layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads the two variable names in InnerBrLookup. All tables are filled in
 * static initializers and only read afterwards, and collectDependencies hands back two further
 * mappers from library packages.
 */
package com.tz.carpenjoylife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.databinding.ActivityAdvisoryMessageBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityBaseBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityBillVoucherBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityBuyCouponsBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityBuyCouponsOrderBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityBuyPrepaidCouponsBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityCancelAccountBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityCdkeyBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityCdkeyDetailsBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityCheckOrderBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityCityChooseBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityCommonWebViewBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityElectricityFeesBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityJoinRecordBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityLoginBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityLoginCodeBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityMainBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityMainNewBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityMessgeBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityMessgeDetailsBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityOpenMemberBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityPrepaidRefillBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityPrepaidRefillNewBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityProductDetailsBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityRechargeOrderBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityResetPasswordBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityRushBuyingRulesBindingImpl;
import com.tz.carpenjoylife.databinding.ActivitySetBindingImpl;
import com.tz.carpenjoylife.databinding.ActivitySplashBindingImpl;
import com.tz.carpenjoylife.databinding.ActivityWithdrawalBindingImpl;
import com.tz.carpenjoylife.databinding.DyWebviewActivityBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentBaseBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentCashCheckInBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentCategoryBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentCheckOrderBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentGrabRedEnvelopeBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentHomeBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentJoinRecordBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentMyBindingImpl;
import com.tz.carpenjoylife.databinding.FragmentVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout missing from the first lookup gets a null binding, and one missing
 * from the tag map makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run consecutively from 1 to 40 and must stay above zero, because the
   * lookup below reports an absent key as 0 and getDataBinder treats 0 as a layout this class does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYADVISORYMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBILLVOUCHER = 3;

  private static final int LAYOUT_ACTIVITYBUYCOUPONS = 4;

  private static final int LAYOUT_ACTIVITYBUYCOUPONSORDER = 5;

  private static final int LAYOUT_ACTIVITYBUYPREPAIDCOUPONS = 6;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCDKEY = 8;

  private static final int LAYOUT_ACTIVITYCDKEYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCHECKORDER = 10;

  private static final int LAYOUT_ACTIVITYCITYCHOOSE = 11;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYELECTRICITYFEES = 13;

  private static final int LAYOUT_ACTIVITYJOINRECORD = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMAINNEW = 18;

  private static final int LAYOUT_ACTIVITYMESSGE = 19;

  private static final int LAYOUT_ACTIVITYMESSGEDETAILS = 20;

  private static final int LAYOUT_ACTIVITYOPENMEMBER = 21;

  private static final int LAYOUT_ACTIVITYPREPAIDREFILL = 22;

  private static final int LAYOUT_ACTIVITYPREPAIDREFILLNEW = 23;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 24;

  private static final int LAYOUT_ACTIVITYRECHARGEORDER = 25;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYRUSHBUYINGRULES = 27;

  private static final int LAYOUT_ACTIVITYSET = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 30;

  private static final int LAYOUT_DYWEBVIEWACTIVITY = 31;

  private static final int LAYOUT_FRAGMENTBASE = 32;

  private static final int LAYOUT_FRAGMENTCASHCHECKIN = 33;

  private static final int LAYOUT_FRAGMENTCATEGORY = 34;

  private static final int LAYOUT_FRAGMENTCHECKORDER = 35;

  private static final int LAYOUT_FRAGMENTGRABREDENVELOPE = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTJOINRECORD = 38;

  private static final int LAYOUT_FRAGMENTMY = 39;

  /**
   * Highest local number; it equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_FRAGMENTVIP = 40;

  /**
   * Keyed by the resource id from R.layout, whose values are large and assigned at build time, so
   * a SparseIntArray is used rather than indexing an array; 40 is only a starting capacity, and
   * the table grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each resource id must appear only once; a second put with the same key would overwrite the
    // earlier local number, and the switch would then build the wrong binding class for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advisory_message, LAYOUT_ACTIVITYADVISORYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_voucher, LAYOUT_ACTIVITYBILLVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_coupons, LAYOUT_ACTIVITYBUYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_coupons_order, LAYOUT_ACTIVITYBUYCOUPONSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_prepaid_coupons, LAYOUT_ACTIVITYBUYPREPAIDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdkey, LAYOUT_ACTIVITYCDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdkey_details, LAYOUT_ACTIVITYCDKEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_order, LAYOUT_ACTIVITYCHECKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_choose, LAYOUT_ACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity_fees, LAYOUT_ACTIVITYELECTRICITYFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_record, LAYOUT_ACTIVITYJOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messge, LAYOUT_ACTIVITYMESSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messge_details, LAYOUT_ACTIVITYMESSGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_member, LAYOUT_ACTIVITYOPENMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_refill, LAYOUT_ACTIVITYPREPAIDREFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_refill_new, LAYOUT_ACTIVITYPREPAIDREFILLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_order, LAYOUT_ACTIVITYRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rush_buying_rules, LAYOUT_ACTIVITYRUSHBUYINGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dy_webview_activity, LAYOUT_DYWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_check_in, LAYOUT_FRAGMENTCASHCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_order, LAYOUT_FRAGMENTCHECKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grab_red_envelope, LAYOUT_FRAGMENTGRABREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_record, LAYOUT_FRAGMENTJOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_home gives
   * local number 37, and the root view's tag must be exactly "layout/fragment_home_0" to get a
   * FragmentHomeBindingImpl. Any other non-null tag throws IllegalArgumentException naming the
   * received tag, a null tag throws RuntimeException, and a layout id not in the table returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is how layout ids outside
    // this table fall through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class knows, so views of other layouts may carry no
      // tag at all without causing an exception here.
      final Object tag = view.getTag();
      // Checked once, before the switch, so that no case has to deal with a missing tag; the
      // equals calls below are written literal-first and would also tolerate null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so for any local number from 1 to 40
      // control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVISORYMESSAGE: {
          // The match uses String.equals on the whole tag, so prefix, name and the trailing _0
          // must all agree. A tag object that is not a String never matches and ends in the
          // exception below.
          if ("layout/activity_advisory_message_0".equals(tag)) {
            return new ActivityAdvisoryMessageBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so a tag of any type still yields a
          // readable message.
          throw new IllegalArgumentException("The tag for activity_advisory_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLVOUCHER: {
          if ("layout/activity_bill_voucher_0".equals(tag)) {
            return new ActivityBillVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCOUPONS: {
          if ("layout/activity_buy_coupons_0".equals(tag)) {
            return new ActivityBuyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCOUPONSORDER: {
          if ("layout/activity_buy_coupons_order_0".equals(tag)) {
            return new ActivityBuyCouponsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_coupons_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYPREPAIDCOUPONS: {
          if ("layout/activity_buy_prepaid_coupons_0".equals(tag)) {
            return new ActivityBuyPrepaidCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_prepaid_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCDKEY: {
          if ("layout/activity_cdkey_0".equals(tag)) {
            return new ActivityCdkeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cdkey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCDKEYDETAILS: {
          if ("layout/activity_cdkey_details_0".equals(tag)) {
            return new ActivityCdkeyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cdkey_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKORDER: {
          if ("layout/activity_check_order_0".equals(tag)) {
            return new ActivityCheckOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYCHOOSE: {
          if ("layout/activity_city_choose_0".equals(tag)) {
            return new ActivityCityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICITYFEES: {
          if ("layout/activity_electricity_fees_0".equals(tag)) {
            return new ActivityElectricityFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electricity_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINRECORD: {
          if ("layout/activity_join_record_0".equals(tag)) {
            return new ActivityJoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSGE: {
          if ("layout/activity_messge_0".equals(tag)) {
            return new ActivityMessgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSGEDETAILS: {
          if ("layout/activity_messge_details_0".equals(tag)) {
            return new ActivityMessgeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENMEMBER: {
          if ("layout/activity_open_member_0".equals(tag)) {
            return new ActivityOpenMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPAIDREFILL: {
          if ("layout/activity_prepaid_refill_0".equals(tag)) {
            return new ActivityPrepaidRefillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepaid_refill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPAIDREFILLNEW: {
          if ("layout/activity_prepaid_refill_new_0".equals(tag)) {
            return new ActivityPrepaidRefillNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepaid_refill_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEORDER: {
          if ("layout/activity_recharge_order_0".equals(tag)) {
            return new ActivityRechargeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUSHBUYINGRULES: {
          if ("layout/activity_rush_buying_rules_0".equals(tag)) {
            return new ActivityRushBuyingRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rush_buying_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        // This layout's name ends in _activity instead of starting with activity_, but its tag
        // still follows the same layout/<name>_0 pattern, using the name exactly as written.
        case  LAYOUT_DYWEBVIEWACTIVITY: {
          if ("layout/dy_webview_activity_0".equals(tag)) {
            return new DyWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dy_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHCHECKIN: {
          if ("layout/fragment_cash_check_in_0".equals(tag)) {
            return new FragmentCashCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKORDER: {
          if ("layout/fragment_check_order_0".equals(tag)) {
            return new FragmentCheckOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRABREDENVELOPE: {
          if ("layout/fragment_grab_red_envelope_0".equals(tag)) {
            return new FragmentGrabRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grab_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINRECORD: {
          if ("layout/fragment_join_record_0".equals(tag)) {
            return new FragmentJoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Last case. A new layout's case goes after it and uses the next local number, 41, which
        // must also be put into INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. Null or empty input returns null,
   * and an unknown layout returns null. A known layout whose first view has a null tag throws
   * RuntimeException, and a known layout whose first view is tagged still returns null, because no
   * case here builds a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps the views[0] access below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same test as in the single-view method, where 0 means the layout id is not in the table.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a tag string such as "layout/fragment_vip_0"
   * into R.layout.fragment_vip. Passed to getDataBinder, that id then maps to local number 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the map, so a null tag gives the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup triggers its class initialisation, so the 40-entry
    // map is built only when a tag is first looked up. Java's class-initialisation rules also
    // ensure that other threads see the map fully filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is null for a tag not in the map, so it is checked before unboxing; calling
    // intValue on null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all", 1 gives "viewModel", and any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, one from the androidx base adapters package and one from
   * com.chad.library, for bindings and variables that this class's tables do not cover. Each call
   * builds a new ArrayList with fresh instances, sized for exactly the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name table in its own nested class, so the table is created only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Ids are small ints, so a SparseArray avoids boxing the keys; the capacity of 2 matches the
     * two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the library's catch-all name, used when every bound property is to be refreshed
      // instead of a single named one.
      sKeys.put(0, "_all");
      // The only named variable this mapper can report; its id 1 must match the variable id the
      // binding classes use for it.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, held in a nested class so the HashMap is built only on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder compares against. If one is
     * changed in only one place, getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each value is the same resource id used as the key for that layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag can therefore go to a layout id here and then to its
      // local number there.
      sKeys.put("layout/activity_advisory_message_0", com.tz.carpenjoylife.R.layout.activity_advisory_message);
      sKeys.put("layout/activity_base_0", com.tz.carpenjoylife.R.layout.activity_base);
      sKeys.put("layout/activity_bill_voucher_0", com.tz.carpenjoylife.R.layout.activity_bill_voucher);
      sKeys.put("layout/activity_buy_coupons_0", com.tz.carpenjoylife.R.layout.activity_buy_coupons);
      sKeys.put("layout/activity_buy_coupons_order_0", com.tz.carpenjoylife.R.layout.activity_buy_coupons_order);
      sKeys.put("layout/activity_buy_prepaid_coupons_0", com.tz.carpenjoylife.R.layout.activity_buy_prepaid_coupons);
      sKeys.put("layout/activity_cancel_account_0", com.tz.carpenjoylife.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cdkey_0", com.tz.carpenjoylife.R.layout.activity_cdkey);
      sKeys.put("layout/activity_cdkey_details_0", com.tz.carpenjoylife.R.layout.activity_cdkey_details);
      sKeys.put("layout/activity_check_order_0", com.tz.carpenjoylife.R.layout.activity_check_order);
      sKeys.put("layout/activity_city_choose_0", com.tz.carpenjoylife.R.layout.activity_city_choose);
      sKeys.put("layout/activity_common_web_view_0", com.tz.carpenjoylife.R.layout.activity_common_web_view);
      sKeys.put("layout/activity_electricity_fees_0", com.tz.carpenjoylife.R.layout.activity_electricity_fees);
      sKeys.put("layout/activity_join_record_0", com.tz.carpenjoylife.R.layout.activity_join_record);
      sKeys.put("layout/activity_login_0", com.tz.carpenjoylife.R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", com.tz.carpenjoylife.R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", com.tz.carpenjoylife.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.tz.carpenjoylife.R.layout.activity_main_new);
      sKeys.put("layout/activity_messge_0", com.tz.carpenjoylife.R.layout.activity_messge);
      sKeys.put("layout/activity_messge_details_0", com.tz.carpenjoylife.R.layout.activity_messge_details);
      sKeys.put("layout/activity_open_member_0", com.tz.carpenjoylife.R.layout.activity_open_member);
      sKeys.put("layout/activity_prepaid_refill_0", com.tz.carpenjoylife.R.layout.activity_prepaid_refill);
      sKeys.put("layout/activity_prepaid_refill_new_0", com.tz.carpenjoylife.R.layout.activity_prepaid_refill_new);
      sKeys.put("layout/activity_product_details_0", com.tz.carpenjoylife.R.layout.activity_product_details);
      sKeys.put("layout/activity_recharge_order_0", com.tz.carpenjoylife.R.layout.activity_recharge_order);
      sKeys.put("layout/activity_reset_password_0", com.tz.carpenjoylife.R.layout.activity_reset_password);
      sKeys.put("layout/activity_rush_buying_rules_0", com.tz.carpenjoylife.R.layout.activity_rush_buying_rules);
      sKeys.put("layout/activity_set_0", com.tz.carpenjoylife.R.layout.activity_set);
      sKeys.put("layout/activity_splash_0", com.tz.carpenjoylife.R.layout.activity_splash);
      sKeys.put("layout/activity_withdrawal_0", com.tz.carpenjoylife.R.layout.activity_withdrawal);
      sKeys.put("layout/dy_webview_activity_0", com.tz.carpenjoylife.R.layout.dy_webview_activity);
      sKeys.put("layout/fragment_base_0", com.tz.carpenjoylife.R.layout.fragment_base);
      sKeys.put("layout/fragment_cash_check_in_0", com.tz.carpenjoylife.R.layout.fragment_cash_check_in);
      sKeys.put("layout/fragment_category_0", com.tz.carpenjoylife.R.layout.fragment_category);
      sKeys.put("layout/fragment_check_order_0", com.tz.carpenjoylife.R.layout.fragment_check_order);
      sKeys.put("layout/fragment_grab_red_envelope_0", com.tz.carpenjoylife.R.layout.fragment_grab_red_envelope);
      sKeys.put("layout/fragment_home_0", com.tz.carpenjoylife.R.layout.fragment_home);
      sKeys.put("layout/fragment_join_record_0", com.tz.carpenjoylife.R.layout.fragment_join_record);
      sKeys.put("layout/fragment_my_0", com.tz.carpenjoylife.R.layout.fragment_my);
      // Forty entries, one per local layout number; a duplicate key here would replace the earlier
      // layout id, because HashMap.put overwrites the existing value.
      sKeys.put("layout/fragment_vip_0", com.tz.carpenjoylife.R.layout.fragment_vip);
    }
  }
}
