/*
 * Drives MainActivity against StubServer. It covers tab switching with icon and status-bar checks,
 * the double back press that moves the task to the back, and the first-entry popups. It also
 * covers the home flash-sale grid with its ad tiles, the claim-code popup, the balance shortcuts
 * and the red-envelope tab. Most tests start from main(), which signs in if needed, closes the
 * recommendation popup and waits for the grid. Results are checked on screen and also through the
 * server's API via codes() and clicks(). Server state a test needs, such as codes already claimed,
 * is posted before the screen launches.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.JoinRecordActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.OpenMemberActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.ui.activity.RushBuyingRulesActivity;
import com.tz.carpenjoylife.ui.activity.WithdrawalActivity;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.ui.fragment.CashCheckInFragment;
import com.tz.carpenjoylife.ui.fragment.GrabRedEnvelopeFragment;
import com.tz.carpenjoylife.ui.fragment.HomeFragment;
import com.tz.carpenjoylife.ui.fragment.MyFragment;
import com.tz.carpenjoylife.ui.fragment.VipFragment;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.view.pop.LuckDrawCodePopupView;
import com.tz.carpenjoylife.view.pop.ProductPopupView;
import com.tz.carpenjoylife.view.pop.TelephoneBillPopupView;
import com.tz.carpenjoylife.view.pop.WithdrawalLimitPointPopupView;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** J9–J14, J49 and the red-envelope tab: the main screen, its tabs and the home flash sale. */
public class MainTabsTest extends AppTestCase {

