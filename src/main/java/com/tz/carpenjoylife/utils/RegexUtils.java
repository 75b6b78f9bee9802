/*
 * The match is anchored: "13900001111" passes, a ten-digit number or one starting with 2 fails,
 * and null returns false.
 */
package com.tz.carpenjoylife.utils;

import java.util.regex.Pattern;

/**
 * 简单手机号校验：以 1 开头的 11 位数字。
 */
public final class RegexUtils {

    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
