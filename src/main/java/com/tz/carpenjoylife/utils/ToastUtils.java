/*
 * Toasts use the application context, so they don't depend on any activity; TextUtils.isEmpty
 * catches both null and empty messages.
 */
package com.tz.carpenjoylife.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.tz.carpenjoylife.BaseApplication;

/**
 * 短提示（主线程调用）。空消息不显示。
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
