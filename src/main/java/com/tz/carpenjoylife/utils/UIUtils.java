/*
 * Each call reads the current display metrics. Width in dp is the pixel width divided by density,
 * so 1080 px at density 3.0 gives 360 dp; px2dip hands off to CommonUtils.
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸换算（广告位的宽高按屏幕计算）。
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        return CommonUtils.px2dip(context, pxValue);
    }
}
