/*
 * Shows a web page passed in by URL inside a WebView, picks the screen title from an "id" extra
 * and from the page's own title, and can report an ad click to the server. When the page starts a
 * download, a download popup opens and the URL is remembered. A bus subscription then waits for
 * DownloadInfo events with status "over" and opens the system package installer for any file whose
 * URL matches that download or the product list. Finished product packages are queued in apkUrl
 * and installed one after another: onStop drops the head of the queue and onRestart installs the
 * next one.
 */
package com.tz.carpenjoylife.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.lxj.xpopup.XPopup;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.ClickAdBean;
import com.tz.carpenjoylife.bean.Product;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.bus.RxSubscriptions;
import com.tz.carpenjoylife.databinding.ActivityCommonWebViewBinding;
import com.tz.carpenjoylife.download.DownloadInfo;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.viewModel.CommonWebViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.view.pop.WebViewAppDownloadPopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonWebViewActivity extends BaseActivity<ActivityCommonWebViewBinding, CommonWebViewModel> {
    /**
     * URL to load, read from the "bundle.extra" extra. The title callbacks compare page titles
     * against it.
     */
    private String mUrl = "";
    /**
     * Title passed by the caller, shown when the page's title only repeats its address.
     */
    private String titleFrom = "";
    private boolean canBack = false;

    @Override
    public CommonWebViewModel initViewModel() {
        return new CommonWebViewModel(this);
    }

    /**
     * The three start overloads share the same keys: "bundle.extra" for the URL and "id" for the
     * title choice, plus optional "title" and "adId". An extra that was not put reads back as
     * null, or as the default 0 for ints.
     */
    public static void start(Context context, String url, int id) {
        Intent starter = new Intent(context, CommonWebViewActivity.class);
        starter.putExtra("bundle.extra", url);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    public static void start(Context context, String url, String title, int id) {
        Intent starter = new Intent(context, CommonWebViewActivity.class);
        starter.putExtra("bundle.extra", url);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }


    public static void start(Context context, String url, String title, int id, int adId) {
        Intent starter = new Intent(context, CommonWebViewActivity.class);
        starter.putExtra("bundle.extra", url);
        starter.putExtra("id", id);
        starter.putExtra("adId", adId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        //获取从上个页面传过来的 URL 值
        mUrl = getIntent().getStringExtra("bundle.extra");
        titleFrom = getIntent().getStringExtra("title");
        int id = getIntent().getIntExtra("id", 0);

            // Sets the caller's title first. The id checks below replace it for known ids, and any
            // other id keeps this one.
            initTitle(this, getIntent().getStringExtra("title"));

        if (id == 1) {
            initTitle(this, "鲤享生活用户协议");
        }
        if (id == 2) {
            initTitle(this, "鲤享生活隐私协议");
        }
        if (id == 3) {
            // For id 3 the passed title is used unless it is null or contains the text "null"; in
            // that case a fixed article-details title is shown.
            if (getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").contains("null")) {
                initTitle(this, getIntent().getStringExtra("title"));
            } else {
                initTitle(this, "文章详情");
            }
        }
        if (id == 4) {
            initTitle(this, "鲤享生活会员服务协议");
        }
        if (id == 5) {
            initTitle(this, "会员服务协议");
        }
        if (id == 100) {
            initTitle(this, getIntent().getStringExtra("title"));
            // A missing adId reads as 0, so the click is reported only when a non-zero ad id was
            // passed.
            if (getIntent().getIntExtra("adId", 0) != 0) {
                clickAd(getIntent().getIntExtra("adId", 0));
            }
        }
        //初始化H5
        initWebView();
        //在这里加载网页
        System.out.println(mUrl);
        binding.sobotMWebView.loadUrl(mUrl);

        // The subscription is kept in downloadDisposable so that onDestroy can remove it from
        // RxSubscriptions.
        RxSubscriptions.add(downloadDisposable= RxBus
                .getDefault()
                .toObservable(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(DownloadInfo downloadInfo) throws Exception {
                        // Only completed downloads are acted on. The local file is located as
                        // CommonUtils.FILE_PATH followed by the event's file name.
                        if("over".equals(downloadInfo.getDownloadStatus())) {
                            // The two checks are independent. A download started by the page is
                            // installed directly, while a product download also sets startInstall
                            // and is appended to apkUrl, so that onStop and onRestart can work
                            // through the queue.
                            if(!TextUtils.isEmpty(h5DownloadUrl) && h5DownloadUrl.equals(downloadInfo.getUrl())){
                                String filePath = CommonUtils.FILE_PATH + downloadInfo.getFileName();
                                installApk(new File(filePath));
                            }
                            if(downloadUrlList!=null && downloadUrlList.contains(downloadInfo.getUrl())){
                                startInstall=true;
                                String filePath = CommonUtils.FILE_PATH + downloadInfo.getFileName();
                                apkUrl.add(filePath);
                                installApk(new File(filePath));
                            }

                        }
                    }
                }));
    }
    private int percent;
    /**
     * Set once a product download has been handed to the installer. While it is set and apkUrl is
     * not empty, onStop and onRestart advance through the queue instead of clearing it.
     */
    private boolean startInstall;
    /**
     * URL of the last download the page started. It is set in the download listener and compared
     * against finished downloads.
     */
    private String h5DownloadUrl;
    private Disposable downloadDisposable;
    /**
     * Product package URLs collected by showProductDownPop. It stays null until that method runs
     * with a non-empty list.
     */
    private List<String> downloadUrlList;
    /**
     * Local paths of finished product packages waiting for the installer, with the head at index
     * 0.
     */
    private List<String> apkUrl=new ArrayList<>();

    private void initWebView() {
        // removeJavascriptInterface exists only from API 11, hence the version check. Any
        // exception it throws is ignored so that setup continues.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            try {
                binding.sobotMWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            } catch (Exception e) {
            }
        }
        //H5发起下载时弹出下载弹窗
        binding.sobotMWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Stored before the popup opens, so that when the matching "over" event arrives
                // the finished file is installed.
                h5DownloadUrl=url;
                WebViewAppDownloadPopupView popupView = new WebViewAppDownloadPopupView(CommonWebViewActivity.this,url);
                new XPopup.Builder(CommonWebViewActivity.this)
                        .asCustom(popupView)
                        .show();
                popupView.show();
            }
        });
        binding.sobotMWebView.removeJavascriptInterface("searchBoxJavaBridge_");

        //设置字体默认缩放大小
        binding.sobotMWebView.getSettings().setDefaultFontSize(16);
        // Text zoom is pinned at 100 percent, alongside a default font size of 16.
        binding.sobotMWebView.getSettings().setTextZoom(100);
        //支持javascript
        binding.sobotMWebView.getSettings().setJavaScriptEnabled(true);
        binding.sobotMWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启DOM存储
        binding.sobotMWebView.getSettings().setDomStorageEnabled(true);
        //图片加载
        binding.sobotMWebView.getSettings().setLoadsImagesAutomatically(true);
        binding.sobotMWebView.getSettings().setBlockNetworkImage(false);
        binding.sobotMWebView.getSettings().setSavePassword(false);
        // The default user agent is kept and " sobot" is appended to it.
        binding.sobotMWebView.getSettings().setUserAgentString(binding.sobotMWebView.getSettings().getUserAgentString() + " sobot");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP resources are never loaded into an HTTPS page.
            binding.sobotMWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // 开启数据库和应用缓存
        binding.sobotMWebView.getSettings().setDatabaseEnabled(true);
        binding.sobotMWebView.getSettings().setAppCacheEnabled(true);
        //设置WebViewClient
        binding.sobotMWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 标题与地址相同时使用来源标题
                if (!mUrl.replace("http://", "").replace("https://", "").equals(view.getTitle())) {
                    setTitle(view.getTitle());
                } else {
                    setTitle(titleFrom);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself, so navigation stays
                // inside the screen.
                return false;
            }
        });
        binding.sobotMWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Same rule as in onPageFinished, applied as soon as a title arrives so the screen
                // title updates before loading completes.
                if (!mUrl.replace("http://", "").replace("https://", "").equals(title)) {
                    setTitle(title);
                } else {
                    setTitle(titleFrom);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown only for progress 1 to 99 and hidden at 100. A progress of 0
                // leaves its visibility as it was.
                if (newProgress > 0 && newProgress < 100) {
                    binding.sobotLoadProgress.setVisibility(View.VISIBLE);
                    binding.sobotLoadProgress.setProgress(newProgress);
                } else if (newProgress == 100) {
                    binding.sobotLoadProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_web_view;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.sobotMWebView != null) {
            binding.sobotMWebView.onResume();
        }

    }

    @Override
    public void onPause() {
        if (binding.sobotMWebView != null) {
            binding.sobotMWebView.onPause();
        }
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // The bus subscription is removed first, so no install is started for a screen that is
        // being torn down.
        RxSubscriptions.remove(downloadDisposable);
        if (binding.sobotMWebView != null) {
            binding.sobotMWebView.removeAllViews();
            // The WebView is detached from its parent before destroy(), so the layout no longer
            // holds it.
            ViewGroup parent = (ViewGroup) binding.sobotMWebView.getParent();
            if (parent != null) {
                parent.removeView(binding.sobotMWebView);
            }
            binding.sobotMWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("url", mUrl);
        super.onSaveInstanceState(outState);
    }

    private void copyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // From API 11 the content ClipboardManager is used, and older versions fall back to the
        // text ClipboardManager. Either way the URL is copied as plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(url);
            cmb.getText();
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(url);
            cmb.getText();
        }
    }

    private void showProductDownPop(Activity activity, List<Product> list) {
        // A null or empty product list closes the screen through finishActivityForResult.
        // Otherwise each product's apk URL is collected, in list order, into downloadUrlList for
        // the bus handler to match.
        canBack = true;
        if (list != null && !list.isEmpty()) {
            downloadUrlList=new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Product product = list.get(i);
                downloadUrlList.add(product.getApk());
            }
            if (downloadUrlList.isEmpty()){
                ToastMessage("暂无下载地址");
            }
        } else {
            finishActivityForResult();
        }
    }


    //安装
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = getUriFromFile( file);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // setFlags replaces every flag set so far, including the read grant added above, so the
        // grant flags are added again on the next line.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }


    private Uri getUriFromFile(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match a FileProvider authority declared for this app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(this, "com.tz.carpenjoylife.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("onStop");
        // Opening the installer stops this activity. With startInstall set and apkUrl [A, B],
        // onStop drops A, leaving [B], and the following onRestart opens the installer for B. Once
        // the queue is empty, both methods reset startInstall and clear the list.
        if(startInstall && !apkUrl.isEmpty()){
            apkUrl.remove(0);
        }else {
            startInstall=false;
            apkUrl.clear();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("onRestart");
        if(startInstall&&!apkUrl.isEmpty()){
            File file=new File(apkUrl.get(0));
            installApk(file);
        }else {
            startInstall=false;
            apkUrl.clear();
        }
    }

    private void clickAd(int id) {
        // The click is reported with link type 0 and the ad id as the link id. A success response
        // triggers nothing further, and a failure shows the error message as a toast.
        ClickAdBean bean = new ClickAdBean();
        bean.setLinkType(0);
        bean.setLinkId(id);
        RetrofitClient.getInstance().create(Service.class)
                .clickAd(bean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        System.out.println("clickAd");
                        if (bean.getCode() == 200) {
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

}
