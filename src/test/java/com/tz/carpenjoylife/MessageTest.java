/*
 * Drives the advisory message form and the messages screen through Robolectric, reaching both from
 * MainActivity's My tab with helpers from AccountTest. The form tests open the screen with
 * advisory(), then call pickType and pickPicture as needed, and check what the server stored by
 * reading its message list with get(). pickType waits for the loading dialog to close before it
 * opens the type list. pickPicture resets the gallery's static click throttle before tapping,
 * because that time carries over between tests. Compression and upload are judged by toast text
 * and by the first bytes of the stored picture.
 */
package com.tz.carpenjoylife;

import static com.tz.carpenjoylife.AccountTest.clickMy;
import static com.tz.carpenjoylife.AccountTest.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tz.carpenjoylife.ui.activity.AdvisoryMessageActivity;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.ui.activity.MessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The advisory message form (J41) and the user's messages (J46), both from the My tab. */
public class MessageTest extends AppTestCase {

    /**
     * Switches MainActivity to the My tab, taps the advisory row and returns the activity that tap
     * started, so each test starts with a fresh form.
     */
    private static AdvisoryMessageActivity advisory() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.advisory_message);
        return next(main, AdvisoryMessageActivity.class);
    }

    /** Picks the type from the "咨询类型" list, once the types have loaded (the loading dialog closed). */
    private static void pickType(AdvisoryMessageActivity a, String label) {
        // The latest dialog is the one shown while the types load; the type list is tapped only
        // after it has closed.
        waitFor("the message types", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.message_type);
        waitForText(a, "咨询类型");
        click(a, label);
    }

    /** Taps the picture box and picks a PNG in the gallery. */
    private static void pickPicture(AdvisoryMessageActivity a) throws Exception {
        // the gallery ignores a tap within 800 ms of the last one, which it keeps across tests
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Advancing the main looper clock by a second puts the next tap well past 800 ms after the
        // reset time, so DoubleUtils does not drop it as a double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, R.id.pic);
        // started() returns the Intent the tap launched, and that Intent is reused below as the
        // request the result answers.
        Intent gallery = started(a, PictureSelectorActivity.class);
        File photo = new File(a.getFilesDir(), "photo.png");
        // Writes a real 320x240 RGB PNG into the app's files dir, so the compression step has an
        // actual image to read.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Hands one LocalMedia back to the form with RESULT_OK, packed with
        // PictureSelector.putIntentResult, as a gallery pick would be returned.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void submitAdvisoryMessageWithAPicture() throws Exception {
        AdvisoryMessageActivity a = advisory();
        // The phone field already holds this number before anything is typed.
        assertEquals("13800138000", text(a, R.id.phone));
        pickType(a, "订单问题");
        assertEquals("订单问题", text(a, R.id.message_type));

        // With checkActivities on, starting an activity the manifest does not declare throws, so
        // the gallery launch in pickPicture also checks the manifest.
        shadowOf(a.getApplication()).checkActivities(true);   // the gallery must be declared in the manifest
        pickPicture(a);
        // Picking the picture starts compression and upload at once; this toast appears only after
        // the upload has finished.
        waitForToast("图片上传成功");

        type(a, R.id.title_edit, "订单没到账");
        type(a, R.id.message_edit, "充值后一直显示处理中");
        type(a, R.id.name, "小乐");
        click(a, "提交");
        waitForToast("反馈成功");
        // A successful submit closes the form.
        assertTrue(a.isFinishing());

        // The message just sent is read back from the server as element 0 of data.
        JsonObject stored = get("api/consult/message/list").getAsJsonArray("data").get(0).getAsJsonObject();
        // The type is stored as a number, and the label picked above is stored as 2.
        assertEquals(2, stored.get("type").getAsInt());
        assertEquals("充值后一直显示处理中", stored.get("content").getAsString());
        assertEquals("13800138000", stored.get("phone").getAsString());
        String pic = stored.get("pic").getAsString();
        assertTrue(pic, pic.endsWith(".jpg"));
        // Downloads the stored picture from its URL to inspect the first bytes.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(pic).build()).execute()) {
            byte[] jpeg = r.body().bytes();
            assertEquals(0xFF, jpeg[0] & 0xFF);   // the uploaded file is Luban's JPEG, not the PNG picked
            assertEquals(0xD8, jpeg[1] & 0xFF);
        }
    }

    @Test
    public void advisoryFieldsAreCheckedInOrder() throws Exception {
        AdvisoryMessageActivity a = advisory();
        // Clearing the prefilled phone makes the phone check fail last; each submit below fixes
        // one field and expects the next message, which shows the checks run as type, content,
        // name, then phone.
        type(a, R.id.phone, "");
        click(a, "提交");
        waitForToast("请选择咨询类型");
        pickType(a, "投诉建议");
        click(a, "提交");
        waitForToast("请填写您需要反馈的问题");
        type(a, R.id.message_edit, "x");
        click(a, "提交");
        waitForToast("请输入姓名");
        type(a, R.id.name, "x");
        click(a, "提交");
        waitForToast("请输入您的手机号");
        // After all four refusals nothing has reached the server, and the form is still open.
        assertEquals(0, get("api/consult/message/list").getAsJsonArray("data").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeCompressedIsNotUploaded() throws Exception {
        AdvisoryMessageActivity a = advisory();
        // a file where Luban's cache folder goes: the compressed copy cannot be written, as on a full disk
        assertTrue(new File(a.getCacheDir(), "luban_disk_cache").createNewFile());
        pickPicture(a);
        // The failure is reported as a toast and the form stays open.
        waitForToast("图片压缩失败");
        assertFalse(a.isFinishing());
    }

    @Test
    public void myMessagesListTheUsersMessages() throws Exception {
        MainActivity main = myTab();
        clickMy(main, R.id.my_message);
        MessageActivity m = next(main, MessageActivity.class);
        // The welcome text shows that the list has loaded before its texts are read.
        waitForText(m, "欢迎使用");
        assertTrue(texts(root(m)).containsAll(java.util.Arrays.asList(
                "我的消息", "提现到账通知", "您提现的10元已到账，请查收。", "2024-05-05 18:00:00")));
        // With rows present, the empty text stays hidden.
        assertEquals(View.GONE, m.findViewById(R.id.no_data_text).getVisibility());
    }

    @Test
    public void myMessagesShowsNoneForANewUser() throws Exception {
        // This number has no messages on the server, and the screen is launched directly instead
        // of through the My tab.
        signIn("13900139000");
        MessageActivity m = launch(MessageActivity.class);
        // Passes once the empty-list text becomes visible.
        waitFor("the empty list", () -> m.findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
    }
}
