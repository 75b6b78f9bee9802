/*
 * Covers a web page download handed to the installer, the order of the reset-password checks, and
 * fragments and popups that no screen reaches, which are hosted directly. host places a fragment
 * in a bare FragmentActivity with the id argument a screen would pass. Popups are shown with
 * XPopup.Builder on such an activity and driven through their views. Several tests call signIn
 * first so the stub server answers with signed-in data. The download test resets static state by
 * hand, in a fixed order: the storage first, then the provider's root cache, then a new provider.
 */
package com.tz.carpenjoylife;

import static com.tz.carpenjoylife.AccountTest.clickMy;
import static com.tz.carpenjoylife.AccountTest.myTab;
import static com.tz.carpenjoylife.AccountTest.waitForUserCenter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tz.carpenjoylife.app.TTFileProvider;
import com.tz.carpenjoylife.ui.activity.BuyCouponsActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.ProductDetailsActivity;
import com.tz.carpenjoylife.ui.activity.ResetPasswordActivity;
import com.tz.carpenjoylife.ui.fragment.CategoryFragment;
import com.tz.carpenjoylife.ui.fragment.JoinRecordFragment;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.view.pop.AddressSelectPopup;
import com.tz.carpenjoylife.view.pop.AppDownloadPopupView;
import com.tz.carpenjoylife.view.pop.CommonPopView;
import com.tz.carpenjoylife.view.pop.LoginCodePopupView;
import com.tz.carpenjoylife.view.pop.NetStatusPopup;
import com.tz.carpenjoylife.view.pop.NewcomerWelfarePopupView;
import com.tz.carpenjoylife.view.pop.NewPeopleFirstPopupView;
import com.tz.carpenjoylife.view.pop.OpenMemberPopupView;
import com.tz.carpenjoylife.view.pop.SharePopup;
import com.tz.carpenjoylife.view.pop.SnatchSuccessRosterPopupView;
import com.tz.carpenjoylife.view.pop.WebViewAdPopup;
import com.tz.carpenjoylife.view.pop.WithdrawalLimitPopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** A page download (J50), the screens and fragments nothing opens (J53–J55) and the popups no screen shows (J60). */
public class WebAndMiscTest extends AppTestCase {

    /**
     * MIME type of an Android package: it is passed to the download listener and expected on the
     * install intent.
     */
    private static final String APK = "application/vnd.android.package-archive";

