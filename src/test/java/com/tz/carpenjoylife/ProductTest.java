/*
 * Covers the cash check-in product grid, the product details page, its rules page and the
 * participation record, all against the server reached through get(), post() and answer(). Tests
 * set up server state with join(), which joins periods by id, and read it back with period(),
 * which returns a period's info including its isJoin flag. details() builds the Intent that opens
 * ProductDetailsActivity for a period id under "bundle.extra". rows() scrolls a RecyclerView one
 * row at a time, so each row is bound before its texts are read. The pay tests depend on
 * sp_pay_type in SPUtils, which MainActivity fills from the server.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.tz.carpenjoylife.ui.activity.JoinRecordActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.ProductDetailsActivity;
import com.tz.carpenjoylife.ui.activity.RushBuyingRulesActivity;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;
import com.tz.carpenjoylife.view.pop.ProductPopupView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J15–J21: product periods, the product page, its rules and the participation record. */
public class ProductTest extends AppTestCase {

    @Test
    public void cashCheckInListsPeriodsAndOpensDetails() throws Exception {
        signIn();
        // Joins period 3 on the server first, so one grid item shows the joined label.
        join("3");
        MainActivity a = launch(MainActivity.class);
        click(a, R.id.cash_check_in);
        View grid = shownFragment(a).getView();
        waitFor("the periods", () -> find(grid, "保温杯") != null);
        assertTrue(texts(grid).containsAll(List.of("无线蓝牙耳机", "智能手环", "电动牙刷", "已参与", "保温杯")));
        // Exactly one item carries the joined label.
        assertEquals(1, texts(grid).stream().filter("已参与"::equals).count());

        clickItem(grid, "智能手环");
        // Tapping this product passes period id 2 under "bundle.extra".
        assertEquals(2, started(a, ProductDetailsActivity.class).getIntExtra("bundle.extra", 0));
    }

    @Test
    public void detailsShowTheProductAndRecommendedItemReopensIt() throws Exception {
        signIn();
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        waitForText(p, "9.9元立即抢");
        assertTrue(texts(root(p)).containsAll(List.of("商品详情", "9.9", "199", "1280人已参与", "无线蓝牙耳机", "看视频参与抢购")));
        // The banner's first child is a ViewPager; its adapter count is the number of product
        // pictures, 2 here.
        assertEquals(2, ((ViewPager) ((ViewGroup) p.findViewById(R.id.goods_banner)).getChildAt(0)).getAdapter().getCount());
        View recommended = p.findViewById(R.id.recyclerView);
        waitFor("the recommended products", () -> find(recommended, "保温杯") != null);
        assertTrue(texts(recommended).containsAll(List.of("智能手环", "电动牙刷", "保温杯")));

        clickItem(recommended, "保温杯");
        Intent again = started(p, ProductDetailsActivity.class);
        // The details activity is singleTop, so opening it again from itself goes to onNewIntent;
        // the test delivers it with callActivityOnNewIntent and checks that the same page reloads
        // with the new product.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, p.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(p, again);
        waitForText(p, "1.9元立即抢");
        assertTrue(texts(root(p)).containsAll(List.of("保温杯", "320人已参与")));
        // The recommendations refresh for the new product and now include the first one.
        waitFor("the new recommendations", () -> find(recommended, "无线蓝牙耳机") != null);
    }

    @Test
    public void watchVideoJoinsAndThePageShowsJoined() throws Exception {
        signIn();
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        click(p, "看视频参与抢购");
        waitForText(p, "已参与");
        // The server now marks period 1 as joined.
        assertEquals(1, period(1).get("isJoin").getAsInt());
        // The participant count rises from 1280 to 1281 after the join.
        assertEquals("1281人已参与", text(p, R.id.fictiParticipateNum));
    }

    @Test
    public void afterJoiningTheRecommendedPeriodsJoinToo() throws Exception {
        signIn();
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        click(p, "看视频参与抢购");
        // The popup offers the other periods not yet joined.
        ProductPopupView pop = waitForPopup(p, ProductPopupView.class);
        assertTrue(texts(pop).containsAll(List.of("还有好物等你抢", "智能手环", "电动牙刷")));
        // Period 2 is still unjoined while the popup is open; only the popup's join button joins
        // the recommended ones.
        assertEquals(0, period(2).get("isJoin").getAsInt());

        click(pop, R.id.join);
        waitForToast("参与成功");
        assertEquals(1, period(2).get("isJoin").getAsInt());
        assertEquals(1, period(3).get("isJoin").getAsInt());
        // Period 4 was not listed in the popup, so it stays unjoined.
        assertEquals(0, period(4).get("isJoin").getAsInt());
    }

