/*
 * Drives the sign-in journeys under Robolectric against the local StubServer: the splash's
 * agreement dialog, the config fetch and routing by token, the phone and four-box SMS code
 * screens, the customer-service chat page and the session refresh on entering main. The tests set
 * up and assert on shared preferences read through SPUtils, chiefly the first-open flag, the token
 * and the saved user. The private helpers build on each other: loginScreen sets the first-open
 * flag so the splash skips the agreement, and codeScreen types PHONE and taps login on top of it.
 * typeCode fills the four code boxes one character each; launch, next, click and waitForToast come
 * from AppTestCase.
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
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.tz.carpenjoylife.app.AccountHelper;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.LoginActivity;
import com.tz.carpenjoylife.ui.activity.LoginCodeActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.SplashActivity;
import com.tz.carpenjoylife.ui.fragment.HomeFragment;
import com.tz.carpenjoylife.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/** J1–J8: the agreement, the config and routing at start, signing in by SMS code, customer service, the session refresh. */
public class SignInTest extends AppTestCase {

    /**
     * Short access to the SPUtils singleton that every test seeds and reads.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /** The app started after the agreement was accepted once: the splash hands over to the login screen. */
    private static LoginActivity loginScreen() {
        // Setting the flag before launch makes the splash skip the agreement dialog, as
        // splashStoresTheConfigAndRoutesByToken checks; without it the splash would wait on the
        // dialog and start no login screen.
        sp().put("sp_first_open_app", true);
        return next(launch(SplashActivity.class), LoginActivity.class);
    }

    /**
     * Reaches the code entry screen by typing PHONE and tapping login; on the way the stub server
     * records an SMS code for PHONE, which the tests read back with lastSmsCode.
     */
    private static LoginCodeActivity codeScreen() {
        LoginActivity login = loginScreen();
        type(login, R.id.phone, PHONE);
        click(login, R.id.login);
        return next(login, LoginCodeActivity.class);
    }