    /** A plain activity holding {@code fragment} with the "id" argument, as a screen would add it. */
    private static FragmentActivity host(Fragment fragment, int id) {
        // The arguments must be set before the add; commitNow attaches the fragment at once, and
        // idle runs posted main-thread work before the caller looks at the views.
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    @Test
    public void pageDownloadIsFetchedAndOfferedForInstall() throws Exception {
        // Reaches the page through the My tab's one_yuan_rush_purchase entry, using AccountTest's
        // helpers.
        MainActivity main = myTab();
        waitForUserCenter(main);
        clickMy(main, R.id.one_yuan_rush_purchase);
        CommonWebViewActivity page = next(main, CommonWebViewActivity.class);
        WebView web = page.findViewById(R.id.sobot_mWebView);
        // The page's web view must never load mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // CommonUtils.FILE_PATH and FileProvider's roots are statics fixed by the first test that used them, while
        // Robolectric gives every test new storage: put this test's storage where FILE_PATH points and let the
        // provider read its roots (res/xml/file_paths) again
        ShadowEnvironment.setExternalStorageDirectory(new File(CommonUtils.FILE_PATH).getParentFile().toPath());
        // Reaches FileProvider's private static sCache by reflection, so this depends on that
        // field name.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A provider registered under this authority with grantUriPermissions is what the content
        // URI and the query below resolve against.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.tz.carpenjoylife.fileprovider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(TTFileProvider.class).create(provider);
        String apk = url("app.apk");
        // Fires the download as the web view would, with a content length of 56.
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "Mozilla/5.0 sobot", "attachment; filename=\"app.apk\"", APK, 56);
        assertNotNull(find(root(page), "正在下载"));   // the download popup, shown before any progress arrives

        // Waits for the install intent that is started once the file is saved.
        Intent install = waitForStart(page);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.tz.carpenjoylife.fileprovider", uri.getAuthority());
        // The intent must grant read permission, since the installer reads the file through the
        // content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file named app.apk under CommonUtils.FILE_PATH must hold exactly the bytes the stub
        // server served.
        File file = new File(CommonUtils.FILE_PATH + "app.apk");
        String served = "stand-in download served by the local stand-in server\n";
        assertEquals(served, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        try (Cursor c = page.getContentResolver().query(uri, null, null, null, null)) {   // the provider serves that file
            assertTrue(c.moveToFirst());
            assertEquals("app.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The download popup is gone once the install is offered.
        assertNull(find(root(page), "正在下载"));
    }

    /** Taps {@code button} and waits for {@code toast} (shown anew, even if it was the last one). */
    private static void expect(ResetPasswordActivity r, String button, String toast) {
        ShadowToast.reset();
        click(r, button);
        waitForToast(toast);
    }

    @Test
    public void resetPasswordChecksItsFieldsInOrder() {
        // The toasts show the order of the checks: phone present and phone valid for the code
        // button, then for finish the phone, the code, the first password, the second password and
        // their match; each field is fixed in turn to reach the next check.
        ResetPasswordActivity r = launch(ResetPasswordActivity.class);
        expect(r, "获取验证码", "请输入手机号");
        type(r, R.id.phone, "123");
        expect(r, "获取验证码", "请输入正确手机号");
        // Clearing the phone again shows that finish runs the phone checks itself.
        type(r, R.id.phone, "");
        expect(r, "完成", "请输入手机号");
        type(r, R.id.phone, "123");
        expect(r, "完成", "请输入正确手机号");
        type(r, R.id.phone, PHONE);
        expect(r, "完成", "请输入验证码");
        type(r, R.id.code, "1234");
        expect(r, "完成", "请输入密码");
        type(r, R.id.password1, "abc123");
        expect(r, "完成", "请再次输入密码");
        type(r, R.id.password2, "abc12");
        expect(r, "完成", "两次密码输入不一致");
        type(r, R.id.password2, "abc123");
        // With every field valid, finish shows no toast after the tap.
        ShadowToast.reset();
        click(r, "完成");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void oldJoinRecordListShowsResultsAndTheWinnersPopup() throws Exception {
        signIn();
        // Lists the join records for id 1; one product's row shows a win and another's a loss.
        FragmentActivity host = host(new JoinRecordFragment(), 1);
        View won = row(root(host), "华为手机");
        assertNotNull(find(won, "恭喜你中奖了"));
        assertNotNull(find(row(root(host), "苹果平板"), "很遗憾，您没有抢到"));

        // The roster link opens the winners popup, which is found by one of its texts, lists the
        // won product and closes from its close icon.
        find(won, "抢购成功名单").performClick();
        BasePopupView roster = popup(host, "暂无数据");
        assertNotNull(find(roster, "华为手机"));
        click(roster, R.id.ic_pop_close);
        assertFalse(roster.isShow());

        // The continue link opens product details with bundle.extra 11 and type 1, and a tap on
        // the row itself also opens product details.
        find(won, "继续参与").performClick();
        Intent more = started(host, ProductDetailsActivity.class);
        assertEquals(11, more.getIntExtra("bundle.extra", 0));
        assertEquals(1, more.getIntExtra("type", 0));
        won.performClick();
        started(host, ProductDetailsActivity.class);
    }

    @Test
    public void categoryListOpensTheRightsPurchase() throws Exception {
        signIn();
        // Category id 1 lists two rights cards; tapping the month card opens the coupon purchase
        // with bundle.extra 31.
        FragmentActivity host = host(new CategoryFragment(), 1);
        View month = row(root(host), "腾讯视频VIP月卡");
        assertNotNull(find(root(host), "腾讯视频VIP季卡"));
        month.performClick();
        assertEquals(31, started(host, BuyCouponsActivity.class).getIntExtra("bundle.extra", 0));
    }

    @Test
    public void categoryWithoutProductsShowsNone() throws Exception {
        signIn();
        // For id 4 the empty text shows and the list is hidden.
        FragmentActivity host = host(new CategoryFragment(), 4);
        waitForText(host, "暂无商品");
        assertEquals(View.GONE, host.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void popupsMadeFromALayoutAloneShowWithoutData() {
        // These popups take only a layout id and show without any data set on them.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(new XPopup.Builder(host).asCustom(new LoginCodePopupView(host, R.layout.popup_login_code)).show().isShow());
        assertTrue(new XPopup.Builder(host).asCustom(new SnatchSuccessRosterPopupView(host, R.layout.popup_snatch_success_roster)).show().isShow());
    }

    @Test
    public void countdownPopupsClosedEarlyDoNotGoOnByThemselves() {
        // Keeps the controller so that the activity can be destroyed while the ad popup is still
        // up.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = screen.get();
        List<String> said = new ArrayList<>();
        NewcomerWelfarePopupView welfare = new NewcomerWelfarePopupView(host, 2);
        welfare.setListener(() -> said.add("welfare"), () -> said.add("welfare closed"));
        new XPopup.Builder(host).asCustom(welfare).show();
        // Closing the welfare popup before its countdown ends must keep both of its callbacks from
        // firing later.
        welfare.dismiss();   // as the back key or a tap outside closes it

        WebViewAdPopup ad = new WebViewAdPopup(host, 1, 5);
        ad.setListener(() -> said.add("ad"));
        // Back cannot close the ad popup, so it stays up and its host is destroyed under it.
        new XPopup.Builder(host).dismissOnBackPressed(false).asCustom(ad).show();
        screen.pause().stop().destroy();
        // Runs any pending timers for sixteen seconds; the empty list shows that no callback ran
        // after the close or the destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(new ArrayList<>(), said);
    }

    @Test
    public void popupsNoScreenShowsOpenAndClose() throws Exception {
        // Each popup is shown, found by its title text, driven once and checked closed; said
        // records which callbacks ran and in what order.
        signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> said = new ArrayList<>();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 40 by 40 PNG, encoded as Base64, is the image the share popup saves.
        ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        BasePopupView share = new XPopup.Builder(host).asCustom(new SharePopup(host, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))).show();
        popup(host, "分享");
        // a file where the camera folder goes: nothing can be saved there
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // A file at that path makes the save fail; deleting it lets the second save create the
        // folder and write exactly one image.
        assertTrue(camera.getParentFile().mkdirs() && camera.createNewFile());
        click(share, R.id.save);
        waitForToast("保存失败");
        assertTrue(camera.delete());
        click(share, R.id.save);
        waitForToast("保存成功");
        assertEquals(1, camera.list().length);
        click(share, R.id.back);
        assertFalse(share.isShow());

        AddressSelectPopup address = new AddressSelectPopup(host);
        // The listener records the chosen address, which must be the tapped city.
        address.setListener(() -> said.add(address.getAddress()));
        new XPopup.Builder(host).asCustom(address).show();
        popup(host, "选择地区");
        View area = row(address, "杭州市");
        area.performClick();
        idle();
        // Confirm runs the listener, and after cancel the popup is closed.
        find(address, "确定").performClick();
        find(address, "取消").performClick();
        assertFalse(address.isShow());

        // With false, the popup shows the disconnected text.
        BasePopupView net = new XPopup.Builder(host).asCustom(new NetStatusPopup(host, false)).show();
        popup(host, "网络已断开");
        net.dismiss();
        assertFalse(net.isShow());

        NewPeopleFirstPopupView first = new NewPeopleFirstPopupView(host);
        first.setListener(() -> said.add("join"), () -> said.add("later"));
        new XPopup.Builder(host).asCustom(first).show();
        popup(host, "恭喜您获得秒杀资格");
        // wait_say closes the popup and runs the second callback, "later".
        click(first, R.id.wait_say);
        assertFalse(first.isShow());

        OpenMemberPopupView member = new OpenMemberPopupView(host);
        member.setListener(() -> said.add("open"), () -> said.add("close"));
        new XPopup.Builder(host).asCustom(member).show();
        popup(host, "开通会员享受更多权益");
        // open closes the popup and runs the first callback, "open".
        click(member, R.id.open);
        assertFalse(member.isShow());

        // With 60.00 the popup offers an immediate withdrawal rather than the not-enough-quota
        // text.
        WithdrawalLimitPopupView limit = new WithdrawalLimitPopupView(host, 2, "60.00");
        new XPopup.Builder(host).asCustom(limit).show();
        popup(host, "恭喜获得提现额度");
        assertNull(find(limit, "提现额度不足"));
        assertEquals("立即提现", text(limit, R.id.join_now));
        click(limit, R.id.wait_say);

        // The stub server has no such file, so the download fails with an error toast; cancel is
        // then clickable again and closes the popup.
        AppDownloadPopupView update = new AppDownloadPopupView(host, url("missing.apk"), "修复问题", 0);
        new XPopup.Builder(host).asCustom(update).show();
        click(update, R.id.tv_confirm);
        waitForToast("下载出错");
        assertTrue(update.findViewById(R.id.tv_cancel).isClickable());
        click(update, R.id.tv_cancel);
        assertFalse(update.isShow());

        // Tapping the button labelled by the fourth argument runs the first callback.
        CommonPopView.commonSimPop(host, "确定要离开吗？", "取消", "离开", () -> said.add("leave"), () -> said.add("stay"));
        BasePopupView common = popup(host, "确定要离开吗？");
        find(common, "离开").performClick();
        assertFalse(common.isShow());

        // Only these four callbacks run, in this order; join, close and stay never run.
        assertEquals(java.util.Arrays.asList("杭州市", "later", "open", "leave"), said);
    }
}
