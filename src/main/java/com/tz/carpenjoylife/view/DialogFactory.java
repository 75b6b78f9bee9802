/*
 * Builds the loading dialog and returns it without showing it. The title feature is removed before
 * the content is set, as the platform requires. Touching outside does not dismiss it, and the
 * window background is transparent so only the layout's own drawing shows.
 */
package com.tz.carpenjoylife.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.tz.carpenjoylife.R;

public class DialogFactory {

    /**
     * 加载框。内容布局 R.layout.dialog_loading 在这里立即设置，调用方可以在 show() 之前
     * findViewById(R.id.tv_message)；show() 由调用方负责。
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