    @Test
    public void tabsSwitchWithIconsVipBarClosesAndBackTwiceLeaves() throws Exception {
        MainActivity a = main();
        // The home tab (mobile_phone_rush) starts selected, so its selected icon shows before any
        // click.
        assertEquals(R.mipmap.tabbar_home_select, icon(a, R.id.mobile_phone_rush));
        // Parallel arrays: tab i must show fragment class shown[i] and icon selected[i]. Home
        // comes last, so the loop ends back on it.
        int[] tabs = {R.id.cash_check_in, R.id.vip_text, R.id.grab_red, R.id.my, R.id.mobile_phone_rush};
        int[] selected = {R.mipmap.tabbar_loans_select, R.mipmap.tabbar_vip_select, R.mipmap.tabbar_icon_ququan,
                R.mipmap.tabbar_my_select, R.mipmap.tabbar_home_select};
        Class<?>[] shown = {CashCheckInFragment.class, VipFragment.class, GrabRedEnvelopeFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            assertEquals(shown[i], shownFragment(a).getClass());
            assertEquals(selected[i], icon(a, tabs[i]));
            assertEquals(Color.TRANSPARENT, a.getWindow().getStatusBarColor());
        }
        // Once another tab is chosen, the my tab's icon must fall back to its default.
        assertEquals(R.mipmap.tabbar_my_default, icon(a, R.id.my));

        // The VIP bar opens OpenMemberActivity. Its close button then hides bottom_layout, which
        // must be GONE.
        click(a, R.id.open_vip_layout);
        next(a, OpenMemberActivity.class);
        click(a, R.id.close_open_vip_layout);
        assertEquals(View.GONE, a.findViewById(R.id.bottom_layout).getVisibility());

        // The first back press does not leave. The second one, right after, moves the task to the
        // back while the activity stays alive.
        pressBack(a);
        assertFalse(shadowOf(a).isTaskMovedToBack());
        pressBack(a);
        assertTrue(shadowOf(a).isTaskMovedToBack());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartStay() throws Exception {
        MainActivity a = main();
        pressBack(a);
        // Advancing the looper 2.1 seconds lets the first press lapse. The next press then counts
        // as a new first press, and only the third one leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        pressBack(a);
        assertFalse(shadowOf(a).isTaskMovedToBack());
        pressBack(a);
        assertTrue(shadowOf(a).isTaskMovedToBack());
    }

    @Test
    public void firstEntryWithShowType1OffersPhoneBill() throws Exception {
        // The server is set to give new users show type 1, and a fresh phone makes a new user. The
        // phone-bill popup therefore appears and the product recommendation does not.
        StubServer.setNewUserShowType(1);
        signIn("13900000001");
        MainActivity a = launch(MainActivity.class);
        TelephoneBillPopupView pop = waitForPopup(a, TelephoneBillPopupView.class);
        // The ad banner text shows up after the popup itself, so it is waited for rather than read
        // at once.
        waitFor("the ad banner", () -> find(pop, "广告") != null);
        assertTrue(texts(pop).contains("话费福利"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.prepaid_refill1_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.top_banner_layout).getVisibility());

        click(pop, R.id.join_now);
        started(a, PrepaidRefillActivity.class);
        // Joining closes the popup and starts the refill screen, and no product popup follows it.
        assertFalse(pop.isShow());
        assertNull(popup(a, ProductPopupView.class));
    }

    @Test
    public void recommendedProductsJoinAfterAdAndShowTheCode() throws Exception {
        signIn();
        MainActivity a = launch(MainActivity.class);
        ProductPopupView pop = waitForPopup(a, ProductPopupView.class);
        assertTrue(texts(pop).containsAll(List.of("华为手机", "已抢5210件", "苹果平板", "已抢4302件")));

        // Joining from the recommendation claims one code for product 11. The code the popup rolls
        // to must equal that code on the server, and product 12 stays empty.
        click(pop, R.id.join);
        LuckDrawCodePopupView codePop = waitForPopup(a, LuckDrawCodePopupView.class);
        assertEquals(List.of(shownCode(codePop)), codes(11));
        assertTrue(codes(12).isEmpty());

        click(codePop, R.id.get_code_again);
        started(a, JoinRecordActivity.class);
    }

    @Test
    public void everyCodeClaimedNoRecommendationAndWaitingCardOpensTheRecord() throws Exception {
        signIn();
        for (int id = 11; id <= 14; id++) {
            // Three joins each for products 11 to 14 use up every product's allowance. A fourth
            // join is refused, as refusedJoinShowsTheServerMessage shows.
            for (int n = 0; n < 3; n++) joinFlashSale(id);
        }
        MainActivity a = launch(MainActivity.class);
        // With every code claimed, all four cards read the waiting label and no recommendation
        // popup is offered.
        waitFor("four cards waiting for the draw", () -> texts(root(a)).stream().filter("待开奖"::equals).count() == 4);
        assertNull(popup(a, ProductPopupView.class));
        click(rows(a).getChildAt(0), R.id.join21);
        started(a, JoinRecordActivity.class);
    }

    @Test
    public void homeGridInsertsAdTilesBySortAndTileOpensItsPage() throws Exception {
        MainActivity a = main();
        ViewGroup rows = rows(a);
        // 4 products; ad 1 (sort 3) takes the third place, ad 2 (horizontal, sort 1) lies under row 1
        assertEquals(List.of("华为手机", "苹果平板"), names(rows.getChildAt(0)));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.single_ad_img).getVisibility());
        // Ad 1 takes the left half of row 1, so that row shows only the third product, and its
        // full-width ad image stays GONE.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.double_ad_left_layout).getVisibility());
        assertEquals(List.of("扫地机器人"), names(rows.getChildAt(1)));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.single_ad_img).getVisibility());
        assertEquals(List.of("空气炸锅"), names(rows.getChildAt(2)));
        // The fourth product sits alone in row 2. Its empty right half is INVISIBLE, not GONE, so
        // it still takes up its space.
        assertEquals(View.INVISIBLE, rows.getChildAt(2).findViewById(R.id.product_right_layout).getVisibility());

        // J49: the tile's page shows the ad and reports the click
        click(rows.getChildAt(1), R.id.double_ad_left_img2);
        CommonWebViewActivity w = next(a, CommonWebViewActivity.class);
        assertEquals("每日签到", text(w, R.id.title_text));
        // The ad page takes the ad's title and loads ad.html on the stub server with that ad's id
        // in the query.
        assertEquals(url("ad.html?id=1b"), shadowOf((android.webkit.WebView) w.findViewById(R.id.sobot_mWebView)).getLastLoadedUrl());
        // The click report reaches the server after the page opens, so ad 1's count is polled. Ad
        // 2 must stay at 0.
        waitFor("the click report", () -> clicks(1) == 1);
        assertEquals(0, clicks(2));
    }

    @Test
    public void productCardClaimsCodesOneAdEachAsItsCountSays() throws Exception {
        MainActivity a = main();
        // The first card's join starts three rounds. Each round shows a new code popup, and the
        // server's list must equal the codes shown so far, in order.
        click(rows(a).getChildAt(0), R.id.join);
        List<String> shown = new ArrayList<>();
        for (int round = 1; round <= 3; round++) {
            LuckDrawCodePopupView pop = waitForPopup(a, LuckDrawCodePopupView.class);
            shown.add(shownCode(pop));
            assertEquals(shown, codes(11));
            // The card offers another code after rounds 1 and 2. After the third round, when three
            // codes are held, it switches to the waiting label.
            String state = round < 3 ? "再领一个码" : "待开奖";
            waitFor("card state " + state, () -> state.equals(cardButton(a)));
            // In the last round the same button opens the join record instead of claiming again,
            // and the popup closes.
            click(pop, R.id.get_code_again);
        }
        started(a, JoinRecordActivity.class);
        assertNull(popup(a, LuckDrawCodePopupView.class));
    }

    @Test
    public void refusedJoinShowsTheServerMessage() throws Exception {
        MainActivity a = main();
        // The button is fetched before the codes are used up through the API. The card therefore
        // still offers a join that the server now refuses.
        View join = rows(a).getChildAt(0).findViewById(R.id.join);
        for (int n = 0; n < 3; n++) joinFlashSale(11);
        join.performClick();
        // The server's refusal shows as a toast, no code popup opens and the count stays at three.
        waitForToast("本期抢购码已领完");
        assertNull(popup(a, LuckDrawCodePopupView.class));
        assertEquals(3, codes(11).size());
    }

    @Test
    public void homeShowsBalanceQuotaPopupAndShortcuts() throws Exception {
        MainActivity a = main();
        // Balance and quota arrive after the screen draws, so both are waited for.
        waitForText(a, "128.50");
        waitForText(a, "提现额度：60.00元");
        click(a, R.id.withdrawal_limit);
        WithdrawalLimitPointPopupView pop = waitForPopup(a, WithdrawalLimitPointPopupView.class);
        assertTrue(texts(pop).contains("提现额度说明"));
        click(pop, R.id.ic_close);
        assertFalse(pop.isShow());

        // Parallel arrays: each shortcut must start the matching class. started() takes each
        // intent, so every check sees only its own.
        int[] shortcuts = {R.id.rules, R.id.withdrawal, R.id.prepaid_refill, R.id.open_member_layout};
        Class<?>[] opens = {RushBuyingRulesActivity.class, WithdrawalActivity.class, PrepaidRefillActivity.class, OpenMemberActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            click(a, shortcuts[i]);
            started(a, opens[i]);
        }
    }

    @Test
    public void grabRedEnvelopeTabShowsItsEmptyGrid() throws Exception {
        MainActivity a = main();
        // Toasts from earlier screens are cleared, so the final count covers only what this tab
        // shows.
        ShadowToast.reset();
        click(a, R.id.grab_red);
        RecyclerView grid = shownFragment(a).getView().findViewById(R.id.recyclerView);
        assertEquals(0, grid.getAdapter().getItemCount());
        // The empty grid has four columns, and no toast may appear even after the looper runs
        // again.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    // ---- steps ----

    @Test
    public void anAdTileShowsAloneWhenNoProductIsOnSale() throws Exception {
        signIn();
        // The empty list is answered before launch, so the first load already sees it and only the
        // ad tile is drawn, as a single half row.
        answer("api/secKill/list", 200, "{\"code\":200,\"msg\":\"ok\",\"data\":[]}");
        MainActivity a = launch(MainActivity.class);
        ViewGroup rows = a.findViewById(R.id.list_view_layout);
        waitFor("the ad tile's half row", () -> rows.getChildCount() == 1);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.double_ad_left_layout).getVisibility());
    }

    @Test
    public void aSecondLoadingDialogIsDismissedWithTheFirst() throws Exception {
        MainActivity a = main();
        BaseFragment<?, ?> home = (BaseFragment<?, ?>) shownFragment(a);
        // Two showLoading calls followed by one dismissLoading must leave no dialog showing.
        home.showLoading("");
        home.showLoading("");
        home.dismissLoading();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Signed in, the main screen with its recommendation popup closed and the home grid drawn. */
    private static MainActivity main() throws Exception {
        // Signs in only when no token is stored, so a test already signed in as another phone
        // keeps that user.
        if (SPUtils.getInstance().getString("sp_token").isEmpty()) signIn();
        MainActivity a = launch(MainActivity.class);
        ProductPopupView pop = waitForPopup(a, ProductPopupView.class);
        click(pop, R.id.ic_pop_close);
        // rows() is called only for its wait, until the grid has its rows.
        rows(a);
        return a;
    }

    private static ViewGroup rows(Activity a) {
        ViewGroup rows = a.findViewById(R.id.list_view_layout);
        // Three rows is the grid for the default product and ad lists. A different list needs its
        // own wait, as the empty-list test has.
        waitFor("the flash-sale rows", () -> rows.getChildCount() == 3);
        return rows;
    }

    /** The product names shown in a grid row. */
    private static List<String> names(View row) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.productName, R.id.productName1}) {
            TextView t = row.findViewById(id);
            // A product counts only when its card, the TextView's parent, is VISIBLE, so an
            // INVISIBLE right half is left out.
            if (((View) t.getParent()).getVisibility() == View.VISIBLE) out.add(t.getText().toString());
        }
        return out;
    }

    /** The label of the first card's claim button (join11), once it shows. */
    private static String cardButton(Activity a) {
        ViewGroup rows = a.findViewById(R.id.list_view_layout);
        // Returns null until the grid and join11 show, so the waitFor that calls it keeps polling.
        if (rows.getChildCount() == 0) return null;
        TextView t = rows.getChildAt(0).findViewById(R.id.join11);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    private static int icon(Activity a, int tab) {
        // Index 1 of getCompoundDrawables is the top drawable. Robolectric's shadow reports the
        // resource id it was created from, which the tests compare with mipmap ids.
        return shadowOf(((TextView) a.findViewById(tab)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** The seven digits the code popup has rolled to. */
    private static String shownCode(View pop) {
        // Seven seconds of looper time are run so that the rolling digits settle before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        StringBuilder code = new StringBuilder();
        int[] ids = {R.id.rolling1, R.id.rolling2, R.id.rolling3, R.id.rolling4, R.id.rolling5, R.id.rolling6, R.id.rolling7};
        for (int id : ids) code.append(((RollingTextView) pop.findViewById(id)).getText());
        return code.toString();
    }

    private static void joinFlashSale(int id) throws Exception {
        assertEquals(200, post("api/secKill/joinProductPeriod/" + id, "{}").get("code").getAsInt());
    }

    /** The user's codes in the product's current period, as the server holds them. */
    private static List<String> codes(int productId) throws Exception {
        List<String> out = new ArrayList<>();
        // Entries for other products are skipped, and the codes are kept in the order the server
        // lists them.
        for (JsonElement e : get("api/user/secKillJoinList/0").getAsJsonArray("data")) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("productId").getAsInt() == productId) {
                for (JsonElement c : j.getAsJsonArray("userCodeList")) out.add(c.getAsString());
            }
        }
        return out;
    }

    /** How often the ad was reported clicked, as the server counts. */
    private static int clicks(int adId) {
        JsonArray ads;
        // The checked exception is rethrown unchecked because clicks() runs inside a waitFor
        // condition, which is a BooleanSupplier.
        try {
            ads = post("api/banner/list", "{\"position\":1}").getAsJsonArray("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (JsonElement e : ads) {
            JsonObject ad = e.getAsJsonObject();
            // An ad without a clicks field counts as 0, and -1 means the id was not in the list at
            // all.
            if (ad.get("id").getAsInt() == adId) return ad.has("clicks") ? ad.get("clicks").getAsInt() : 0;
        }
        return -1;
    }
}
