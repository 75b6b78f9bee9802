package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.sun.net.httpserver.HttpServer;
import com.tz.carpenjoylife.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stub.server.StubServer;

/** Shared steps for the screen tests: the server stand-in, sign-in, waiting, finding and clicking views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String PHONE = "13800138000";

    @Before
    public void startServer() {
        StubServer.stop();
        StubServer.start(URI.create(BaseApplication.getContext().getString(R.string.base_url)).getPort());
    }

    /** The screens this test launched, closed after it so that their bus subscriptions end with them. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @After
    public void stopServer() {
        for (int i = launched.size() - 1; i >= 0; i--) launched.get(i).pause().stop().destroy();
        launched.clear();
        StubServer.stop();
    }

    /** Signs in through the stand-in as the login screens do, and stores the token and the user. */
    protected static void signIn() throws Exception {
        signIn(PHONE);
    }

    /** Signs in as another phone (a new user of the stand-in: no coupons, no orders). */
    protected static void signIn(String phone) throws Exception {
        post("api/common/sendWebSmsCode/" + phone, "{}", null);
        JsonObject login = post("api/login", "{\"phone\":\"" + phone + "\",\"code\":\"" + StubServer.lastSmsCode(phone) + "\"}", null);
        String token = login.get("msg").getAsString();
        SPUtils.getInstance().put("sp_token", token);
        SPUtils.getInstance().put("sp_me", call(new Request.Builder().url(url("api/user/info")).header("Authorization", "Bearer " + token)).toString());
        com.tz.carpenjoylife.app.MeHelper.updateMe();
    }

    /**
     * From now on the stand-in answers {@code path} (and what lies under it) with this status and body: a failing
     * server, or a payment that the billing stand-ins never make.
     */
    protected static void answer(String path, int status, String body) {
        HttpServer server = ReflectionHelpers.getStaticField(StubServer.class, "server");
        server.createContext("/" + path, ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
    }

    protected static String url(String path) {
        return "http://127.0.0.1:" + StubServer.port() + "/" + path;
    }

    /** GET from the stand-in as the user the app is signed in as now (its current sp_token). */
    protected static JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(url(path)).header("Authorization", "Bearer " + SPUtils.getInstance().getString("sp_token")));
    }

    /** POST to the stand-in as the user the app is signed in as now. */
    protected static JsonObject post(String path, String json) throws Exception {
        return post(path, json, SPUtils.getInstance().getString("sp_token"));
    }

    protected static JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(url(path)).post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return call(b);
    }

    private static JsonObject call(Request.Builder b) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(BaseApplication.getContext(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        launched.add(controller);
        T activity = controller.setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    /** The next activity that {@code from} started, checked for its class and then launched. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return launch(cls, started(from, cls));
    }

    /** The intent of the next activity that {@code from} started, checked for its class. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = waitForStart(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static Intent waitForStart(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            if (started[0] == null) started[0] = shadowOf(from.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    protected static void waitForText(Activity a, String text) {
        waitFor("text " + text, () -> find(root(a), text) != null);
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown view whose text is {@code text}, searched from the last-added (top-most) down. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? (TextView) root : null;
    }

    protected static void click(Activity a, String text) {
        waitForText(a, text);
        TextView view = find(root(a), text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(root(a), id);
    }

    /** Taps the view with this id under root (a popup, a tab's view). */
    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(root.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Pays with 支付宝 in the payment choice that {@code payButton} opens (the billing stand-ins answer unpaid). */
    protected static void payByAlipay(Activity a, int payButton) {
        payByAlipay(a, payButton, "支付失败");
    }

    protected static void payByAlipay(Activity a, int payButton, String toast) {
        click(a, payButton);
        click(a, R.id.zfb_pay_layout);
        waitForToast(toast);
    }

    protected static void pressBack(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    protected static String text(Activity a, int id) {
        return text(root(a), id);
    }

    /** The text of root's own view with this id (list rows reuse some ids, so they are skipped). */
    protected static String text(View root, int id) {
        return ((TextView) own(root, id)).getText().toString();
    }

    private static View own(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = own(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    protected static void type(Activity a, int id, String s) {
        type(root(a), id, s);
    }

    protected static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
        idle();
    }

    /** The list row (RecyclerView item) that shows {@code text}, waited for. */
    protected static View row(View root, String text) {
        waitFor("row " + text, () -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks the list row that shows {@code text}, as a tap on the row does. */
    protected static void clickItem(View root, String text) {
        row(root, text).performClick();
        idle();
    }

    /** The top-most shown popup (an XPopup view on the activity window) of this class, or null. */
    protected static <T extends View> T popup(Activity a, Class<T> cls) {
        ViewGroup decor = (ViewGroup) root(a);
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (cls.isInstance(decor.getChildAt(i))) return cls.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** The popup on screen that shows {@code text}, waited for. */
    protected static BasePopupView popup(Activity a, String text) {
        waitForText(a, text);
        View v = find(root(a), text);
        while (!(v instanceof BasePopupView)) v = (View) v.getParent();
        return (BasePopupView) v;
    }

    protected static <T extends View> T waitForPopup(Activity a, Class<T> cls) {
        waitFor("popup " + cls.getSimpleName(), () -> popup(a, cls) != null);
        return popup(a, cls);
    }

    /** The fragment shown now (the selected tab). */
    protected static Fragment shownFragment(FragmentActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().orElse(null);
    }

    /** Taps the tab titled {@code title} of the screen's tab_layout. */
    protected static void tab(Activity a, String title) {
        ((View) find(a.findViewById(R.id.tab_layout), title).getParent()).performClick();
        idle();
    }

    /** The view of the screen's viewPager page at this position, which must be the one shown. */
    protected static View page(Activity a, int position) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(position, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Refuses what the screen's permission request asked for, as the user does in the system's dialog. */
    protected static void denyPermissions(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertNotNull("permission asked", asked);
        shadowOf(a).getNextStartedActivity();   // the system's permission dialog
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    /** Puts the device at this position (the last known GPS location), with the location permissions granted. */
    protected static void placeAt(Activity a, double longitude, double latitude) {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(longitude);
        here.setLatitude(latitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Every visible text under root, in drawing order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
