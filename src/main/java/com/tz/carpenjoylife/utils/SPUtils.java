/*
 * Wraps one private SharedPreferences file for strings, booleans and ints. Writes use apply(),
 * which updates the in-memory values at once and saves to disk in the background. clear() removes
 * every key in the file, so a cleared token reads back as "". getBoolean and getInt return the
 * caller's default when no value is stored.
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tz.carpenjoylife.BaseApplication;

/**
 * 应用唯一的 SharedPreferences 文件。每次调用都从 BaseApplication 的 Context 取，
 * 所以单例不会留住旧的 Context。getString 在没有值时返回 ""，不返回 null。
 */
public final class SPUtils {

    private static final String SP_NAME = "carpenjoylife";

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The platform caches SharedPreferences by name, so fetching it on every call returns the same
     * object instead of reopening the file.
     */
    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
