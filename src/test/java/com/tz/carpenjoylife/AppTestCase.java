package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tz.carpenjoylife.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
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

    protected static String url(String path) {
        return "http://127.0.0.1:" + StubServer.port() + "/" + path;
    }

    /** GET from the stand-in as the user the app is signed in as now (its current sp_token). */
    protected static JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(url(path)).header("Authorization", "Bearer " + SPUtils.getInstance().getString("sp_token")));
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
        Intent intent = waitForStart(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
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
        View view = a.findViewById(id);
        assertNotNull(a.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Clicks the list row (RecyclerView item) that shows {@code text}, as a tap on the row does. */
    protected static void clickItem(View root, String text) {
        waitFor("row " + text, () -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The top-most shown popup (an XPopup view on the activity window) of this class, waited for. */
    protected static <T extends View> T waitForPopup(Activity a, Class<T> cls) {
        ViewGroup decor = (ViewGroup) root(a);
        Object[] found = new Object[1];
        waitFor("popup " + cls.getSimpleName(), () -> {
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (cls.isInstance(decor.getChildAt(i))) {
                    found[0] = decor.getChildAt(i);
                    break;
                }
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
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
