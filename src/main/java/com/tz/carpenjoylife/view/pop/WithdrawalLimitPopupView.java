/*
 * Centered popup about a withdrawal limit, offering a confirm button and two ways to back out,
 * plus a slot for an express banner ad. The type given to the constructor picks the wording: type
 * 2 hides the first title and money header, shows the second title, relabels the button 立即提现 and
 * shows the supplied money. Button taps call the confirm or cancel listener and then dismiss. The
 * ad methods load one banner, render it and place the rendered view in splash_container, and
 * onDestroy releases any loaded ad.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * 自定义弹窗，需要继承CenterPopupView，或BottomPopupView等。
 */
public class WithdrawalLimitPopupView extends CenterPopupView implements View.OnClickListener {
    int type;

    /**
     * Stores type and money for initPopupContent, which reads them when the content is built.
     */
    public WithdrawalLimitPopupView(Context context, int type, String money) {
        super(context);
        this.type = type;
        this.money = money;
    }

    ImageView ic_pop_close;
    TextView join_now, wait_say;
    FrameLayout splash_container;
    private LinearLayout ad_view;
    String money;

    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;


    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_withdrawal_limit;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ic_pop_close = findViewById(R.id.ic_pop_close);
        join_now = findViewById(R.id.join_now);
        wait_say = findViewById(R.id.wait_say);
        splash_container = findViewById(R.id.splash_container);
        ic_pop_close.setOnClickListener(this);
        join_now.setOnClickListener(this);
        wait_say.setOnClickListener(this);
        TextView title1 = findViewById(R.id.title1);
        TextView title2 = findViewById(R.id.title2);
        TextView money_head_text = findViewById(R.id.money_head_text);
        TextView money_text = findViewById(R.id.money_text);
        // Any type other than 2 keeps the layout's default titles, button text and money view.
        if (type == 2) {
            title1.setVisibility(GONE);
            money_head_text.setVisibility(GONE);
            title2.setVisibility(VISIBLE);
            join_now.setText("立即提现");
            money_text.setText(money);
        }
        ad_view = findViewById(R.id.ad_view);
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }


    public WithdrawalLimitPopupView setListener(OnConfirmListener oConfirmListener, OnCancelListener oCancelListener) {
        confirmListener = oConfirmListener;
        cancelListener = oCancelListener;
        return this;
    }


    @Override
    public void onClick(View v) {
        // The close icon and wait_say both count as cancel; each path calls its listener first, if
        // set, then dismisses.
        if (v == ic_pop_close || v == wait_say) {
            if (cancelListener != null)
                cancelListener.onCancel();
            dismiss();
        }
        if (v == join_now) {
            if (confirmListener != null)
                confirmListener.onConfirm();
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTTAd is only set once an ad has loaded, so the null check covers popups that never got
        // one.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }


    private void showAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(300, 150)//期望模板广告view的size,单位dp
                .build();
        //获取广告信息
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the container is emptied so no earlier ad view remains.
                ToastUtils.showShort("广告加载失败");
                splash_container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // A missing or empty list returns early, leaving ad_view hidden and nothing
                // rendered.
                if (ads == null || ads.size() == 0) {
                    return;
                }

                ad_view.setVisibility(View.VISIBLE);
                mTTAd = ads.get(0);
                // The interval is in milliseconds: 30 * 1000 = 30000 ms, i.e. 30 seconds between
                // slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                if (mTTAd != null) {
                    mTTAd.render();
                } else {
                    ToastUtils.showShort("请先加载广告..");
                }
            }
        });
    }

    TTNativeExpressAd mTTAd;

    //绑定广告行为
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
            public void onRenderSuccess(View view, float width, float height)  {
                // The container is cleared first so only the newly rendered ad view is shown.
                splash_container.removeAllViews();
                splash_container.addView(view);
            }

        });
    }
}