    @Test
    public void withNothingLeftToRecommendTheJoinJustSucceeds() throws Exception {
        signIn();
        // With periods 2 to 4 already joined there is nothing to recommend, so the join ends with
        // the toast and shows no popup.
        join("2,3,4");
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        click(p, "看视频参与抢购");
        waitForToast("参与成功");
        waitForText(p, "已参与");
        assertNull(popup(p, BasePopupView.class));
    }

    @Test
    public void joinRefusedByTheServerShowsItsMessage() throws Exception {
        signIn();
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        // The page first loads with period 1 unjoined; the join then happens on the server, so the
        // later tap is refused there.
        waitForText(p, "看视频参与抢购");
        join("1");
        click(p, "看视频参与抢购");
        waitForToast("您已参与过该商品");
        assertNull(popup(p, BasePopupView.class));
    }

    @Test
    public void buyFollowsThePayChoiceCreatesTheOrderAndStaysUnjoined() throws Exception {
        signIn();
        MainActivity a = launch(MainActivity.class);
        // MainActivity saves the server's pay methods in sp_pay_type, and buying needs the value
        // 3, so the test waits for it.
        waitFor("the pay methods from vipInfo", () -> SPUtils.getInstance().getInt("sp_pay_type", 0) == 3);
        click(a, R.id.cash_check_in);
        clickItem(shownFragment(a).getView(), "无线蓝牙耳机");
        ProductDetailsActivity p = next(a, ProductDetailsActivity.class);
        click(p, "9.9元立即抢");
        // Picks the zfb_pay_layout option in the pay choice popup.
        click(waitForPopup(p, ChoosePayTypePopView.class), R.id.zfb_pay_layout);
        waitForToast("支付失败");

        // The orders listed at userOrder/7 hold exactly the one order this buy created.
        JsonArray orders = get("api/order/userOrder/7").getAsJsonArray("data");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(1, order.get("productId").getAsInt());
        assertEquals("9.9", order.get("payPrice").getAsString());
        // This choice stores payType 1, the order stays unpaid with status 0, and buying does not
        // join the period.
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals(0, period(1).get("isJoin").getAsInt());
        assertEquals("看视频参与抢购", text(p, R.id.watch_video));
    }

    @Test
    public void weChatPayIsCheckedOnReturnAndStaysUnpaid() throws Exception {
        signIn();
        SPUtils.getInstance().put("sp_pay_type", 3);   // as MainActivity stores the stand-in's two pay switches
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        // sentRequests counts the requests the pay plugin has received; the count before the tap
        // is kept to detect the new one.
        int sent = UnifyPayPlugin.getInstance(p).sentRequests.size();
        click(p, "9.9元立即抢");
        click(waitForPopup(p, ChoosePayTypePopView.class), R.id.wx_pay_layout);
        waitFor("the WeChat pay request", () -> UnifyPayPlugin.getInstance(p).sentRequests.size() == sent + 1);
        // This choice stores the created order with payType 0.
        assertEquals(0, get("api/order/userOrder/7").getAsJsonArray("data").get(0).getAsJsonObject().get("payType").getAsInt());
        // Resuming the page runs its pay check, which reports failure because the order was never
        // paid.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(p);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(p);
        waitForToast("支付失败");
        assertEquals(0, period(1).get("isJoin").getAsInt());
    }

    @Test
    public void withoutPayMethodsBuyingIsRefused() throws Exception {
        signIn();
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        click(p, "9.9元立即抢");
        // Without sp_pay_type set, the buy is refused before any order is created.
        waitForToast("暂不支持支付");
        assertEquals(0, get("api/order/userOrder/7").getAsJsonArray("data").size());
    }

