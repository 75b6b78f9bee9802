/*
 * Drives the phone top-up, electricity bill, region picker, coupon pack, quick top-up, bill
 * voucher and membership screens end to end from the main screen, and reads back the orders they
 * create from the server's `api/order/userOrder/{type}` endpoint. Each test first calls
 * `mainScreen` so that sign-in and the pay-method load are done before any buy button is pressed.
 * `refill`, `electricity`, `chooseRegion` and `quickRefill` build on that and return a screen only
 * after its asynchronous data has shown up. Order type 8 holds phone top-ups, 9 electricity bills,
 * and 0 the coupon pack and membership, as the assertions read them.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tz.carpenjoylife.ui.activity.BillVoucherActivity;
import com.tz.carpenjoylife.ui.activity.BuyPrepaidCouponsActivity;
import com.tz.carpenjoylife.ui.activity.CheckOrderActivity;
import com.tz.carpenjoylife.ui.activity.CityChooseActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.ElectricityFeesActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.OpenMemberActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillNewActivity;
import com.tz.carpenjoylife.ui.activity.RechargeOrderActivity;
import com.tz.carpenjoylife.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** J27–J31, J47, J51, J52: phone and electricity top-ups, coupons, the coupon pack and membership. */
public class RechargeTest extends AppTestCase {

    /**
     * A second account, used where the server answers with no phone coupons for the user, unlike
     * `PHONE`.
     */
    private static final String NEW_PHONE = "13900000001";

    /** Signed in as {@code phone}, on the app's main screen once its pay methods are loaded. */
    private static MainActivity mainScreen(String phone) throws Exception {
        // Signing in must come before the launch so that the main screen's first requests are made
        // as this user.
        signIn(phone);
        MainActivity main = launch(MainActivity.class);
        // The pay step in later tests needs the stored pay type; the wait ends only once
        // `sp_pay_type` in `SPUtils` reads 3, so buying before the load finishes cannot race it.
        waitFor("pay methods", () -> SPUtils.getInstance().getInt("sp_pay_type", 0) == 3);
        return main;
    }

    /** Home's 话费充值 entry, with the amounts loaded and the default one chosen. */
    private static PrepaidRefillActivity refill(MainActivity main) {
        click(main, R.id.prepaid_refill);
        PrepaidRefillActivity refill = next(main, PrepaidRefillActivity.class);
        // "原价 ¥ 0" is what the screen shows before the amounts arrive, so any other text means the
        // list has been applied.
        waitFor("amounts", () -> !text(refill, R.id.originalPrice).equals("原价 ¥ 0"));
        return refill;
    }

    /** The user's orders of one product type, as the stand-in holds them. */
    private static JsonArray orders(int type) throws Exception {
        // Returns the `data` array of the user's orders for product type `type`; tests read
        // element 0 as the order just placed.
        return get("api/order/userOrder/" + type).getAsJsonArray("data");
    }

