/*
 * Launch screen that shows an agreement popup on first run, which neither back nor an outside tap
 * can close; accepting stores "sp_first_open_app" and continues, while declining finishes the
 * activity. getAppConfigInfo then fetches app settings, saves the customer-service phone and URL,
 * and on code 200 calls toMain. toMain goes to LoginActivity when "sp_token" is empty and to
 * MainActivity otherwise, then finishes the splash. showGif and showAd are two more routes, a
 * countdown over a GIF with an in-page web view and a full-screen ad from the ad SDK, and each one
 * ends in toMain.
 */
package com.tz.carpenjoylife.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.bean.AppConfigInfoBean;
import com.tz.carpenjoylife.bean.HomepageList;
import com.tz.carpenjoylife.databinding.ActivitySplashBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.viewModel.SplashActivityViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.UIUtils;
import com.tz.carpenjoylife.view.pop.AgreementPopupView;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashActivityViewModel> {
    private CountDownTimer countDownTimer;
    /**
     * Default countdown length in milliseconds; showGif replaces it with 5000 before it builds the
     * timer.
     */
    private long countDownTime = 3000;//毫秒数
    private List<HomepageList> homepageList = new ArrayList<>();

    /**
     * Passed as the timeout argument of loadSplashAd.
     */
    private int AD_TIME_OUT = 30;
    /**
     * Address loaded by the web view; the title handlers also compare page titles against it.
     */
    private String mUrl = "";
    /**
     * Fallback title used when a page's title is just its own address; nothing in this class
     * assigns it, so it stays empty.
     */
    private String titleFrom = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SplashActivityViewModel initViewModel() {
        return new SplashActivityViewModel(this);
    }

    @Override
    public int appTheme() {
        return Constants.THEME_WHITE;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBar();
        hideKeyboard(this);
        // The default is false, so a missing key counts as a first run.
        if (!SPUtils.getInstance().getBoolean("sp_first_open_app", false)) {
            AgreementPopupView agreementPopupView = new AgreementPopupView(this);
            new XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(agreementPopupView)
                    .show();
            agreementPopupView.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The flag is saved before the config request, so even if that request fails
                    // the popup is not shown on the next launch.
                    SPUtils.getInstance().put("sp_first_open_app", true);
                    getAppConfigInfo();
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else {
            getAppConfigInfo();
        }
    }




    /**
     * Shows the countdown over an animated image. Tapping the image cancels and clears the timer
     * so onFinish cannot call toMain, then reveals the web view and a skip button; skip is the
     * only way forward after that.
     */
    private void showGif() {
        binding.cutText.setVisibility(View.VISIBLE);
        // Set before setCountDownTime because CountDownTimer takes its duration when it is
        // constructed, and the new timer is started right after.
        countDownTime = 5000;
        setCountDownTime(true);
        countDownTimer.start();
        Glide.with(this)
                .load(R.mipmap.splash_gif)
                .into(binding.img);
        binding.img.setOnClickListener(view -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            binding.webView.setVisibility(View.VISIBLE);
            binding.cutText.setVisibility(View.GONE);
            binding.skip.setVisibility(View.VISIBLE);
        });

        binding.skip.setOnClickListener(view -> {
            toMain();
        });
        mUrl = "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=413262&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__";
        // The settings and clients are applied before loadUrl so that they also cover this first
        // load.
        initWebView();
        binding.webView.loadUrl(mUrl);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Builds a new timer but does not start it; the caller must call start(). It ticks every 1000
     * ms and calls toMain when it ends.
     */
    private void setCountDownTime(boolean isContinue) {
        countDownTimer = new CountDownTimer(countDownTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 4,999 ms left gives 4 + 1 = 5, and 999 ms left
                // gives 0 + 1 = 1.
                binding.cutText.setText(millisUntilFinished / 1000 + 1 + "");
            }

            @Override
            public void onFinish() {
                toMain();
            }
        };
    }

    /**
     * A missing or empty token sends the user to login. finish() removes the splash so back cannot
     * return to it.
     */
    private void toMain() {
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("sp_token"))){
            LoginActivity.start(this,0);
        }else {
            MainActivity.start(this,0);
        }
        finish();
    }


    /**
     * 展示广告
     */
    private void showAd() {
        // The image size is given in pixels and the express view size in dp; the screen height in
        // pixels is converted with px2dip for the second.
        final float width = UIUtils.getScreenWidthDp(this);//单位dp
        int widthPx = UIUtils.getScreenWidthInPx(this);//单位px
        int height = UIUtils.getScreenHeight(this);
        float heightDp = UIUtils.px2dip(this,height);
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(new AdSlot.Builder().setCodeId("887889727")
                .setImageAcceptedSize(widthPx, height)
                .setExpressViewAcceptedSize(width, heightDp)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(),
                new TTAdNative.SplashAdListener() {
                    // A load error or timeout still moves on to toMain, so the user is not left on
                    // the splash.
                    @Override
                    public void onError(int i, String s) {
                        toMain();
                    }

                    @Override
                    public void onTimeout() {
                        toMain();
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                        if (ttSplashAd == null) {
                            return;
                        }
                        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                            }

                            @Override
                            public void onAdSkip() {
                                toMain();
                            }

                            @Override
                            public void onAdTimeOver() {
                                toMain();
                            }
                        });
                        View view = ttSplashAd.getSplashView();
                        // The ad view is attached only if it exists, the container exists and the
                        // activity is not finishing; otherwise the flow moves on. removeAllViews
                        // keeps only one ad in the container.
                        if (view != null && binding.splashContainer != null && !SplashActivity.this.isFinishing()) {
                            binding.splashContainer.removeAllViews();
                            binding.splashContainer.addView(view);
                        } else {
                            toMain();
                        }
                    }
                }, AD_TIME_OUT);
    }


    @Override
    public void onClick(View view) {

    }

    private void initWebView() {
        // 移除系统注入的 JS 接口
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.getSettings().setDefaultFontSize(16);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启DOM storage API 功能
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        //是否选取保存密码框 默认false
        binding.webView.getSettings().setSavePassword(false);
        //设置UA标示
        binding.webView.getSettings().setUserAgentString(binding.webView.getSettings().getUserAgentString() + " sobot");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http content on https pages. The call exists only from API 21, hence the
            // version check.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mUrl.replace("http://", "").replace("https://", "").equals(view.getTitle())) {
                    setTitle(view.getTitle());//设置自己网页的标题
                } else {
                    setTitle(titleFrom);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself instead of handing it
                // to another app.
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The same title rule as onPageFinished, applied as soon as the title arrives so
                // that it is set before the page finishes loading.
                if (!mUrl.replace("http://", "").replace("https://", "").equals(title)) {
                    setTitle(title);//设置自己网页的标题
                } else {
                    setTitle(titleFrom);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
    }

    /**
     * The loading indicator is dismissed on both the success and error paths; only code 200 saves
     * the config and moves on.
     */
    private void getAppConfigInfo() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .getAppConfigInfo()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AppConfigInfoBean>() {
                    @Override
                    protected void _onNext(AppConfigInfoBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            SPUtils.getInstance().put("sp_customer_service_mobile", baseBean.getData().getKfMobile());
                            SPUtils.getInstance().put("sp_customer_service_url", baseBean.getData().getKfUrl());
                            toMain();
                        } else {
                            // On a non-200 code the user stays on the splash with a toast; the
                            // same happens in _onError.
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    private void setPermission() {

    }
}