    /**
     * Needs a code of at least four characters: character i goes into box i, so "1234" puts 1 in
     * edit1 and 4 in edit4, and a shorter code throws StringIndexOutOfBoundsException.
     */
    private static void typeCode(Activity a, String code) {
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < 4; i++) type(a, boxes[i], code.substring(i, i + 1));
    }

    /** Taps the i-th link of a text with clickable spans; returns the link's text. */
    private static String clickLink(TextView t, int i) {
        // The cast requires the TextView to hold spanned text, and an index i past the last
        // clickable span throws.
        Spanned s = (Spanned) t.getText();
        ClickableSpan span = s.getSpans(0, s.length(), ClickableSpan.class)[i];
        span.onClick(t);
        // Runs pending main-thread work so that whatever the click starts is visible to the
        // caller's checks.
        idle();
        // Returns the text the span covers, from which the caller derives the expected page title.
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
    }

    // J1
    @Test
    public void firstLaunchAgreementNeedsTheCheckboxThenGoesOn() {
        SplashActivity splash = launch(SplashActivity.class);
        // With the checkbox unticked, agreeing is refused: a toast, no stored flag and no started
        // activity.
        click(splash, "同意");
        waitForToast("请先确认勾选");
        assertFalse(sp().getBoolean("sp_first_open_app", false));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once the box is ticked, agreeing stores the first-open flag, removes the dialog and
        // hands over to the login screen.
        click(splash, R.id.check_box);
        click(splash, "同意");
        assertTrue(sp().getBoolean("sp_first_open_app", false));
        assertNull(find(root(splash), "同意"));
        next(splash, LoginActivity.class);
    }

    // J1
    @Test
    public void decliningTheAgreementClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        // Declining finishes the splash without storing the flag, so the next start shows the
        // agreement again.
        click(splash, "不同意");
        assertTrue(splash.isFinishing());
        assertFalse(sp().getBoolean("sp_first_open_app", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // J3
    @Test
    public void agreementLinksOpenTheAssetPages() {
        SplashActivity splash = launch(SplashActivity.class);
        TextView content = splash.findViewById(R.id.tv_content);
        String[] pages = {"file:///android_asset/UserAgreement.html", "file:///android_asset/PrivacyAgreement.html"};
        // Link 0 must carry id 1 and load the first asset page, link 1 id 2 and the second page.
        for (int i = 0; i < 2; i++) {
            String link = clickLink(content, i);
            Intent intent = started(splash, CommonWebViewActivity.class);
            assertEquals(i + 1, intent.getIntExtra("id", 0));
            // The started intent is launched by hand so that the web screen's title and loaded URL
            // can be checked.
            CommonWebViewActivity web = launch(CommonWebViewActivity.class, intent);
            // the title is the link's name without 《》
            assertEquals(link.substring(1, link.length() - 1), text(web, R.id.title_text));
            assertEquals(pages[i], shadowOf((WebView) web.findViewById(R.id.sobot_mWebView)).getLastLoadedUrl());
        }
    }

    // J2
    @Test
    public void splashStoresTheConfigAndRoutesByToken() throws Exception {
        // With the flag set there is no dialog; the splash fetches the config, stores the service
        // phone and chat URL, starts login and finishes.
        sp().put("sp_first_open_app", true);
        SplashActivity splash = launch(SplashActivity.class);
        assertNull(find(root(splash), "同意"));
        started(splash, LoginActivity.class);
        assertEquals("400-800-8686", sp().getString("sp_customer_service_mobile"));
        assertEquals(url("chat.html?x=1"), sp().getString("sp_customer_service_url"));
        assertTrue(splash.isFinishing());

        // Once signIn has stored a token, a fresh splash routes to MainActivity instead of login.
        signIn();
        next(launch(SplashActivity.class), MainActivity.class);
    }

    // J4
    @Test
    public void loginChecksThePhoneThenRequestsTheCode() {
        LoginActivity login = loginScreen();
        // Validation runs before any request: an empty number and a ten-digit one each toast, and
        // the server records no code for the bad number.
        click(login, R.id.login);
        waitForToast("请输入手机号");
        type(login, R.id.phone, "2380013800");
        click(login, R.id.login);
        waitForToast("请输入正确手机号");
        assertNull(StubServer.lastSmsCode("2380013800"));

        // A valid number records a code on the server and reaches the code screen as the phone
        // extra.
        type(login, R.id.phone, PHONE);
        click(login, R.id.login);
        assertEquals(PHONE, started(login, LoginCodeActivity.class).getStringExtra("phone"));
        assertNotNull(StubServer.lastSmsCode(PHONE));
    }

    // J5
    @Test
    public void typingTheFourDigitsLogsInAndOpensMain() {
        LoginCodeActivity code = codeScreen();
        assertEquals("验证码已发送至 " + PHONE, text(code, R.id.send_code_text));
        // Typing the fourth digit completes the code and logs in with no further tap; the token
        // and the user JSON holding this phone are then stored.
        typeCode(code, StubServer.lastSmsCode(PHONE));
        next(code, MainActivity.class);
        assertFalse(sp().getString("sp_token").isEmpty());
        assertTrue(sp().getString("sp_me").contains("\"phone\":\"" + PHONE + "\""));
    }

    // J5
    @Test
    public void aWrongCodeShowsTheServersMessage() {
        LoginCodeActivity code = codeScreen();
        String right = StubServer.lastSmsCode(PHONE);
        // Picks a four-digit code unlike the real one: 1111 when the real one is 0000, otherwise
        // 0000.
        typeCode(code, right.equals("0000") ? "1111" : "0000");
        waitForToast("验证码错误");
        // After the server's refusal the token stays empty and no screen is started.
        assertEquals("", sp().getString("sp_token"));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    // J6
    @Test
    public void afterTheCountdownResendSendsANewCode() {
        LoginCodeActivity code = codeScreen();
        // The countdown may already have ticked, so both 60s and 50s to 59s are accepted.
        assertTrue(text(code, R.id.get_code).matches("5\\ds后重新获取|60s后重新获取"));
        // a tap while counting sends nothing (a request would show the loading dialog)
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(code, R.id.get_code);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Sixty seconds of main-looper time run the countdown out and restore the button text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取短信验证码", text(code, R.id.get_code));
        StubServer.stop();   // a fresh stand-in knows no code yet
        StubServer.start(StubServer.port());
        click(code, R.id.get_code);
        // Waits first for the new request's code, then for the countdown to start again.
        waitFor("a new code", () -> StubServer.lastSmsCode(PHONE) != null);
        waitFor("the countdown again", () -> text(code, R.id.get_code).endsWith("s后重新获取"));
    }

    // J7
    @Test
    public void customerServiceOpensTheChatPage() {
        LoginActivity login = loginScreen();
        click(login, R.id.customer_service);
        Live800ChattingActivity chat = next(login, Live800ChattingActivity.class);
        // The chat page gets the configured URL with navHidden=0 appended, both as the url extra
        // and as the loaded page.
        String url = Constants.CUSTOMER_SERVICE_URL + "&navHidden=0";
        assertEquals(url, chat.getIntent().getStringExtra("url"));
        assertEquals("在线客服", text(chat, R.id.title_text));
        assertEquals(url, shadowOf((WebView) chat.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The back button finishes the chat screen.
        click(chat, R.id.back);
        assertTrue(chat.isFinishing());
    }

    // J8
    @Test
    public void mainRefreshesTokenUserAndPayTypeOnEntry() throws Exception {
        // Makes the stored session stale: the token is noted and the nickname replaced, so the
        // wait below passes only once main has fetched a new token, the current user and pay type
        // 3.
        signIn();
        String token = sp().getString("sp_token");
        sp().put("sp_me", sp().getString("sp_me").replace("小乐", "旧昵称"));
        sp().put("sp_first_open_app", true);
        MainActivity main = next(launch(SplashActivity.class), MainActivity.class);
        waitFor("session refresh", () -> !sp().getString("sp_token").equals(token)
                && sp().getString("sp_me").contains("小乐") && sp().getInt("sp_pay_type", -1) == 3);
        // After entry, main shows the home fragment in its container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof HomeFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment).isVisible());
    }

    // rules and error paths

    @Test
    public void agreementStaysThroughBackAndOutsideTaps() {
        SplashActivity splash = launch(SplashActivity.class);
        // Neither the back key nor a tap near the top-left corner dismisses the agreement or
        // finishes the splash.
        pressBack(splash);
        long t = SystemClock.uptimeMillis();
        // A down and an up at (5,5) with the same timestamps make a tap outside the dialog
        // content.
        root(splash).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        root(splash).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertNotNull(find(root(splash), "同意"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void configFailureToastsAndTheSplashStays() {
        // With the server stopped, the config request fails: a network toast, the splash stays
        // open, and nothing is started.
        StubServer.stop();
        sp().put("sp_first_open_app", true);
        SplashActivity splash = launch(SplashActivity.class);
        waitForToast("网络连接失败");
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginScreenWipesStoredDataButKeepsTheAgreementFlag() throws Exception {
        // Seeds the token, user, service phone and pay type; opening the login screen clears all
        // of them but keeps the first-open flag.
        signIn();
        sp().put("sp_customer_service_mobile", "400-800-8686");
        sp().put("sp_pay_type", 3);
        launch(LoginActivity.class);
        assertEquals("", sp().getString("sp_token"));
        assertEquals("", sp().getString("sp_me"));
        assertEquals("", sp().getString("sp_customer_service_mobile"));
        assertEquals(0, sp().getInt("sp_pay_type", 0));
        assertTrue(sp().getBoolean("sp_first_open_app", false));
    }

    @Test
    public void theSavedLoginIsReadAgainAfterALoginOrLogout() {
        // AccountHelper reads the stored cookie again on each call: writing JSON with id 7 makes
        // getUid return 7, and clearing the cookie logs out.
        assertFalse(AccountHelper.getInstance().isLogin());
        sp().put(Constants.SP_COOKIE, "{\"id\":7}");
        assertEquals(7, AccountHelper.getInstance().getUid());
        sp().put(Constants.SP_COOKIE, "");
        assertFalse(AccountHelper.getInstance().isLogin());
    }

    @Test
    public void aRefusedSessionOnMainOnlyToasts() throws Exception {
        // When the server refuses the token, main only toasts: the stale token is kept, main stays
        // open and starts no other screen.
        signIn();
        sp().put("sp_token", "stale");
        MainActivity main = launch(MainActivity.class);
        waitFor("the server's refusal", () -> ShadowToast.showedToast("登录已失效，请重新登录"));
        assertEquals("stale", sp().getString("sp_token"));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
