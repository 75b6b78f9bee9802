/*
 * Sets up process-wide state when the app starts. onCreate stores the application Context in a
 * static field that getContext hands out, then initialises the ad SDK. It then registers a
 * lifecycle callback that runs on every activity resume. Whenever the album library's static
 * imageEngine slot is null, that callback fills it with the shared Glide-backed GLIDE_ENGINE, so
 * the album has an image loader whichever page opens it.
 */
package com.tz.carpenjoylife;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 应用入口：保存应用级 Context，并在任何页面之前初始化广告 SDK。
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs. It holds the application Context rather than an Activity, so
     * keeping it in a static field keeps no page alive.
     */
    private static Context context;

    /**
     * 应用级 Context（Glide、SPUtils、ToastUtils 等无 Context 参数的调用都用它）。
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK init and the callback registration, so getContext already
        // returns a value for anything those steps or later pages call.
        context = getApplicationContext();
        // 各页面直接调用 TTAdSdk.getAdManager()，SDK 在这里初始化
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(getString(R.string.app_name))
                .build());
        // 相册（PictureSelector 2.7）在 forResult 前要求已设置图片引擎，相册页关闭时又会把它清空；
        // AdvisoryMessageActivity 选图时不设，所以每个页面回到前台时补上
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // An engine that a page set itself is left as it is; only an empty slot is filled.
                if (PictureSelectionConfig.imageEngine == null) {
                    // GLIDE_ENGINE is a static final field, so it is built when the class loads,
                    // before onCreate registers this callback, and is never null here.
                    PictureSelectionConfig.imageEngine = GLIDE_ENGINE;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 相册用 Glide 加载图片。
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Every overload does the same plain Glide load of url into imageView, with Glide's
            // default sizing and caching.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };
}
