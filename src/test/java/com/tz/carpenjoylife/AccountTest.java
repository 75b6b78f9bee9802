/*
 * Robolectric tests that use the AppTestCase helpers to drive MainActivity's My tab, the popups
 * and screens it opens, and the settings and account-cancellation screens. Each test signs in,
 * launches a screen, taps by id or text, then waits for text, a toast or a started intent.
 * answer() replaces an endpoint's response and get() reads an endpoint's current JSON, so the
 * tests check both the screen and what the server side now holds. ShadowToast is reset before a
 * repeated action, so a toast the test waits for comes from that action.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.lxj.xpopup.core.BasePopupView;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.activity.AdvisoryMessageActivity;
import com.tz.carpenjoylife.ui.activity.CancelAccountActivity;
import com.tz.carpenjoylife.ui.activity.CheckOrderActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.ElectricityFeesActivity;
import com.tz.carpenjoylife.ui.activity.JoinRecordActivity;
import com.tz.carpenjoylife.ui.activity.LoginActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.MessageActivity;
import com.tz.carpenjoylife.ui.activity.OpenMemberActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.ui.activity.SetActivity;
import com.tz.carpenjoylife.ui.activity.WithdrawalActivity;
import com.tz.carpenjoylife.ui.fragment.MyFragment;
import com.tz.carpenjoylife.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The My tab (J35–J38) and the settings screens it opens (J42–J45). */
public class AccountTest extends AppTestCase {

