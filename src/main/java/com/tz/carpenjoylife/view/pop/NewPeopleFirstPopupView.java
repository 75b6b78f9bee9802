/*
 * A centered first-visit popup for new users. It fills its message and buttons from MeHelper's
 * showType and sourceId, then requests one banner ad from the TTAdSdk ad SDK and places it in
 * splash_container once rendered. showType 0 is the offer mode with a text join button; any other
 * value is the coupon mode with an image join button and the coupon layout shown. Join taps
 * confirm, and close or wait taps cancel only in offer mode; every handled tap dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.BaseApplication;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.utils.ToastUtils;

import java.util.List;

/**
 * 新人的第一次弹窗
 */
public class NewPeopleFirstPopupView extends CenterPopupView implements View.OnClickListener {
    /**
     * Holds the first ad returned by showAd(); it stays null until an ad loads and is destroyed in
     * onDestroy().
     */
    TTNativeExpressAd mTTAd;
    ImageView ic_pop_close;
    FrameLayout splash_container;
    TextView join_now;
    ImageView join_now_img;
    TextView wait_say;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    LinearLayout guess_you_like;
    /**
     * Read from MeHelper in initPopupContent() and checked again in onClick(), so the tap rules
     * follow the mode the content was built for.
     */
    int showType;

    public NewPeopleFirstPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_new_people_first;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ic_pop_close = findViewById(R.id.ic_pop_close);
        join_now = findViewById(R.id.join_now);
        join_now_img = findViewById(R.id.join_now_img);
        wait_say = findViewById(R.id.wait_say);
        splash_container = findViewById(R.id.splash_container);
        guess_you_like = findViewById(R.id.guess_you_like);
        LinearLayout phone_coupons_layout = findViewById(R.id.phone_coupons_layout);
        TextView type_text = findViewById(R.id.type_text);


        ic_pop_close.setOnClickListener(this);
        join_now.setOnClickListener(this);
        join_now_img.setOnClickListener(this);
        wait_say.setOnClickListener(this);

        int sourceId = MeHelper.getInstance().getSourceId();
        showType = MeHelper.getInstance().getShowType();
        // With showType 0, sourceId 2, 12 or 13 gets one message and 3 gets another. Every other
        // value, 0 and 1 included, gets the default message.
        if (showType == 0) {
            if (sourceId == 0) {
                type_text.setText("恭喜您获得秒杀资格");
            } else if (sourceId == 1) {
                type_text.setText("恭喜您获得秒杀资格");
            } else if (sourceId == 2 || sourceId == 12 || sourceId == 13) {
                type_text.setText("恭喜您获得抢家电资格");
            } else if (sourceId == 3) {
                type_text.setText("恭喜您获得一元抢手机资格");
            } else {
                type_text.setText("恭喜您获得秒杀资格");
            }
        } else {
            // Any nonzero showType, for example 1, hides the text button and shows the
            // Glide-loaded image button instead, along with the coupon layout.
            type_text.setText("恭喜您已获得100话费充值抵扣券");
            join_now.setVisibility(View.GONE);
            join_now_img.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getContext()).load(R.mipmap.join_now).into(join_now_img);
            phone_coupons_layout.setVisibility(View.VISIBLE);
        }

        // The ad is requested last, after the text and listeners are set, so the buttons work even
        // when the ad fails or never arrives.
        showAd();

    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    /**
     * @param confirmListener 确定按钮
     * @param cancelListener  取消按钮
     * @return
     */
    public NewPeopleFirstPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {

        if (v == ic_pop_close || v == wait_say) {
            // In coupon mode closing only dismisses, so the caller is never told of a cancel
            // there.
            if (showType == 0 && cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }
        if (v == join_now) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }

        // The image button acts like join_now, giving coupon mode a confirm target while join_now
        // is hidden.
        if (v == join_now_img) {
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
     * Requests one express banner sized 300 by 150 dp. On load it keeps the first ad, binds the
     * render listener and calls render(); the rendered view arrives later in onRenderSuccess.
     */
    private void showAd() {
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 150) //期望模板广告view的size,单位dp
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort("广告加载失败");
                // Clearing the container drops anything from an earlier render; its visibility is
                // left unchanged.
                splash_container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns silently, leaving guess_you_like and the
                // container as the layout set them.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                guess_you_like.setVisibility(View.VISIBLE);
                splash_container.setVisibility(View.VISIBLE);
                mTTAd = ads.get(0);
                // 30 * 1000 gives 30,000 ms between banner slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // The listener is bound before render() so the render callbacks have a receiver.
                bindAdListener(mTTAd);
                if (mTTAd != null) {
                    //主动调用render(),会触发onRenderSuccess或onRenderFail回调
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
                //返回view的宽高 单位 dp

                splash_container.removeAllViews();
                // The rendered view replaces any child already in the container, so only the
                // latest ad is shown.
                splash_container.addView(view);
            }
        });
    }

}
