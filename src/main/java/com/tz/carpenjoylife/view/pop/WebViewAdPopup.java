/*
 * Shows a web ad page full screen during a 15 second countdown, then confirms and closes.
 * initPopupContent finds the WebView and countdown text and calls showWeb. showWeb builds the page
 * URL, configures the WebView through initWebView, loads the page and starts a CountDownTimer that
 * updates the text each second. While it runs, canBack is false and taps on the text do nothing.
 * When it finishes, onFinish hides and clears the WebView, runs the confirm listener and
 * dismisses; onDestroy cancels the timer.
 */
package com.tz.carpenjoylife.view.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;

public class WebViewAdPopup extends FullScreenPopupView {
    /**
     * Set to false when the countdown starts and back to true in onFinish; the text's click
     * handler acts only while it is true.
     */
    private boolean canBack = true;
    private WebView webView;
    private TextView cutText;
    /**
     * Kept as a field so both page clients can compare page titles against the loaded address.
     */
    private String mUrl = "";

    public WebViewAdPopup(Context context, int joinTimes, int id) {
        super(context);

        this.joinTimes = joinTimes;
        this.id = id;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        webView = findViewById(R.id.web_view);
        cutText = findViewById(R.id.cutText);

        // Views must be found first because showWeb uses both of them straight away.
        showWeb(joinTimes, id);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_web_view_ad;
    }


    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public WebViewAdPopup setListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    private CountDownTimer countDownTimer;

    private int joinTimes;
    private int id;

    private void showWeb(int joinTimes, int id) {
        // The address is built the same way on every call; neither argument goes into it.
        mUrl = "https://engine.tuifish.com/index/activity"
                + "?appKey=YOUR_APP_KEY"
                + "&adslotId=YOUR_ADSLOT_ID"
                + "&uk_a1=__IMEI__"
                + "&uk_a2=__IMEI2__"
                + "&uk_a3=__MUID__"
                + "&uk_b1=__IDFA__"
                + "&uk_b2=__IDFA2__"
                + "&uk_c1=__OAID__"
                + "&uk_c2=__OAID2__";
        // initWebView runs before loadUrl so the settings and clients apply to the first load.
        initWebView();
        webView.loadUrl(mUrl);

        // The text cannot be clicked while the countdown runs; onFinish makes it clickable again.
        cutText.setClickable(false);
        canBack = false;
        webView.setVisibility(View.VISIBLE);
        cutText.setVisibility(View.VISIBLE);
        // 10 * 1000 + 5000 = 15000 ms in all, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(10 * 1000 + 5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the seconds up: with 14500 ms left, 14 + 1 = 15
                // is shown, and the last second shows 1 rather than 0.
                cutText.setText((millisUntilFinished / 1000 + 1) + "");
            }

            @Override
            public void onFinish() {
                cutText.setText("跳过");
                cutText.setClickable(true);
                canBack = true;

                // The WebView is hidden and emptied before the listener runs and the popup
                // dismisses.
                webView.setVisibility(View.GONE);
                cutText.setVisibility(View.GONE);
                if (webView != null) {
                    webView.removeAllViews();
                }

                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        };
        countDownTimer.start();

        cutText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the countdown runs fall through here and do nothing.
                if (canBack) {
                    webView.setVisibility(View.GONE);
                    cutText.setVisibility(View.GONE);
                    if (webView != null) {
                        webView.removeAllViews();
                    }
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup destroyed with its screen before the countdown ends neither confirms nor closes.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Removing this interface name takes out the bridge object that some older WebView
        // versions add on their own.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

        webView.getSettings().setDefaultFontSize(16);
        // Text zoom 100 keeps page text at its own size whatever the system font scale is.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSavePassword(false);
        // Appends " sobot" to the default user agent, so the page sees the stock string plus that
        // token.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " sobot");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop, hence the check. It keeps the page from
            // loading plain HTTP resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String tmp = view.getTitle();
                if (mUrl.replace("http://", "").replace("https://", "").equals(tmp)) {
                }
            }

            // Returning false lets the WebView load every navigation itself instead of passing it
            // to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mUrl.replace("http://", "").replace("https://", "").equals(title)) {
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });


    }
}
