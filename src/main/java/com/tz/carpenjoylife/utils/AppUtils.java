/*
 * Reads this app's versionName from the PackageManager. A missing package and a null versionName
 * both become an empty string, so callers never get null.
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 本应用的 versionName；取不到时返回 ""。
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