    @Test
    public void rulesTabsScrollToTheirSectionsAndTheLinkOpens() throws Exception {
        signIn();
        ProductDetailsActivity p = launch(ProductDetailsActivity.class, details(1));
        click(p, "抢购规则 >");
        RushBuyingRulesActivity r = next(p, RushBuyingRulesActivity.class);
        assertEquals("抢购规则", text(r, R.id.title_text));
        View scroll = r.findViewById(R.id.scrollView);
        // Tabs are paired by index with the sections they scroll to; the last tab pairs with 0,
        // which means back to the top.
        int[] tabs = {R.id.type2, R.id.type3, R.id.type4, R.id.type1};
        int[] sections = {R.id.lottery_rules, R.id.winning_rules, R.id.award_rules, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(r, tabs[i]);
            // The expected scroll is the section's top, or 0 for the last tab; a section top must
            // be above 0 so the check cannot pass by staying at the top.
            int top = sections[i] == 0 ? 0 : r.findViewById(sections[i]).getTop();
            assertTrue(sections[i] == 0 || top > 0);
            assertEquals(top, scroll.getScrollY());
            // Only the tapped tab is red, and all the others are gray.
            for (int tab : tabs) {
                int color = ((TextView) r.findViewById(tab)).getCurrentTextColor();
                assertEquals(r.getResources().getColor(tab == tabs[i] ? R.color.red : R.color.gray), color);
            }
        }
        click(r, "https://www.example.com/rules");
        // Tapping the link starts an ACTION_VIEW intent for that URL.
        Intent link = waitForStart(r);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/rules", link.getDataString());
    }

    @Test
    public void joinRecordTabsListParticipationsAsTheServerHoldsThem() throws Exception {
        signIn();
        // Joins period 13 through the seckill endpoint; the returned code is the buy code the
        // record shows.
        String code = post("api/secKill/joinProductPeriod/13", "{}").get("data").getAsString();
        JoinRecordActivity j = launch(JoinRecordActivity.class);
        assertEquals("参与记录", text(j, R.id.title_text));

        // The all tab holds three rows: one waiting and two drawn, one won and one not won.
        List<String> all = rows(page(j, 0), 3);
        assertTrue(all.containsAll(List.of("扫地机器人", "等待开奖", "我的抢购码：" + code + "  ", "华为手机", "已开奖",
                "恭喜中大奖，请与在线客服联系发货", "第 20240610 期", "2024-06-11 08:00:00", "苹果平板", "太可惜了，竟然与大奖擦肩而过…")));

        tab(j, "待开奖");
        List<String> waiting = rows(page(j, 1), 1);
        assertTrue(waiting.containsAll(List.of("扫地机器人", "等待开奖")));

        tab(j, "已开奖");
        List<String> drawn = rows(page(j, 2), 2);
        assertTrue(drawn.containsAll(List.of("华为手机", "恭喜中大奖，请与在线客服联系发货", "苹果平板", "太可惜了，竟然与大奖擦肩而过…")));
        // The waiting entry does not appear among the drawn ones.
        assertFalse(drawn.contains("扫地机器人"));
    }

    @Test
    public void aDrawnEntryWithoutItsOpenCodeStillShows() throws Exception {
        signIn();
        // Replaces the join list with one drawn entry that has no open code field; its row must
        // still show as drawn, with the not-won text.
        answer("api/user/secKillJoinList", 200, "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"productName\":\"华为手机\",\"period\":\"20240611\","
                + "\"userCodeList\":[\"5170432\"],\"joinTime\":\"2024-06-11 20:30:00\",\"isOpen\":1}]}");
        JoinRecordActivity j = launch(JoinRecordActivity.class);
        assertTrue(rows(page(j, 0), 1).containsAll(List.of("华为手机", "已开奖", "太可惜了，竟然与大奖擦肩而过…")));
    }

    // ---- steps ----

    private static Intent details(int id) {
        // The period id goes under "bundle.extra", the key ProductDetailsActivity reads it from.
        return new Intent(BaseApplication.getContext(), ProductDetailsActivity.class).putExtra("bundle.extra", id);
    }

    /** Joins product periods (comma list) through the server, as another device of the user would. */
    private static void join(String ids) throws Exception {
        // Fails the test unless the server answers code 200.
        assertEquals(200, post("api/productPeriod/joinProductPeriod/" + ids, "{}").get("code").getAsInt());
    }

    private static JsonObject period(int id) throws Exception {
        // Returns the data object of the period's info, where tests read isJoin.
        return get("api/productPeriod/info/" + id).getAsJsonObject("data");
    }

    /** The texts of a list's rows, scrolled through one by one once it holds n rows. */
    private static List<String> rows(View page, int n) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // First waits until the adapter holds exactly n items.
        waitFor(n + " rows", () -> list.getAdapter().getItemCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Only bound rows have a view holder, so each row is scrolled into place and waited
            // for before its texts are read.
            list.scrollToPosition(i);
            // Copies i because the lambda needs an effectively final value.
            int position = i;
            waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(position) != null);
            out.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }
}