    // J27
    @Test
    public void phoneTopUpWithTheAutomaticCouponCreatesAnUnpaidOrder() throws Exception {
        MainActivity main = mainScreen(PHONE);
        PrepaidRefillActivity refill = refill(main);
        assertEquals("话费充值", text(refill, R.id.title_text));
        assertEquals(PHONE, text(refill, R.id.phone));
        // 100 is chosen by default and takes the 5 元 coupon
        waitForToast("已自动帮您选择最大优惠券");
        assertEquals("原价 ¥ 100", text(refill, R.id.originalPrice));
        assertEquals("券后价", text(refill, R.id.salePriceTopText));
        assertEquals("93.0", text(refill, R.id.salePrice));
        assertEquals("您已选择5元优惠券", text(refill, R.id.choose_coupons));

        // Placing the order through the Alipay path leaves it unpaid, which is what the order list
        // is then checked for.
        payByAlipay(refill, R.id.pay);

        click(refill, R.id.order);
        CheckOrderActivity orders = next(refill, CheckOrderActivity.class);
        waitForText(orders, "话费充值100元");
        List<String> shown = texts(orders.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("未支付", "93.0元", PHONE)));
    }

    @Test
    public void couponFollowsTheAmount() throws Exception {
        PrepaidRefillActivity refill = refill(mainScreen(PHONE));
        // Waits for the automatic coupon before switching amounts; otherwise the late coupon
        // answer could overwrite the choices below.
        waitFor("coupon", () -> text(refill, R.id.salePrice).equals("93.0"));
        // below 100: no coupon
        clickItem(refill.findViewById(R.id.recyclerView), "49.5");
        assertEquals("49.5", text(refill, R.id.salePrice));
        assertEquals("活动价", text(refill, R.id.salePriceTopText));
        assertEquals("", text(refill, R.id.choose_coupons));
        // 200 and more: the 10 元 coupon
        clickItem(refill.findViewById(R.id.recyclerView), "196");
        assertEquals("186.0", text(refill, R.id.salePrice));
        assertEquals("您已选择10元优惠券", text(refill, R.id.choose_coupons));
        // back to 100: the 10 元 coupon does not fit, the 5 元 one is taken
        clickItem(refill.findViewById(R.id.recyclerView), "98");
        assertEquals("93.0", text(refill, R.id.salePrice));
        assertEquals("您已选择5元优惠券", text(refill, R.id.choose_coupons));
    }

    @Test
    public void aCouponOffADecimalPriceLeavesTheExactAmount() throws Exception {
        MainActivity main = mainScreen(PHONE);
        // Overrides the amount list with a single 150 product at 128.05, so the sum must be exact:
        // 128.05 − 5 has to read 123.05 on screen, in the list item, and in the order's
        // `payPrice`, not a floating-point remainder.
        answer("api/recharge/list", 200, "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"id\":103,\"name\":\"话费充值150元\",\"originalPrice\":150,\"salePrice\":128.05}]}");
        PrepaidRefillActivity refill = refill(main);
        waitFor("coupon", () -> text(refill, R.id.salePriceTopText).equals("券后价"));
        assertEquals("123.05", text(refill, R.id.salePrice));
        assertTrue(texts(refill.findViewById(R.id.recyclerView)).contains("123.05"));
        payByAlipay(refill, R.id.pay);
        assertEquals("123.05", orders(8).get(0).getAsJsonObject().get("payPrice").getAsString());
    }

    @Test
    public void phoneNumberIsChecked() throws Exception {
        PrepaidRefillActivity refill = refill(mainScreen(PHONE));
        // An empty number and a seven-digit one hit two different checks; neither may open the pay
        // dialog, which `zfb_pay_layout` being absent confirms.
        type(refill, R.id.phone, "");
        click(refill, R.id.pay);
        waitForToast("请输入手机号");
        type(refill, R.id.phone, "1380013");
        click(refill, R.id.pay);
        waitForToast("请输入正确手机号");
        assertNull(refill.findViewById(R.id.zfb_pay_layout));
    }

    // J28
    @Test
    public void chooseOrDropACouponInThePopup() throws Exception {
        PrepaidRefillActivity refill = refill(mainScreen(PHONE));
        waitFor("coupon", () -> text(refill, R.id.salePrice).equals("93.0"));
        click(refill, R.id.choose_coupons_layout);
        // Waits for the last row of the coupon popup, so the assertion below sees the whole list.
        waitForText(refill, "满200可用");
        assertTrue(texts(root(refill)).containsAll(Arrays.asList("¥5", "满100可用", "¥10")));
        // the 10 元 coupon does not fit 100
        clickItem(root(refill), "¥10");
        assertEquals("98", text(refill, R.id.salePrice));
        assertEquals("活动价", text(refill, R.id.salePriceTopText));
        assertNull(find(root(refill), "满200可用"));

        clickItem(refill.findViewById(R.id.recyclerView), "196");
        click(refill, R.id.choose_coupons_layout);
        // At 196 either coupon fits, so the 5 元 one can be forced over the automatic 10 元 choice:
        // 196 − 5 = 191.0.
        clickItem(root(refill), "¥5");
        assertEquals("191.0", text(refill, R.id.salePrice));
        assertEquals("您已选择5元优惠券", text(refill, R.id.choose_coupons));

        click(refill, R.id.choose_coupons_layout);
        // Dropping the coupon restores the plain sale price, shown without a decimal, and the
        // "活动价" label.
        click(refill, "不使用优惠券");
        assertEquals("196", text(refill, R.id.salePrice));
        assertEquals("活动价", text(refill, R.id.salePriceTopText));
        assertEquals("", text(refill, R.id.choose_coupons));
    }

    @Test
    public void aCouponPickedForTheTopUpIsHandedBack() throws Exception {
        PrepaidRefillActivity refill = refill(mainScreen(PHONE));
        clickItem(refill.findViewById(R.id.recyclerView), "196");
        assertEquals("186.0", text(refill, R.id.salePrice));
        // Start the voucher screen for a result, then replay its result into the top-up as Android
        // would on return; the price moves from 186.0 to 191.0 because the 5 元 coupon replaced the
        // 10 元 one.
        BillVoucherActivity.start(refill, 100);   // 100: the top-up's request for a coupon
        ShadowActivity.IntentForResult asked = shadowOf(refill).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        BillVoucherActivity vouchers = launch(BillVoucherActivity.class, asked.intent);
        clickItem(vouchers.findViewById(R.id.recyclerView), "¥5");
        shadowOf(refill).receiveResult(asked.intent, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
        assertEquals("191.0", text(refill, R.id.salePrice));
        assertEquals("您已选择5元优惠券", text(refill, R.id.choose_coupons));
    }

    @Test
    public void withoutTheAmountsTheCouponPopupStaysShut() throws Exception {
        MainActivity main = mainScreen(PHONE);
        // With the amount list failing, the coupons still load; reading the private
        // `couponBeanList` by reflection is the only sign of that, since no view shows it.
        answer("api/recharge/list", 500, "");
        click(main, R.id.prepaid_refill);
        PrepaidRefillActivity refill = next(main, PrepaidRefillActivity.class);
        waitFor("coupons", () -> !((List<?>) ReflectionHelpers.getField(refill, "couponBeanList")).isEmpty());
        click(refill, R.id.choose_coupons_layout);
        // No amounts means nothing to apply a coupon to, so tapping the coupon row shows no popup
        // rows.
        assertNull(find(root(refill), "满100可用"));
    }

    @Test
    public void withoutCouponsThePlainPriceStandsAndThePopupIsRefused() throws Exception {
        PrepaidRefillActivity refill = refill(mainScreen(NEW_PHONE));
        // `NEW_PHONE` has no coupons, so the 100 amount keeps its plain 98 and the coupon row
        // answers with a toast instead of a popup.
        waitFor("price", () -> text(refill, R.id.salePrice).equals("98"));
        assertEquals("活动价", text(refill, R.id.salePriceTopText));
        click(refill, R.id.choose_coupons_layout);
        waitForToast("暂无话费券");
    }

    // J29
    @Test
    public void buyTheCouponPackCreatesAnUnpaidOrder() throws Exception {
        PrepaidRefillActivity refill = refill(mainScreen(PHONE));
        click(refill, R.id.img);
        BuyPrepaidCouponsActivity pack = next(refill, BuyPrepaidCouponsActivity.class);
        // The buy button text carries the pack price, which doubles as the signal that the pack
        // details have loaded.
        waitForText(pack, "¥ 9.9元 立即购买");
        payByAlipay(pack, R.id.buy);
        // Ordering the pack keeps the screen open, and the order stored under type 0 has the 9.9
        // price and `isVip` 1.
        assertFalse(pack.isFinishing());
        JsonObject order = orders(0).get(0).getAsJsonObject();
        assertEquals("9.9", order.get("payPrice").getAsString());
        assertEquals(1, order.get("isVip").getAsInt());
    }

    /** My tab's 电费缴纳 row, with the amounts loaded. */
    private static ElectricityFeesActivity electricity(MainActivity main) {
        click(main, R.id.my);
        click(main, R.id.electricity_fee);
        ElectricityFeesActivity fees = next(main, ElectricityFeesActivity.class);
        // 49.8 is the default amount's sale price, used as the signal that the amounts have
        // loaded.
        waitFor("amounts", () -> text(fees, R.id.salePrice).equals("49.8"));
        return fees;
    }

    /** Opens the region list from the bill screen, picks {@code name} and hands the result back. */
    private static void chooseRegion(ElectricityFeesActivity fees, String name) {
        click(fees, R.id.choose_coupons_layout);
        // On the bill screen the `choose_coupons_layout` row opens the region picker; its intent
        // is launched by hand and the picker's result replayed, after checking that the picker
        // closed itself.
        Intent asked = started(fees, CityChooseActivity.class);
        CityChooseActivity city = launch(CityChooseActivity.class, asked);
        clickItem(city.findViewById(R.id.recyclerView), name);
        assertTrue(city.isFinishing());
        shadowOf(fees).receiveResult(asked, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    }

    // J30
    @Test
    public void payAnElectricityBillCreatesAnUnpaidOrder() throws Exception {
        ElectricityFeesActivity fees = electricity(mainScreen(PHONE));
        assertEquals("电费缴费", text(fees, R.id.title_text));
        // Picking the 99.5 item selects the 100 amount; account number, region, house type, grid
        // and verification all have to be set before paying.
        clickItem(fees.findViewById(R.id.recyclerView), "¥99.5");
        assertEquals("99.5", text(fees, R.id.salePrice));
        assertEquals("原价 ¥ 100", text(fees, R.id.originalPrice));
        type(fees, R.id.phone, "3301234567");
        chooseRegion(fees, "上海市");
        assertEquals("上海市", text(fees, R.id.choose_coupons));
        click(fees, R.id.house_type_rb2);
        click(fees, R.id.power_grid_rb2);
        click(fees, R.id.verification_information_rb2);
        type(fees, R.id.verification_information_edit, "654321");

        payByAlipay(fees, R.id.pay);

        click(fees, R.id.order);
        RechargeOrderActivity orders = next(fees, RechargeOrderActivity.class);
        waitForText(orders, "电费充值100元");
        List<String> shown = texts(orders.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("未支付", "99.5元", "3301234567")));
        JsonObject order = orders(9).get(0).getAsJsonObject();
        // The chosen region travels as its code: 上海市 is sent as 310000. Each second radio button
        // is stored as 2 in `houseType`, `netType` and `verifyType`.
        assertEquals("310000", order.get("areaCode").getAsString());
        assertEquals(2, order.get("houseType").getAsInt());
        assertEquals(2, order.get("netType").getAsInt());
        assertEquals(2, order.get("verifyType").getAsInt());
        assertEquals("654321", order.get("verifyInfo").getAsString());
    }

    @Test
    public void electricityBillChecksAccountRegionAndVerification() throws Exception {
        ElectricityFeesActivity fees = electricity(mainScreen(PHONE));
        // The checks run in order: account number, then region, then verification text; each
        // refusal keeps the pay dialog closed.
        click(fees, R.id.pay);
        waitForToast("请输入缴费户号");
        type(fees, R.id.phone, "3301234567");
        click(fees, R.id.pay);
        waitForToast("请选择地区");
        chooseRegion(fees, "北京市");
        click(fees, R.id.verification_information_rb2);
        // Choosing the second verification option changes the input's hint.
        assertEquals("请输入银行卡后6位", ((EditText) fees.findViewById(R.id.verification_information_edit)).getHint().toString());
        click(fees, R.id.pay);
        waitForToast("请输入验证信息");
        assertNull(fees.findViewById(R.id.zfb_pay_layout));
        // the ID card, the default, needs its digits too
        click(fees, R.id.verification_information_rb1);
        // Clearing the recorded toasts makes the next wait see a new toast; the same message was
        // already shown above and would otherwise satisfy it at once.
        ShadowToast.reset();
        click(fees, R.id.pay);
        waitForToast("请输入验证信息");
        assertNull(fees.findViewById(R.id.zfb_pay_layout));
        type(fees, R.id.verification_information_edit, "123456");
        click(fees, R.id.pay);
        // With all fields filled, paying opens the pay dialog.
        assertNotNull(fees.findViewById(R.id.zfb_pay_layout));
    }

    // J31
    @Test
    public void searchAndPickARegion() throws Exception {
        ElectricityFeesActivity fees = electricity(mainScreen(PHONE));
        click(fees, R.id.choose_coupons_layout);
        Intent asked = started(fees, CityChooseActivity.class);
        CityChooseActivity city = launch(CityChooseActivity.class, asked);
        assertEquals("城市选择", text(city, R.id.title_text));
        waitForText(city, "成都市");
        EditText search = city.findViewById(R.id.search_city);
        search.setText("州");
        // Filtering keeps each city whose name contains the text, in list order; clearing the box
        // brings back all 6.
        waitFor("filtered", () -> texts(city.findViewById(R.id.recyclerView)).equals(Arrays.asList("广州市", "杭州市")));
        search.setText("");
        waitFor("all again", () -> texts(city.findViewById(R.id.recyclerView)).size() == 6);
        search.setText("杭");
        clickItem(city.findViewById(R.id.recyclerView), "杭州市");
        // Picking a filtered row returns `RESULT_OK` with the city's code in the `code` extra,
        // here 330100 for 杭州市, and the bill screen then shows the name.
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertEquals("330100", shadowOf(city).getResultIntent().getStringExtra("code"));
        shadowOf(fees).receiveResult(asked, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("杭州市", text(fees, R.id.choose_coupons));
    }

    // J47
    @Test
    public void openMembershipShowsThePriceAndCreatesAnUnpaidOrder() throws Exception {
        MainActivity main = mainScreen(PHONE);
        click(main, R.id.open_vip_layout);
        OpenMemberActivity member = next(main, OpenMemberActivity.class);
        // The discounted price against the 99 list price is the signal that membership data has
        // loaded.
        waitFor("price", () -> text(member, R.id.vipDiscountPrice).equals("¥ 49"));
        assertEquals("原价 ¥99", text(member, R.id.vipPrice));

        click(member, R.id.agreement);
        Intent agreement = started(member, CommonWebViewActivity.class);
        // The agreement opens in the web view with a bundled asset page and id 5.
        assertEquals("file:///android_asset/MemberAgreement.html", agreement.getStringExtra("bundle.extra"));
        assertEquals(5, agreement.getIntExtra("id", 0));

        payByAlipay(member, R.id.open);
        // The membership order goes under type 0 like the coupon pack, with `isVip` 1 and the 49
        // price.
        JsonObject order = orders(0).get(0).getAsJsonObject();
        assertEquals("49", order.get("payPrice").getAsString());
        assertEquals(1, order.get("isVip").getAsInt());
    }

    /** PrepaidRefillNewActivity: nothing in the app starts it, so it is started by intent from the main screen. */
    private static PrepaidRefillNewActivity quickRefill(MainActivity main) {
        // Started by an explicit intent with the main screen as the context, so `next` can pick it
        // up as that screen's started activity.
        main.startActivity(new Intent(main, PrepaidRefillNewActivity.class));
        PrepaidRefillNewActivity quick = next(main, PrepaidRefillNewActivity.class);
        // "5元抢100券" is the text before the coupons arrive; any other value means they were
        // applied.
        waitFor("coupons", () -> !text(quick, R.id.coupon5text2).equals("5元抢100券"));
        // the amounts arrive in a second answer that changes no view
        waitFor("amounts", () -> ReflectionHelpers.getField(quick, "recharge100Bean") != null);
        return quick;
    }

    // J51
    @Test
    public void quickTopUpWithACoupon() throws Exception {
        MainActivity main = mainScreen(PHONE);
        PrepaidRefillNewActivity quick = quickRefill(main);
        // The user's single 5 元 coupon shows as a count of 1 and switches the offer texts to the
        // coupon prices.
        assertEquals("1", text(quick, R.id.coupon5text));
        assertEquals(" 张，长期有效", text(quick, R.id.coupon5text1));
        assertEquals("95元充100", text(quick, R.id.coupon5text2));
        assertEquals("190元充200", text(quick, R.id.coupon10text2));

        // Tapping the offer text itself places the order; the stored order is 93.0 and carries
        // coupon id 1.
        payByAlipay(quick, R.id.coupon5text2);
        JsonObject order = orders(8).get(0).getAsJsonObject();
        assertEquals("93.0", order.get("payPrice").getAsString());
        assertEquals(1, order.get("couponId").getAsInt());

        click(quick, R.id.order);
        CheckOrderActivity list = next(quick, CheckOrderActivity.class);
        waitForText(list, "93.0元");
    }

    @Test
    public void quickTopUpWithoutCouponsOffersThePackAndPlainAmounts() throws Exception {
        MainActivity main = mainScreen(NEW_PHONE);
        PrepaidRefillNewActivity quick = quickRefill(main);
        // With no coupons the 100 offer becomes the pack offer; tapping it asks for the pack
        // screen with request code 1001 instead of ordering.
        assertEquals("0", text(quick, R.id.coupon5text));
        assertEquals("9.9元抢100券", text(quick, R.id.coupon5text2));
        click(quick, R.id.coupon5text2);
        ShadowActivity.IntentForResult buy = shadowOf(quick).getNextStartedActivityForResult();
        assertEquals(BuyPrepaidCouponsActivity.class.getName(), buy.intent.getComponent().getClassName());
        assertEquals(1001, buy.requestCode);

        // `pay1` orders the plain amount, 49.5, and the order must carry no coupon: an absent,
        // null or zero `couponId` all pass.
        payByAlipay(quick, R.id.pay1);
        JsonObject order = orders(8).get(0).getAsJsonObject();
        assertEquals("49.5", order.get("payPrice").getAsString());
        assertFalse(order.has("couponId") && !order.get("couponId").isJsonNull() && order.get("couponId").getAsInt() != 0);
    }

    @Test
    public void quickTopUpAfterFailedLoadsOrdersNothingAndRefreshesLater() throws Exception {
        MainActivity main = mainScreen(NEW_PHONE);
        answer("api/common/vipInfo", 500, "");
        answer("api/recharge/list", 500, "");
        main.startActivity(new Intent(main, PrepaidRefillNewActivity.class));
        PrepaidRefillNewActivity quick = next(main, PrepaidRefillNewActivity.class);
        // With both the coupon info and the amount list failing, paying only toasts "暂无充值产品", and
        // no type 8 order is stored.
        payByAlipay(quick, R.id.pay1, "暂无充值产品");
        assertEquals(0, orders(8).size());

        // the pack bought meanwhile: the answer refreshes the coupons, with the price they show
        startServer();
        signIn(NEW_PHONE);
        click(quick, R.id.coupon5text2);
        ShadowActivity.IntentForResult buy = shadowOf(quick).getNextStartedActivityForResult();
        shadowOf(quick).receiveResult(buy.intent, Activity.RESULT_OK, new Intent());
        waitFor("coupons", () -> text(quick, R.id.coupon5text2).equals("9.9元抢100券"));
    }

    // J52
    @Test
    public void billVoucherFromMyTabOpensTheTopUpWithTheCoupon() throws Exception {
        MainActivity main = mainScreen(PHONE);
        click(main, R.id.my);
        click(main, R.id.bill_voucher);
        BillVoucherActivity vouchers = next(main, BillVoucherActivity.class);
        assertEquals("话费券", text(vouchers, R.id.title_text));
        waitForText(vouchers, "满200可用");
        // The list shows each coupon as its amount followed by its threshold, in the order the
        // server gives them.
        assertEquals(Arrays.asList("¥5", "满100可用", "¥10", "满200可用"), texts(vouchers.findViewById(R.id.recyclerView)));

        // Picking a coupon here closes the list and opens the top-up with that coupon already
        // applied, 98 − 5 = 93.0 on the 100 amount.
        clickItem(vouchers.findViewById(R.id.recyclerView), "¥5");
        assertTrue(vouchers.isFinishing());
        PrepaidRefillActivity refill = next(vouchers, PrepaidRefillActivity.class);
        waitFor("coupon", () -> text(refill, R.id.salePrice).equals("93.0"));
        assertEquals("您已选择5元优惠券", text(refill, R.id.choose_coupons));
        assertEquals("券后价", text(refill, R.id.salePriceTopText));
    }
}
