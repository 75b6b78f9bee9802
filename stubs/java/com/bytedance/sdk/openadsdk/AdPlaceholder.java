// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// calls; no networking and no real ads: the plain view that stands for an ad: a gray box with the
// word "广告".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdPlaceholder {

    private AdPlaceholder() {
    }

    /** Width and height in dp; 0 fills the parent. */
    static FrameLayout create(Context context, float widthDp, float heightDp) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.parseColor("#CCCCCC"));
        box.setLayoutParams(new FrameLayout.LayoutParams(px(context, widthDp), px(context, heightDp)));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.parseColor("#666666"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        box.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return box;
    }

    private static int px(Context context, float dp) {
        if (dp <= 0) return FrameLayout.LayoutParams.MATCH_PARENT;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
