/*
 * Shows a centered popup with a join button and a banner ad loaded when the content is built.
 * initPopupContent wires join_now and calls showAd, which asks the ad SDK for one express banner.
 * When the ad loads, showAd keeps it in mTTAd, binds a render listener and renders it. A
 * successful render places the ad view into splash_container, and onDestroy destroys the held ad.
 * Tapping join runs the confirm listener and then dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.utils.ToastUtils;

import java.util.List;

public class TelephoneBillPopupView extends CenterPopupView implements View.OnClickListener {
    public TelephoneBillPopupView(Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        // A nonzero bindLayoutId replaces the default layout, which must then still hold join_now
        // and splash_container.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_phone_bill;
    }

    TextView join_now;
    /**
     * Made visible when an ad loads, emptied on a load error, and refilled when rendering
     * succeeds.
     */
    FrameLayout splash_container;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        join_now = findViewById(R.id.join_now);
        join_now.setOnClickListener(this);
        splash_container = findViewById(R.id.splash_container);

        showAd();
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public TelephoneBillPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == join_now) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Assigned in the load callback, so it stays null until an ad arrives; onDestroy checks for
     * that before destroying it.
     */
    TTNativeExpressAd mTTAd;

    private void showAd() {
        float expressViewWidth = 300;
        float expressViewHeight = 150;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        // Only one ad is requested, and the load callback uses only the first item of the list.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // On a load error a toast is shown and the container is cleared, so no stale ad
                // view remains.
                ToastUtils.showShort("广告加载失败");
                splash_container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result returns early and leaves the container as it was.
                if (list == null || list.size() == 0) {
                    return;
                }
                splash_container.setVisibility(View.VISIBLE);
                mTTAd = list.get(0);
                // 30 * 1000 = 30000 ms between carousel slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // The listener is bound before render so that onRenderSuccess is received for this
                // render.
                bindAdListener(mTTAd);

                if (mTTAd != null) {
                    mTTAd.render();
                } else {
                    ToastUtils.showShort("请先加载广告..");
                }
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means a repeated render leaves only one ad view in the container.
                splash_container.removeAllViews();
                splash_container.addView(view);
            }
        });
    }
}
