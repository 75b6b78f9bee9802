/*
 * Downloads files in the background and reports each one through the bus. download() claims the
 * URL in a shared in-flight set and resolves the file name. It then enqueues an OkHttp call whose
 * callback streams the body to disk through save(). Every exit path goes through finish(), which
 * releases the URL and posts the final event. Every event reaches RxBus on the main thread through
 * post(), because the OkHttp callbacks run on a background thread.
 */
package com.tz.carpenjoylife.download;

import android.os.Handler;
import android.os.Looper;

import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把 URL 下载到 CommonUtils.FILE_PATH（文件名取 URL 最后一段），在主线程经 RxBus 发出 DownloadInfo：
 * 多次 "download"（只在知道总大小时发，total 不为 0），完成后 "over"，失败时 "error"。
 * 同一 URL 正在下载时再次调用会被忽略。
 */
public class DownloadManager {

    /**
     * One shared instance, so the in-flight set and the HTTP client are common to all callers.
     */
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = new OkHttpClient();

    /**
     * URLs with a download in flight. A synchronized set is used because it is changed from the
     * caller's thread in download() and from OkHttp's callback thread in finish().
     */
    private final Set<String> running = Collections.synchronizedSet(new HashSet<String>());

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(final String url) {
        // add() returns false when the URL is already present, which is how a repeated call is
        // ignored. A null URL returns without posting anything.
        if (url == null || !running.add(url)) {
            return;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparseable URL still goes through finish(), because the URL was already added at the
        // line above and would otherwise stay blocked for good.
        if (httpUrl == null) {
            finish(new DownloadInfo(url, "", "error", 0, 0));
            return;
        }
        // Computed before the call starts, so failure events also carry the name.
        final String fileName = fileName(httpUrl);
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(new DownloadInfo(url, fileName, "error", 0, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(CommonUtils.FILE_PATH + fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is turned into an IOException, so it
                    // takes the same cleanup path as a stream failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(url, fileName, body, file);
                    // The completed event reports the file length as both progress and total, so
                    // the receiver sees 100%.
                    finish(new DownloadInfo(url, fileName, "over", file.length(), file.length()));
                } catch (IOException e) {
                    // Removes the partial or empty file, so a failed download leaves nothing under
                    // FILE_PATH.
                    file.delete();
                    finish(new DownloadInfo(url, fileName, "error", 0, 0));
                }
            }
        });
    }

    private void save(String url, String fileName, ResponseBody body, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // contentLength() is -1 when the server gives no length. In that case the total > 0 check
        // below skips every progress event.
        long total = body.contentLength();
        long done = 0;
        long lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // 每变化 1% 发一次进度；不知道总大小时不发进度
                if (total > 0) {
                    // Integer division. For example, with total 200000 and done 8192, percent is
                    // 819200 / 200000 = 4. An event is posted only when this whole percent
                    // changes, not for every buffer.
                    long percent = done * 100 / total;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        post(new DownloadInfo(url, fileName, "download", done, total));
                    }
                }
            }
        }
    }

    private static String fileName(HttpUrl url) {
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        // Without a usable last segment, the name becomes "download_" plus the hex hash of the
        // full URL plus ".apk". The same URL therefore always maps to the same file.
        return last.isEmpty() ? "download_" + Integer.toHexString(url.toString().hashCode()) + ".apk" : last;
    }

    private void finish(DownloadInfo info) {
        // The URL is released before the event is queued, so a listener reacting to "over" or
        // "error" can call download() again for the same URL.
        running.remove(info.getUrl());
        post(info);
    }

    private static void post(final DownloadInfo info) {
        // Each post goes to the main looper's queue, so events from one download arrive in the
        // order they were posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post(info);
            }
        });
    }
}
