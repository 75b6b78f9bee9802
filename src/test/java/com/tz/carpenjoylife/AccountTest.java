package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The My tab (J35–J38) and the settings screens it opens (J42–J45). */
public class AccountTest extends AppTestCase {

    /** Signed in, the app's main screen on the My tab with the profile loaded. */
    static MainActivity myTab() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.my);
        waitForText(main, "小乐");
        return main;
    }

    /** The My tab's own view (the other tabs reuse some of its ids). */
    static View myView(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    /** Waits for userCenterInfo's entries (oil, nearby), which change nothing on screen when they arrive. */
    static void waitForUserCenter(MainActivity main) throws Exception {
        Field url = MyFragment.class.getDeclaredField("addOilUrl");
        url.setAccessible(true);
        Object my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        waitFor("the user center entries", () -> {
            try {
                return url.get(my) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Taps a view of the My tab. */
    static void clickMy(MainActivity main, int id) {
        myView(main).findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The popup on screen that shows {@code text}. */
    static BasePopupView popup(Activity a, String text) {
        waitForText(a, text);
        View v = find(root(a), text);
        while (!(v instanceof BasePopupView)) v = (View) v.getParent();
        return (BasePopupView) v;
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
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
            ShadowToast.reset();
            clickMy(main, id);
            waitForToast("该功能暂未开放");
        }
    }

    @Test
    public void myTabRowsOpenTheirScreens() throws Exception {
        MainActivity main = myTab();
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
            assertEquals(((Class<?>) row[1]).getName(), waitForStart(main).getComponent().getClassName());
        }
    }

    @Test
    public void bindAndEditAlipayAccountFromMyTab() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.bind_zfb);
        BasePopupView add = popup(main, "绑定支付宝账号");
        type(add, R.id.name, "张三");
        type(add, R.id.phone, "zhangsan@example.com");
        add.findViewById(R.id.complete).performClick();
        waitForToast("绑定成功！");
        assertEquals("zhangsan@example.com", get("api/account/list").getAsJsonArray("data").get(0).getAsJsonObject().get("account").getAsString());

        clickMy(main, R.id.bind_zfb);
        BasePopupView edit = popup(main, "修改绑定支付宝账号");
        assertEquals("张三", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        type(edit, R.id.phone, "13900001111");
        ShadowToast.reset();
        edit.findViewById(R.id.complete).performClick();
        waitForToast("绑定成功！");
        JsonArray accounts = get("api/account/list").getAsJsonArray("data");
        assertEquals(1, accounts.size());
        assertEquals("13900001111", accounts.get(0).getAsJsonObject().get("account").getAsString());
    }

    @Test
    public void bindPopupChecksTheNameThenTheAccount() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.bind_zfb);
        BasePopupView add = popup(main, "绑定支付宝账号");
        add.findViewById(R.id.complete).performClick();
        waitForToast("请输入真实姓名");
        type(add, R.id.name, "张三");
        add.findViewById(R.id.complete).performClick();
        waitForToast("请输入支付宝账号");
        assertTrue(add.isShow());
        assertEquals(0, get("api/account/list").getAsJsonArray("data").size());
    }

    @Test
    public void oilDiscountAndNearbyPagesOpenFromMyTab() throws Exception {
        MainActivity main = myTab();
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(120.1);
        here.setLatitude(30.2);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        waitForUserCenter(main);
        clickMy(main, R.id.add_oil);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull("location permission asked", asked);
        shadowOf(main).getNextStartedActivity();   // the system's permission dialog
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent oil = waitForStart(main);
        assertEquals(CommonWebViewActivity.class.getName(), oil.getComponent().getClassName());
        assertEquals(url("ad.html?id=oil") + "&boLon=120.1&boLat=30.2", oil.getStringExtra("bundle.extra"));
        assertEquals("加油优惠", oil.getStringExtra("title"));

        clickMy(main, R.id.one_yuan_rush_purchase);
        Intent nearby = waitForStart(main);
        assertEquals(url("ad.html?id=near"), nearby.getStringExtra("bundle.extra"));
        CommonWebViewActivity page = launch(CommonWebViewActivity.class, nearby);
        assertEquals("附近好店", text(root(page), R.id.title_text));
    }

    @Test
    public void oilDiscountNeedsTheLocationPermission() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.add_oil);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).getNextStartedActivity();   // the system's permission dialog
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitForToast("请先允许获取定位权限");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsShowTheProfile() throws Exception {
        SetActivity set = settings();
        assertEquals("小乐", text(root(set), R.id.nickName));
        assertEquals("男", text(root(set), R.id.gender));
        assertEquals("2024-05-01 10:00:00", text(root(set), R.id.createTime));
        assertEquals("小乐", text(root(set), R.id.phone_text));
        ((Switch) set.findViewById(R.id.switch1)).toggle();
        waitForToast("设置成功");
    }

    @Test
    public void settingsChangeTheGender() throws Exception {
        SetActivity set = settings();
        click(set, R.id.gender_layout);
        BasePopupView sex = popup(set, "选择性别");
        sex.findViewById(R.id.woman_text).performClick();
        idle();
        assertEquals("女", text(root(set), R.id.gender));
        waitFor("the gender stored", () -> MeHelper.getInstance().getSex().equals("女"));
        assertEquals(1, get("api/user/info").getAsJsonObject("data").get("sex").getAsInt());
    }

    @Test
    public void settingsLogOutAfterTheConfirmAndOpenTheAgreements() throws Exception {
        SetActivity set = settings();
        click(set, R.id.user_agreement);
        Intent user = waitForStart(set);
        assertEquals("file:///android_asset/UserAgreement.html", user.getStringExtra("bundle.extra"));
        assertEquals(1, user.getIntExtra("id", 0));
        click(set, R.id.privacy_agreement);
        Intent privacy = waitForStart(set);
        assertEquals("file:///android_asset/PrivacyAgreement.html", privacy.getStringExtra("bundle.extra"));
        assertEquals(2, privacy.getIntExtra("id", 0));

        click(set, R.id.logout);
        popup(set, "您确定要退出登录？");
        click(set, "确定");
        Intent login = waitForStart(set);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals(401, get("api/user/info").get("code").getAsInt());
        launch(LoginActivity.class, login);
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
        Intent login = waitForStart(cancel);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals(401, get("api/user/info").get("code").getAsInt());
    }
}
