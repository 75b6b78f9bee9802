/*
 * A ClickableSpan that forwards clicks to a stored listener and draws its text in a set color. The
 * text is red and not underlined unless the three-argument constructor says otherwise.
 */
package com.tz.carpenjoylife.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickSpan extends ClickableSpan {
    private int mHighLightColor = Color.RED;
    private boolean mUnderLine = false;
    private View.OnClickListener mClickListener;

    public MyClickSpan(int highLightColor, boolean underLine, View.OnClickListener listener) {
        super();
        mHighLightColor = highLightColor;
        mUnderLine = underLine;
        mClickListener = listener;
    }

    public MyClickSpan(View.OnClickListener listener) {
        super();
        mClickListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (mClickListener != null) {
            mClickListener.onClick(widget);
        }
    }

    /**
     * Replaces the default link color and underline with the stored color and underline flag.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mHighLightColor);
        ds.setUnderlineText(mUnderLine);
    }
}
