/*
 * Shows a page with an in-app WebView that loads the URL passed in the "url" extra. The title,
 * JavaScript and DOM storage are set up before loading.
 */
package com.tz.carpenjoylife.tencentx5;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.databinding.DyWebviewActivityBinding;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

// 在线客服：打开传入的 "url"
public class Live800ChattingActivity extends BaseActivity<DyWebviewActivityBinding, BaseDemoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dy_webview_activity;
    }

    @Override
    public int initVariableId() {
        // The data-binding variable id that BaseActivity expects. The other activities here return
        // the same value.
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "在线客服");
        // JavaScript and DOM storage are switched on before loadUrl, so they apply to the first
        // page load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
    }
}
