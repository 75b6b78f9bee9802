/*
 * Looks up the platform's status_bar_height dimension by name at run time and returns it converted
 * to pixels for the current display.
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;

/**
 * 状态栏高度（px），供各页面顶部占位 View 使用。
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(id);
    }
}
