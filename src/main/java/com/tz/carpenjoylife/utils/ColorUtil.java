package com.tz.carpenjoylife.utils;

import android.graphics.Color;

public class ColorUtil {

    /**
     * Alpha is dropped and digits are lowercase, e.g. 0xFFFF3B30 gives "#ff3b30".
     */
    public static String toHexFromColor(int color){
        // each channel padded to two hex digits
        return String.format("#%02x%02x%02x", Color.red(color), Color.green(color), Color.blue(color));
    }
}
