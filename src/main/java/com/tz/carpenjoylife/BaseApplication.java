package com.tz.carpenjoylife;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tz.carpenjoylife.utils.SPUtils;

/**
 * 应用入口：保存应用级 Context，并在任何页面之前准备好 SP 存储和广告 SDK。
 */
public class BaseApplication extends Application {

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
        context = getApplicationContext();
        // app/Constants 在类加载时就读 SP，所以存储要先于任何页面可用
        SPUtils.getInstance();
        // 各页面直接调用 TTAdSdk.getAdManager()，SDK 在这里初始化
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(getString(R.string.app_name))
                .build());
    }
}
