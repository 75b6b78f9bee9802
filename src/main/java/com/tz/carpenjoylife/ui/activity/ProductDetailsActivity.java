/*
 * Shows one rush-buy product period: it loads the product's details and a grid of recommended
 * products, and lets the user join either by paying the snatch price or by watching a full-screen
 * video ad. Joining by ad runs showAd, then on ad close (or, if the ad fails to load, after a 15
 * second web countdown in showWeb) calls joinProductPeriod or joinProductPeriodIds. Paying runs
 * pay() and then pay(int) to create an order, after which either a PayTask result is posted to
 * mHandler or an external app pays and onResume checks the order through toCheckOrderPay and
 * checkOrderPay. A successful join reloads the product, posts a home refresh on RxBus and offers
 * more products, whose ids are joined into ids for a bulk join. Every network call uses the same
 * Retrofit chain, bound to the activity lifecycle, switched to the right threads and mapped to
 * ApiException.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.GlideShapeImageLoader;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.ProductPeriodInfo;
import com.tz.carpenjoylife.bean.RecommendProductBean;
import com.tz.carpenjoylife.bean.ToastProductBean;
import com.tz.carpenjoylife.bus.RefreshHomeFragment;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.databinding.ActivityProductDetailsBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.viewModel.ProductDetailsViewModel;
import com.tz.carpenjoylife.ui.adapter.ProductDetailsAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.utils.UIUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;
import com.tz.carpenjoylife.view.pop.ProductPopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

/**
 * Holds the state of one product page; id, payPrice, orderId and payType carry data from one
 * request to the next, so the order of the callbacks below matters.
 */