    /** Signed in, the app's main screen on the My tab with the profile loaded. */
    static MainActivity myTab() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.my);
        // The nickname appearing shows the profile request has answered before the test goes on.
        waitForText(main, "小乐");
        return main;
    }

    /** The My tab's own view (the other tabs reuse some of its ids). */
    static View myView(MainActivity main) {
        Fragment my = shownFragment(main);
        // Checking the fragment type first makes a wrong tab fail here, instead of later as a
        // missing view.
        assertTrue(my instanceof MyFragment);
        return my.getView();
    }

    /** Waits for userCenterInfo's entries (oil, nearby), which change nothing on screen when they arrive. */
    static void waitForUserCenter(MainActivity main) {
        Fragment my = shownFragment(main);
        // addOilUrl is a private field read by reflection; it becomes non-null once the
        // user-center entries have been applied.
        waitFor("the user center entries", () -> ReflectionHelpers.getField(my, "addOilUrl") != null);
    }

    /** Taps a view of the My tab. */
    static void clickMy(MainActivity main, int id) {
        click(myView(main), id);
    }

    private static SetActivity settings() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.set_layout);
        return next(main, SetActivity.class);
    }

    @Test
    public void myTabShowsProfileBalancesCouponsAndBanner() throws Exception {
        MainActivity main = myTab();
        waitForText(main, "可用话费券（2张）");
        View my = myView(main);
        assertEquals("128.50", text(my, R.id.extractMoney));
        assertEquals("350", text(my, R.id.coin));
        assertEquals("5.00", text(my, R.id.coupons_use_text));
        assertEquals("15", text(my, R.id.can_use_coupon_money_text));
        waitFor("the My banner", () -> my.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        for (int id : new int[]{R.id.my_collection, R.id.receive_red_envelope, R.id.tao_bao}) {
            // All three rows show the same message, so the reset keeps one row's toast from
            // satisfying the wait for the next.
            ShadowToast.reset();
            clickMy(main, id);
            waitForToast("该功能暂未开放");
        }
    }

    @Test
    public void myTabRowsOpenTheirScreens() throws Exception {
        MainActivity main = myTab();
        // Each pair is a row id and the screen its tap must start: two ids lead to
        // PrepaidRefillActivity and two to CheckOrderActivity.
        Object[][] rows = {
                {R.id.open_member, OpenMemberActivity.class}, {R.id.join_record, JoinRecordActivity.class},
                {R.id.my_message, MessageActivity.class}, {R.id.advisory_message, AdvisoryMessageActivity.class},
                {R.id.prepaid_refill, PrepaidRefillActivity.class}, {R.id.check_phone_coupons, PrepaidRefillActivity.class},
                {R.id.check_order, CheckOrderActivity.class}, {R.id.coupons_use_layout, CheckOrderActivity.class},
                {R.id.electricity_fee, ElectricityFeesActivity.class}, {R.id.customer_service, Live800ChattingActivity.class},
                {R.id.cash_layout, WithdrawalActivity.class}, {R.id.set_layout, SetActivity.class},
        };
        for (Object[] row : rows) {
            clickMy(main, (Integer) row[0]);
            started(main, (Class<?>) row[1]);
        }
    }

    @Test
    public void bindAndEditAlipayAccountFromMyTab() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.bind_zfb);
        BasePopupView add = popup(main, "绑定支付宝账号");
        type(add, R.id.name, "张三");
        type(add, R.id.phone, "zhangsan@example.com");
        click(add, R.id.complete);
        waitForToast("绑定成功！");
        // The first bind stores exactly the typed account as the first entry.
        assertEquals("zhangsan@example.com", get("api/account/list").getAsJsonArray("data").get(0).getAsJsonObject().get("account").getAsString());

        // With an account bound, the same row opens the edit popup, with the stored name already
        // filled in.
        clickMy(main, R.id.bind_zfb);
        BasePopupView edit = popup(main, "修改绑定支付宝账号");
        assertEquals("张三", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        type(edit, R.id.phone, "13900001111");
        // The edit shows the same toast as the add, so the earlier one is cleared first.
        ShadowToast.reset();
        click(edit, R.id.complete);
        waitForToast("绑定成功！");
        JsonArray accounts = get("api/account/list").getAsJsonArray("data");
        // There is still one account after the edit, so it replaced the entry instead of adding a
        // second.
        assertEquals(1, accounts.size());
        assertEquals("13900001111", accounts.get(0).getAsJsonObject().get("account").getAsString());
    }

    @Test
    public void bindPopupChecksTheNameThenTheAccount() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.bind_zfb);
        BasePopupView add = popup(main, "绑定支付宝账号");
        // An empty submit checks the name first, and the account check only comes up once a name
        // is typed. The popup stays open and nothing is stored.
        click(add, R.id.complete);
        waitForToast("请输入真实姓名");
        type(add, R.id.name, "张三");
        click(add, R.id.complete);
        waitForToast("请输入支付宝账号");
        assertTrue(add.isShow());
        assertEquals(0, get("api/account/list").getAsJsonArray("data").size());
    }

    @Test
    public void oilDiscountShowsWhereverItsEntryStands() throws Exception {
        signIn();
        // The oil entry comes second here, after the nearby entry, to check that its button still
        // shows when its entry is not first.
        answer("api/right/userCenterInfo", 200, "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"name\":\"附近好店\",\"url\":\"" + url("ad.html?id=near")
                + "\"},{\"name\":\"加油优惠\",\"url\":\"" + url("ad.html?id=oil") + "\"}]}");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.my);
        waitForUserCenter(main);
        assertEquals(View.VISIBLE, myView(main).findViewById(R.id.add_oil).getVisibility());
    }

    @Test
    public void oilDiscountWithTheLocationPermissionAndNearbyPagesOpenFromMyTab() throws Exception {
        MainActivity main = myTab();
        waitForUserCenter(main);
        // refused: the toast, nothing opened
        clickMy(main, R.id.add_oil);
        // With the permission refused, the tap shows the toast and starts nothing.
        denyPermissions(main);
        waitForToast("请先允许获取定位权限");
        assertNull(shadowOf(main).getNextStartedActivity());

        placeAt(main, 120.1, 30.2);
        clickMy(main, R.id.add_oil);
        Intent oil = started(main, CommonWebViewActivity.class);
        // With a location set, the tap appends the coordinates to the entry's URL. That URL
        // already has a query, so 120.1 and 30.2 are added as &boLon=120.1&boLat=30.2.
        assertEquals(url("ad.html?id=oil") + "&boLon=120.1&boLat=30.2", oil.getStringExtra("bundle.extra"));
        assertEquals("加油优惠", oil.getStringExtra("title"));

        // The nearby row opens its entry's URL unchanged; launching the started intent checks that
        // the web page takes its title from the entry's name.
        clickMy(main, R.id.one_yuan_rush_purchase);
        Intent nearby = waitForStart(main);
        assertEquals(url("ad.html?id=near"), nearby.getStringExtra("bundle.extra"));
        assertEquals("附近好店", text(launch(CommonWebViewActivity.class, nearby), R.id.title_text));
    }

    @Test
    public void settingsShowTheProfile() throws Exception {
        SetActivity set = settings();
        assertEquals("小乐", text(set, R.id.nickName));
        assertEquals("男", text(set, R.id.gender));
        assertEquals("2024-05-01 10:00:00", text(set, R.id.createTime));
        assertEquals(PHONE, text(set, R.id.phone_text));
        ((Switch) set.findViewById(R.id.switch1)).toggle();
        waitForToast("设置成功");
    }

    @Test
    public void settingsChangeTheGender() throws Exception {
        SetActivity set = settings();
        click(set, R.id.gender_layout);
        click(popup(set, "选择性别"), R.id.woman_text);
        assertEquals("女", text(set, R.id.gender));
        // The gender is checked three ways: on screen at once, in MeHelper once stored, and on the
        // server as sex 1.
        waitFor("the gender stored", () -> MeHelper.getInstance().getSex().equals("女"));
        assertEquals(1, get("api/user/info").getAsJsonObject("data").get("sex").getAsInt());
    }

    @Test
    public void settingsLogOutAfterTheConfirmAndOpenTheAgreements() throws Exception {
        SetActivity set = settings();
        click(set, R.id.user_agreement);
        Intent user = waitForStart(set);
        // Each agreement opens its bundled asset page with an id that tells the two apart: 1 for
        // the user agreement and 2 for privacy.
        assertEquals("file:///android_asset/UserAgreement.html", user.getStringExtra("bundle.extra"));
        assertEquals(1, user.getIntExtra("id", 0));
        click(set, R.id.privacy_agreement);
        Intent privacy = waitForStart(set);
        assertEquals("file:///android_asset/PrivacyAgreement.html", privacy.getStringExtra("bundle.extra"));
        assertEquals(2, privacy.getIntExtra("id", 0));

        click(set, R.id.logout);
        popup(set, "您确定要退出登录？");
        click(set, "确定");
        Intent login = started(set, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK leaves the login screen as the only one in the task, so back
        // cannot return to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // A 401 from user info afterwards shows the session ended on the server side as well.
        assertEquals(401, get("api/user/info").get("code").getAsInt());
        launch(LoginActivity.class, login);
        // The stored token is checked only after the login screen has been launched from that
        // intent.
        assertEquals("", SPUtils.getInstance().getString("sp_token"));
    }

    @Test
    public void cancelAccountLogsOffAndReturnsToLogin() throws Exception {
        SetActivity set = settings();
        click(set, R.id.cancel_account);
        CancelAccountActivity cancel = next(set, CancelAccountActivity.class);
        click(cancel, "确认注销");
        popup(cancel, "您确定要注销账号？");
        click(cancel, "确定");
        // Cancelling the account ends the session the same way logout does: the same task flags,
        // then a 401 from user info.
        Intent login = started(cancel, LoginActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals(401, get("api/user/info").get("code").getAsInt());
    }
}
