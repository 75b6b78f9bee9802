/*
 * Covers the VIP tab of the main screen and the screens it leads to: the rights purchase, the
 * CD-key list and details, web pages and the rights order list. `vipTab` signs in, switches tabs
 * and waits both for the rights grid and for `sp_pay_type` to read 3, so later buy clicks have a
 * pay method. Orders are checked through `api/order/userOrder/6`, and one test also writes orders
 * straight to the server with `post` before opening the list.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.activity.BuyCouponsActivity;
import com.tz.carpenjoylife.ui.activity.BuyCouponsOrderActivity;
import com.tz.carpenjoylife.ui.activity.CDKEYActivity;
import com.tz.carpenjoylife.ui.activity.CDKEYDetailsActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.ElectricityFeesActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.utils.SPUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J22–J26, J48: the rights tab, buying a right or a CD-key product, and the rights orders. */
public class RightsTest extends AppTestCase {

    /** Signed in, the app's main screen on the VIP tab with its lists loaded. */
    private static MainActivity vipTab() throws Exception {
        // Signs in before launching, so the tab's lists are requested as the signed-in user.
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.vip_text);
        // A grid row with "肯德基卡券" is taken as the sign that the rights list has been bound.
        waitFor("rights grid", () -> find(main.findViewById(R.id.recyclerView2), "肯德基卡券") != null);
        waitFor("pay methods", () -> SPUtils.getInstance().getInt("sp_pay_type", 0) == 3);
        return main;
    }

    /** The rights purchase of the grid's right {@code name}. */
    private static BuyCouponsActivity buy(MainActivity main, String name) {
        // Grid rows are matched by their text, so `name` must be the label exactly as shown.
        clickItem(main.findViewById(R.id.recyclerView2), name);
        return next(main, BuyCouponsActivity.class);
    }

    // J22
    @Test
    public void vipTabShowsBannerTopEntriesCategoriesAndGrid() throws Exception {
        MainActivity main = vipTab();
        waitFor("banner", () -> main.findViewById(R.id.vip_banner).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("腾讯视频VIP", "低至6折", "电费缴纳", "话费充值", "满减", "附近加油", "每升立减"),
                texts(main.findViewById(R.id.top_recycle_view)));
        // The three category labels come in server order; the first is selected at start and shows
        // every right.
        assertEquals(Arrays.asList("视频会员", "生活服务", "卡券兑换"), texts(main.findViewById(R.id.recyclerView1)));
        // the first tab shows every right
        List<String> all = texts(main.findViewById(R.id.recyclerView2));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("腾讯视频VIP", "爱奇艺会员", "肯德基卡券", "周边好店")));

        // Picking "卡券兑换" narrows the grid to exactly its two rights.
        clickItem(main.findViewById(R.id.recyclerView1), "卡券兑换");
        waitFor("category 3", () -> texts(main.findViewById(R.id.recyclerView2)).equals(Arrays.asList("肯德基卡券", "卡密直发")));
    }

    // J23
    @Test
    public void aRightOpensItsScreenByUrlType() throws Exception {
        MainActivity main = vipTab();
        View grid = main.findViewById(R.id.recyclerView2);

        clickItem(grid, "周边好店");
        Intent web = started(main, CommonWebViewActivity.class);
        // The web page's address is `ad.html?id=6` under the app's base URL, and the right's name
        // becomes the page title.
        assertEquals(url("ad.html?id=6"), web.getStringExtra("bundle.extra"));
        assertEquals("周边好店", web.getStringExtra("title"));

        clickItem(grid, "电费缴纳");
        started(main, ElectricityFeesActivity.class);
        clickItem(grid, "话费充值");
        started(main, PrepaidRefillActivity.class);
        clickItem(main.findViewById(R.id.top_recycle_view), "腾讯视频VIP");
        // Top entries open screens too; this one passes its right id, 1, in `bundle.extra`.
        assertEquals(1, started(main, BuyCouponsActivity.class).getIntExtra("bundle.extra", 0));
        clickItem(grid, "肯德基卡券");
        assertEquals("肯德基卡券", started(main, CDKEYActivity.class).getStringExtra("title"));
    }

    @Test
    public void locationLinkCarriesLongitudeAndLatitudeOnlyWithPermission() throws Exception {
        MainActivity main = vipTab();
        View top = main.findViewById(R.id.top_recycle_view);

        // refused: the toast, nothing opened
        clickItem(top, "附近加油");
        // The location request is refused right after the tap, so no page may start.
        denyPermissions(main);
        waitForToast("请先允许获取定位权限");
        assertNull(shadowOf(main).getNextStartedActivity());

        // granted: the page opens with the last known position
        placeAt(main, 120.5, 30.25);
        clickItem(top, "附近加油");
        Intent web = waitForStart(main);
        assertEquals(url("ad.html?id=7") + "&boLon=120.5&boLat=30.25", web.getStringExtra("bundle.extra"));
        assertEquals("附近加油", web.getStringExtra("title"));
    }

    // J24 (and the order in J25's list)
    @Test
    public void buyARightPackageCreatesAnUnpaidOrder() throws Exception {
        MainActivity main = vipTab();
        clickItem(main.findViewById(R.id.top_recycle_view), "腾讯视频VIP");
        BuyCouponsActivity buy = next(main, BuyCouponsActivity.class);
        assertEquals("权益购买", text(buy, R.id.title_text));
        assertEquals("腾讯视频VIP", text(buy, R.id.productName));
        // the first package is chosen and its details shown
        waitFor("details", () -> text(buy, R.id.productInfo).equals("腾讯视频VIP会员31天"));
        assertEquals("充值到填写的手机号对应账号", text(buy, R.id.exchangeInfo));

        clickItem(buy.findViewById(R.id.recyclerView), "腾讯视频VIP季卡");
        waitFor("details", () -> text(buy, R.id.productInfo).equals("腾讯视频VIP会员93天"));
        type(buy, R.id.phone, "13912345678");
        // One `add` takes the count from 1 to 2, so the stored order has `totalNum` 2 and
        // `payPrice` 90 for two quarterly packages.
        click(buy, R.id.add);
        payByAlipay(buy, R.id.pay);
        JsonObject order = get("api/order/userOrder/6").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, order.get("totalNum").getAsInt());
        assertEquals("90", order.get("payPrice").getAsString());

        click(buy, R.id.find_order);
        BuyCouponsOrderActivity orders = next(buy, BuyCouponsOrderActivity.class);
        waitForText(orders, "腾讯视频VIP季卡");
        // The new order shows in the list with the state "已下单".
        assertTrue(texts(root(orders)).contains("已下单"));
    }

    @Test
    public void quantityStaysAtLeastOneAndAnEmptyAccountIsRefused() throws Exception {
        MainActivity main = vipTab();
        // a 腾讯 right starts with an empty account field
        clickItem(main.findViewById(R.id.top_recycle_view), "腾讯视频VIP");
        BuyCouponsActivity buy = next(main, BuyCouponsActivity.class);
        assertEquals("", text(buy, R.id.phone));
        // Reducing at 1 toasts and keeps 1; two adds give 3 and one reduce 2, so the count stays
        // at 1 or more.
        click(buy, R.id.reduce);
        waitForToast("至少买一份");
        click(buy, R.id.add);
        click(buy, R.id.add);
        assertEquals("3", text(buy, R.id.buy_count));
        click(buy, R.id.reduce);
        assertEquals("2", text(buy, R.id.buy_count));
        click(buy, R.id.pay);
        // An empty account is refused before any pay dialog opens.
        waitForToast("请输入充值账号");
        assertNull(buy.findViewById(R.id.zfb_pay_layout));
    }

    @Test
    public void weChatPayChecksTheOrderOnReturn() throws Exception {
        BuyCouponsActivity buy = buy(vipTab(), "爱奇艺会员");
        // a right other than 腾讯/QQ starts with the user's phone
        assertEquals(PHONE, text(buy, R.id.phone));
        waitFor("details", () -> text(buy, R.id.productInfo).equals("爱奇艺黄金会员31天"));
        // Counts the payment plugin's requests first, so the new one is the request at index
        // `sent` and older ones are ignored.
        int sent = UnifyPayPlugin.getInstance(buy).sentRequests.size();
        click(buy, R.id.pay);
        click(buy, R.id.wx_pay_layout);
        waitFor("WeChat request", () -> UnifyPayPlugin.getInstance(buy).sentRequests.size() == sent + 1);
        // The WeChat request uses pay channel "01" and its pay data must contain
        // "YOUR_WECHAT_APP_ID".
        assertEquals("01", UnifyPayPlugin.getInstance(buy).sentRequests.get(sent).payChannel);
        assertTrue(UnifyPayPlugin.getInstance(buy).sentRequests.get(sent).payData.contains("YOUR_WECHAT_APP_ID"));

        // back from WeChat: the server says unpaid
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(buy);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(buy);
        waitForToast("支付失败");
    }

    @Test
    public void noPaymentMethodMeansNoOrder() throws Exception {
        BuyCouponsActivity buy = buy(vipTab(), "爱奇艺会员");
        // Overwrites the pay type that `vipTab` waited for, so paying is refused and no type 6
        // order is stored.
        SPUtils.getInstance().put("sp_pay_type", 0);
        click(buy, R.id.pay);
        waitForToast("暂不支持支付");
        assertEquals(0, get("api/order/userOrder/6").getAsJsonArray("data").size());
    }

    // J25
    @Test
    public void rightsOrdersListShowsEachOrderWithItsState() throws Exception {
        MainActivity main = vipTab();
        // Two orders are created through the API and the second is cancelled, so the list holds
        // one placed and one cancelled order.
        post("api/order/createAppOrder", "{\"productType\":6,\"productId\":33,\"payPrice\":16,\"payType\":1,\"phone\":\"" + PHONE + "\"}");
        String id = post("api/order/createAppOrder", "{\"productType\":6,\"productId\":34,\"payPrice\":25,\"payType\":1,\"phone\":\"" + PHONE + "\"}")
                .getAsJsonObject("data").get("orderId").getAsString();
        post("api/order/cancelOrder/" + id, "{}");

        BuyCouponsActivity buy = buy(main, "爱奇艺会员");
        click(buy, R.id.find_order);
        BuyCouponsOrderActivity orders = next(buy, BuyCouponsOrderActivity.class);
        assertEquals("订单查询", text(orders, R.id.title_text));
        waitForText(orders, "爱奇艺黄金会员月卡");
        List<String> shown = texts(orders.findViewById(R.id.recyclerView));
        // The cancelled order, product 34 (shown as 肯德基30元代金券), is first, with its number and
        // state before its name; product 33 shows as placed.
        assertEquals(Arrays.asList("订单号：" + id, "订单取消", "肯德基30元代金券"), shown.subList(0, 3));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("爱奇艺黄金会员月卡", "已下单")));
    }

    // J26
    @Test
    public void cdKeyListShowsTheProductsOfARight() throws Exception {
        MainActivity main = vipTab();
        clickItem(main.findViewById(R.id.recyclerView2), "肯德基卡券");
        CDKEYActivity list = next(main, CDKEYActivity.class);
        assertEquals("肯德基卡券", text(list, R.id.title_text));
        waitForText(list, "肯德基50元代金券");
        // Each CD-key product gives five texts in order: name, info, the currency sign, sale price
        // and original price.
        assertEquals(Arrays.asList("肯德基30元代金券", "全国门店通用", "¥", "25", "￥30", "肯德基50元代金券", "全国门店通用", "¥", "42", "￥50"),
                texts(list.findViewById(R.id.recyclerView)));

        clickItem(list.findViewById(R.id.recyclerView), "肯德基50元代金券");
        // Tapping a product opens its details with the product id, 35 for this one, in
        // `bundle.extra`.
        assertEquals(35, started(list, CDKEYDetailsActivity.class).getIntExtra("bundle.extra", 0));
    }

    // J48
    @Test
    public void cdKeyProductDetailsBuyCreatesAnUnpaidOrder() throws Exception {
        MainActivity main = vipTab();
        clickItem(main.findViewById(R.id.recyclerView2), "肯德基卡券");
        CDKEYActivity list = next(main, CDKEYActivity.class);
        clickItem(list.findViewById(R.id.recyclerView), "肯德基50元代金券");
        CDKEYDetailsActivity details = next(list, CDKEYDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.productName).equals("肯德基50元代金券"));
        assertEquals("¥42", text(details, R.id.salePrice));
        assertEquals("¥50", text(details, R.id.originalPrice));
        assertEquals("全国门店通用", text(details, R.id.productInfo));
        assertEquals("购买后在订单中查看卡密", text(details, R.id.exchangeInfo));
        // The details screen fills the account field with the user's phone and shows the prices
        // with the currency sign.
        assertEquals(PHONE, text(details, R.id.phone));

        click(details, R.id.reduce);
        waitForToast("至少买一份");
        payByAlipay(details, R.id.pay);

        // After paying, the screen can still open customer service and the order list, and the
        // list must not show its empty text "暂无订单".
        click(details, R.id.customer_service);
        started(details, Live800ChattingActivity.class);
        click(details, R.id.find_order);
        BuyCouponsOrderActivity orders = next(details, BuyCouponsOrderActivity.class);
        waitForText(orders, "肯德基50元代金券");
        assertFalse(texts(root(orders)).contains("暂无订单"));
    }
}