public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding, ProductDetailsViewModel> {

    /**
     * Product period id, read from the "bundle.extra" extra (0 when missing) and sent with every
     * product, join and order request.
     */
    private int id;

    /**
     * Snatch price from the last successful getProduct response; it stays null until that response
     * arrives, and pay(int) sends it as the order price.
     */
    private BigDecimal payPrice;

    /**
     * Order id returned by createAppOrder, kept so checkOrderPay can query it after an external
     * payment; checkOrderPay clears it once a check result arrives.
     */
    private String orderId;

    /**
     * Pay type as returned by the server for the current order; checkOrderPay sends it and then
     * resets it to 0.
     */
    private int payType;

    private ProductDetailsAdapter productDetailsAdapter;

    /**
     * Comma-separated ids of the recommended products offered after a join, built in
     * recommendCommodity and sent by joinProductPeriodIds.
     */
    private String ids = "";

    /**
     * Kept so onDestroy can cancel the web countdown before onFinish touches views of a finished
     * activity.
     */
    private CountDownTimer countDownTimer;

    /**
     * Address loaded by showWeb; the WebView clients compare page titles against it with the
     * scheme removed.
     */
    private String mUrl = "";

    /**
     * Set in onFullScreenVideoAdLoad and shown in onFullScreenVideoCached, so that callback
     * depends on the load callback having run first.
     */
    private TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Fallback title used when a page's title is only its own address; it is never reassigned
     * here, so that title becomes empty.
     */
    private String titleFrom = "";

    /**
     * False while the web countdown runs, which blocks initBack and the skip text until onFinish
     * sets it back.
     */
    private boolean canBack = true;

    /**
     * Join flag from the last product response; only 0 lets the watch-video button start an ad.
     */
    private int isJoin;

    @Override
    public ProductDetailsViewModel initViewModel() {
        return new ProductDetailsViewModel(this);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }

    /**
     * Opens the page for a product with no "type" extra, so initData loads it with getProduct(0).
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("bundle.extra", id);
        context.startActivity(intent);
    }

    /**
     * Variant that also passes "type"; initData hands it to getProduct, where any nonzero value
     * picks the continue-join request instead of the period info request.
     */
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("bundle.extra", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Handles a new start while this activity is still alive, for example after tapping a
     * recommended item; it replaces the intent so later getIntent calls see the new id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //获取intent
        setIntent(intent);
        id = getIntent().getIntExtra("bundle.extra", 0);
        // Always uses the period info request here, whatever "type" the new intent carries.
        getProduct(0);
        getRecommendProduct();
    }

    /**
     * Wires the click targets, banner loader and two-column recommendation grid, then starts both
     * detail requests for the id taken from the intent.
     */
    @Override
    public void initData() {
        super.initData();
        initTitle(this, "商品详情");
        // Back handling is routed through initBack, so the canBack flag can hold the page while
        // the web countdown runs.
        overrideBack(false);
        id = getIntent().getIntExtra("bundle.extra", 0);
        binding.buy.setOnClickListener(this);
        binding.watchVideo.setOnClickListener(this);
        binding.rules.setOnClickListener(this);
        binding.openMember.setOnClickListener(this);
        binding.goodsBanner.setImageLoader(new GlideShapeImageLoader());

        productDetailsAdapter  = new ProductDetailsAdapter(R.layout.item_product_details_adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(productDetailsAdapter);
        productDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                System.out.println("productDetailsAdapter"+position);
                // Reopens this same activity for the tapped recommendation, which reaches
                // onNewIntent or a new instance depending on how the activity is launched.
                start(ProductDetailsActivity.this, ((RecommendProductBean.DataDTO)(adapter.getData().get(position))).getId());
            }
        });
        // The open-member button is shown only to non-VIP users; this is decided once per
        // initData, not on resume.
        if (MeHelper.getInstance().isVip())
            binding.openMember.setVisibility(View.GONE);
        else
            binding.openMember.setVisibility(View.VISIBLE);
        getProduct(getIntent().getIntExtra("type", 0));
        getRecommendProduct();
    }

    /**
     * Finishes only when canBack is true, so back does nothing during the 15 second web countdown.
     */
    @Override
    public void initBack() {
        if (canBack){
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy:
                pay();
                break;
            case R.id.watch_video:
                // Ads start only when the last product response said the user has not joined; a
                // missing response leaves isJoin at 0.
                if (isJoin == 0) {
                    showLoading("");
                    showAd(1);
                }
                break;
            case R.id.rules:
                RushBuyingRulesActivity.start(this, 0);
                break;
            case R.id.open_member:
                if (MeHelper.getInstance().isVip())
                    ToastUtils.showShort("您已经是会员了~");
                else
                    OpenMemberActivity.start(this, 0);

                break;
        }
    }

    /**
     * What value mHandler uses to recognise the PayTask result message.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取商品详情 0 抢购 1继续参与
    private void getProduct(int from) {
        (from == 0 ? RetrofitClient.getInstance().create(Service.class).productPeriodInfo(id) :
                RetrofitClient.getInstance().create(Service.class).productContinueJoin(id))
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<ProductPeriodInfo>() {
            // Fills the page from the response: banner images, struck-through original price,
            // snatch price, buy label, participant count and name, and stores payPrice and isJoin
            // for later clicks.
            @Override
            protected void _onNext(ProductPeriodInfo resp) {
                dismissLoading();
                if (resp.getCode() == 200 && resp.getData() != null) {
                    String str = resp.getData().getSliderImage();
                    // The slider field holds one or more comma-separated image addresses;
                    // "a.jpg,b.jpg" becomes two banner pages, while a value without a comma
                    // becomes a one-item list.
                    if (str.contains(",")) {
                        String[] imgArr = str.split(",");
                        binding.goodsBanner.setImages(Arrays.asList(imgArr));
                    } else {
                        List<String> data = new ArrayList<>();
                        data.add(resp.getData().getSliderImage());
                        binding.goodsBanner.setImages(data);
                    }
                    binding.goodsBanner.start();
                    // The strike-through flag marks the original price as crossed out next to the
                    // snatch price.
                    binding.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    binding.price.setText("" + resp.getData().getPrice());
                    binding.snatchPrice.setText(resp.getData().getSnatchPrice().toString());
                    binding.buy.setText(resp.getData().getSnatchPrice().toString() + "元立即抢");
                    // Saved for pay(int); until this line runs, an order would be created with a
                    // null price.
                    payPrice = resp.getData().getSnatchPrice();
                    binding.fictiParticipateNum.setText(resp.getData().getFictiParticipateNum() + "人已参与");
                    binding.productName.setText(resp.getData().getProductName());
                    // Stored so onClick can refuse a second video join once the server reports the
                    // user has joined.
                    isJoin = resp.getData().getIsJoin();
                    if (resp.getData().getIsJoin() == 0)
                        binding.watchVideo.setText("看视频参与抢购");
                    else
                        binding.watchVideo.setText("已参与");
                } else {
                    ToastMessage(resp.getMsg());
                }

            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });
    }

    //获取推荐抢购商品
    private void getRecommendProduct() {
        // Loads products recommended for the current id into the grid; a successful response
        // replaces the adapter's whole list.
        RetrofitClient.getInstance().create(Service.class).recommendProduct(id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<RecommendProductBean>() {
            @Override
            protected void _onNext(RecommendProductBean resp) {
                dismissLoading();
                if (resp.getCode() == 200 && resp.getData() != null) {
                    productDetailsAdapter.setNewInstance(resp.getData());
                } else {
                    ToastMessage(resp.getMsg());
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });
    }

    /**
     * 显示全屏视频广告，加载失败时改为展示网页
     *
     * @param from 1 观看视频参与 3 一键参与推荐商品
     */
    private void showAd(int from) {
        // The loading dialog stays up until the SDK reports either a load error or a loaded ad.
        showLoading("");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        float realWidth = UIUtils.getScreenWidthDp(this);// 单位dp
        float realHeight = UIUtils.getScreenWidthInPx(this);// 单位px
        // Replaces the pixel width from the line above with the screen height in dp, so both sizes
        // passed to the ad slot are in dp.
        realHeight = UIUtils.px2dip(this, UIUtils.getScreenHeight(this));// 转为dp


        // 全屏视频
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                        // 广告位id
                        .setCodeId("YOUR_CODE_ID")
                        .setExpressViewAcceptedSize(realWidth, realHeight)
                        .setSupportDeepLink(true)
                        // 设置期望视频播放的方向
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    // A load failure falls back to the timed web page, which still ends with the
                    // same join call, so the user can join without an ad.
                    @Override
                    public void onError(int code, String message) {
                        dismissLoading();
                        System.out.println("onError" + message);
                        showWeb(from);

                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        dismissLoading();
                        System.out.println("onFullScreenVideoAdLoad");
                        // Kept in the field because the cached callback below shows the ad through
                        // it.
                        mttFullVideoAd = ad;
                        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                System.out.println("onAdShow");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                System.out.println("onAdVideoBarClick");
                            }

                            // Joining happens when the ad closes, whether it was watched to the
                            // end or skipped; from 3 joins the recommended ids, any other value
                            // joins the current product.
                            @Override
                            public void onAdClose() {
                                System.out.println("onAdClose");
                                if (from == 3)
                                    joinProductPeriodIds();
                                else
                                    joinProductPeriod();
                            }

                            @Override
                            public void onVideoComplete() {
                                System.out.println("onVideoComplete");

                            }

                            @Override
                            public void onSkippedVideo() {
                                System.out.println("onSkippedVideo");

                            }
                        });
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        System.out.println("onFullScreenVideoCached");
                    }

                    // Shows the ad as soon as its video is cached; the one-argument load callback
                    // must already have set mttFullVideoAd.
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        System.out.println("onFullScreenVideoCached1");
                        mttFullVideoAd.showFullScreenVideoAd(ProductDetailsActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    }
                });
    }

    /**
     * Ad fallback: shows a web page with a countdown text for 15 seconds, blocks back while it
     * runs, then hides the page and joins exactly as onAdClose would.
     */
    private void showWeb(int from) {
        mUrl = "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__";
        initWebView();
        binding.webView.loadUrl(mUrl);
        binding.cutText.setClickable(false);
        canBack = false;
        binding.webView.setVisibility(View.VISIBLE);
        binding.cutText.setVisibility(View.VISIBLE);
        // Ticks every second for 15 seconds; the label adds 1 to the whole seconds left, so 14999
        // ms shows 15 and 999 ms shows 1 instead of 0.
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long l) {
                binding.cutText.setText((l / 1000 + 1) + "");
            }

            // Runs once the countdown ends, restores back, hides the page and clears its child
            // views before joining.
            @Override
            public void onFinish() {
                binding.cutText.setText("跳过");
                binding.cutText.setClickable(true);
                canBack = true;
                binding.webView.setVisibility(View.GONE);
                binding.cutText.setVisibility(View.GONE);
                if (binding.webView != null) {
                    binding.webView.removeAllViews();
                }
                // Same branch as onAdClose: from 3 joins the recommended ids, any other value
                // joins the current product.
                if (from == 3)
                    joinProductPeriodIds();
                else
                    joinProductPeriod();

            }
        };
        countDownTimer.start();
        // The skip text acts only when canBack is true, which happens only after onFinish.
        binding.cutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canBack){
                    binding.webView.setVisibility(View.GONE);
                    binding.cutText.setVisibility(View.GONE);
                    if (binding.webView != null) {
                        binding.webView.removeAllViews();
                    }
                }
            }
        });
    }

    /**
     * Sets up the WebView for the fallback page: JavaScript, DOM storage, database and cache on,
     * fixed 16 text size at 100% zoom, images loaded, passwords not saved, and a suffix added to
     * the user agent.
     */
    private void initWebView() {
        // Removes this named bridge object from the WebView, so page scripts cannot call it.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.getSettings().setDefaultFontSize(16);
        binding.webView.getSettings().setTextZoom(100);
        // 启用js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 设置缓存模式
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM storage(Html5离线存储技术)
        binding.webView.getSettings().setDomStorageEnabled(true);
        // 支持自动加载图片
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        // 设置不阻塞网络图片
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setSavePassword(false);
        // 在UserAgent末尾追加标识
        binding.webView.getSettings().setUserAgentString(binding.webView.getSettings().getUserAgentString() + " sobot");
        // Mixed-content mode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 启用数据库与应用缓存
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
                if (!mUrl.replace("http://", "").replace("https://", "").equals(view.getTitle()))
                    setTitle(view.getTitle());
                else
                    setTitle(titleFrom);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Same title rule as onPageFinished, applied as soon as the title is received.
                if (!mUrl.replace("http://", "").replace("https://", "").equals(title))
                    setTitle(title);
                else
                    setTitle(titleFrom);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

    }

    /**
     * Cancelling the timer stops onFinish from hiding views and starting a join after the page is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
    }

    /**
     * Joins the current product period; a 200 code reloads the details with getProduct(0), tells
     * the home screen to refresh, and then asks for more products to offer.
     */
    private void joinProductPeriod() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).joinProductPeriod(id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void _onNext(BaseBean resp) {
                // The loading dialog opened above is closed before the follow-up requests, which
                // open none of their own.
                dismissLoading();
                if (resp.getCode() == 200) {
                    getProduct(0);
                    RxBus.getDefault().post(new RefreshHomeFragment());
                    recommendCommodity();
                } else {
                    ToastMessage(resp.getMsg());
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });

    }

    /**
     * Bulk join for the ids collected in recommendCommodity; it opens no loading dialog itself,
     * but closes the one showAd(3) may still have open.
     */
    private void joinProductPeriodIds() {
        RetrofitClient.getInstance().create(Service.class).joinProductPeriod(ids)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void _onNext(BaseBean resp) {
                dismissLoading();
                if (resp.getCode() == 200) {
                    ToastUtils.showShort("参与成功");
                    RxBus.getDefault().post(new RefreshHomeFragment());
                } else {
                    ToastMessage(resp.getMsg());
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });

    }

    //推荐商品
    private void recommendCommodity() {
        // Fetches products to offer after a successful join; a non-empty list becomes a popup
        // whose confirm runs showAd(3), while an empty list only reports success.
        RetrofitClient.getInstance().create(Service.class).getToastProduct(0)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<ToastProductBean>() {
            @Override
            protected void _onNext(ToastProductBean resp) {
                dismissLoading();
                if (resp.getCode() == 200 && resp.getData() != null) {
                    // The null part repeats the check above, so in practice only an empty list
                    // reaches this return.
                    if (resp.getData() == null || resp.getData().isEmpty()) {
                        ToastUtils.showShort("参与成功");
                        return;
                    }
                    // Reset first so a second offer does not append to ids from an earlier one.
                    ids = "";
                    for (ToastProductBean.DataBean dataBean : resp.getData()) {
                        ids += dataBean.getId() + ",";
                    }
                    // Removes the trailing comma from the loop, so ids 5 and 8 give "5,8", not
                    // "5,8,".
                    if (ids.endsWith(",")) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    // The popup cannot be closed by touching outside it or by back, so the user
                    // must choose confirm or cancel.
                    ProductPopupView customPopupView = new ProductPopupView(ProductDetailsActivity.this, resp.getData(), 2);
                    new XPopup.Builder(ProductDetailsActivity.this)
                            .autoOpenSoftInput(true)
                            .isRequestFocus(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(customPopupView)
                            .show();
                    customPopupView.setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirm starts the video flow in bulk mode; cancel does nothing and
                            // leaves ids as built.
                            showAd(3);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastMessage(resp.getMsg());
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });
    }


    /**
     * Picks the payment route from the saved "sp_pay_type" value: 0 refuses, 1 pays with type 1, 2
     * pays with type 0, and 3 lets the user choose in a popup; any other value does nothing.
     */
    private void pay() {
        int payTypeId = SPUtils.getInstance().getInt("sp_pay_type", 0);
        switch (payTypeId) {
            case 0:
                ToastUtils.showShort("暂不支持支付");
                break;
            case 1:

                pay(1);
                break;
            case 2:
                pay(0);
                break;
            case 3:
                // In the chooser, confirm maps to type 1 and cancel maps to type 0, so closing it
                // through cancel still starts a payment.
                new XPopup.Builder(this).asCustom(new ChoosePayTypePopView(this).setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pay(1);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        pay(0);
                    }
                })).show();
                break;
        }
    }

    /**
     * Created while the activity is being built on the main thread, so the PayTask result sent
     * from the worker thread is handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastMessage("支付成功");
                        // A successful in-app payment joins the period directly; this route does
                        // not set toCheckOrderPay.
                        joinProductPeriod();
                    } else {
                        ToastMessage("支付失败");
                    }
                    break;
                }


                default:
                    break;
            }
        }
    };

    /**
     * Builds the order from the current id, payPrice and the user's phone for one item, creates it
     * on the server, and starts the payment route chosen by the argument.
     */
    private void pay(int payType) {
        showLoading("");
        CreateAppOrder createAppOrder = new CreateAppOrder();
        // The creation time is sent as a 14-digit local timestamp in
        // year-month-day-hour-minute-second order.
        createAppOrder.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        createAppOrder.setIsVip(0);
        createAppOrder.setPayPrice(payPrice);
        createAppOrder.setPayType(payType);
        createAppOrder.setPhone(MeHelper.getInstance().phone());
        createAppOrder.setProductId(id);
        createAppOrder.setTotalNum(1);
        createAppOrder.setProductType(7);

        RetrofitClient.getInstance().create(Service.class).createAppOrder(createAppOrder)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<CreateAppOrderBean>() {
            @Override
            protected void _onNext(CreateAppOrderBean resp) {
                dismissLoading();
                if (resp.getCode() == 200 && resp.getData() != null) {
                    // Saved for checkOrderPay, which needs both the order id and the server's pay
                    // type after the user comes back from an external app.
                    orderId = resp.getData().getOrderId();
                    ProductDetailsActivity.this.payType = resp.getData().getPayType();
                    // Branches on the method argument, while the server's pay type was just stored
                    // in the field; values other than 0 and 1 start no payment.
                    switch (payType) {
                        case 0:
                            // Set before leaving the app, so the next onResume checks the order
                            // with the server.
                            toCheckOrderPay = true;
                            WxPayUtils.payWX(ProductDetailsActivity.this, resp.getData().getWxData());
                            break;
                        case 1:
                            // Arouse type 0 pays in-app through PayTask; any other value opens the
                            // returned address with ACTION_VIEW and checks the order on resume.
                            if (resp.getData().getArouseType() == 0) {
                                if (resp.getData().getAliPayData() == null) {
                                    ToastUtils.showShort("获取支付信息失败，请联系客服");
                                    return;
                                }
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // payV2 blocks until the payment ends, which is why it
                                        // runs on its own thread and posts its result map back
                                        // through mHandler.
                                        PayTask alipay = new PayTask(ProductDetailsActivity.this);
                                        Map<String, String> result = alipay.payV2(resp.getData().getAliPayData(), true);
                                        Log.i("msp", result.toString());

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 在子线程中调起支付
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                if (resp.getData().getMhPayData() == null) {
                                    ToastUtils.showShort("获取支付信息失败，请联系客服");
                                    return;
                                }
                                // Hands the payment address to whatever app handles it; the result
                                // is learned only when checkOrderPay runs in onResume.
                                Uri uri = Uri.parse(resp.getData().getMhPayData());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                toCheckOrderPay = true;
                            }

                            break;
                    }

                } else {
                    ToastMessage(resp.getMsg());
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });
    }

    /**
     * Set when payment leaves the app; onResume reads it to know whether to check the order.
     */
    private boolean toCheckOrderPay;

    @Override
    public void onResume() {
        super.onResume();
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    /**
     * Clears the flag first so each external payment is checked once; nothing is sent when no
     * order id is stored.
     */
    private void checkOrderPay() {
        toCheckOrderPay = false;
        if (TextUtils.isEmpty(orderId)) return;
        RetrofitClient.getInstance().create(Service.class).checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void _onNext(BaseBean resp) {
                // The order state is cleared on any server reply, so a later resume cannot check
                // the same order again; on a network error it is kept.
                orderId = null;
                payType = 0;
                if (resp.getCode() == 200) {
                    ToastMessage("支付成功");
                    // A confirmed payment joins the period, which then reloads the product and
                    // offers recommendations.
                    joinProductPeriod();
                } else {
                    ToastMessage("支付失败");
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
            }
        });
    }
}
