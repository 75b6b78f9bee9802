// Small working replacement for XPopup (com.lxj.xpopup), written from this app's calls:
// the one helper the app uses from XPopup's util package.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
