/*
 * Loads a discounted recharge price from the server, then pays for it by Alipay or WeChat, using a
 * pay-type setting stored in SPUtils. initData calls getVipInfo, which fills rechargeDiscountPrice
 * and the buy button label. A buy click goes through pay() to choose a channel, then pay(int)
 * creates the order on the server and starts the payment. WeChat and link payments leave the app,
 * so they set toCheckOrderPay, and onResume then asks the server through checkOrderPay whether the
 * order was paid. The Alipay SDK path runs on a worker thread and reports back through mHandler;
 * both success routes end in afterPay.
 */
package com.tz.carpenjoylife.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.VipInfoBean;
import com.tz.carpenjoylife.databinding.ActivityBuyPrepaidCouponsBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;

import java.math.BigDecimal;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

// 购买优惠券页面
public class BuyPrepaidCouponsActivity extends BaseActivity<ActivityBuyPrepaidCouponsBinding,BaseDemoViewModel> {
    /**
     * Value of Message.what that tags an Alipay SDK result, so that mHandler can tell it apart
     * from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Launches this screen and puts type under the "bundle.extra" key.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, BuyPrepaidCouponsActivity.class);
        intent.putExtra("bundle.extra",type);
       context.startActivity(intent);
    }
    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }


    /**
     * Wires the back and buy buttons, then starts the price request; buy stays inert until that
     * request succeeds.
     */
    @Override
    public void initData() {
        super.initData();
        setStatusBar();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        binding.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to buy until getVipInfo has brought the price.
                if (rechargeDiscountPrice != null) pay();
            }
        });
        getVipInfo();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy_prepaid_coupons;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stays null until getVipInfo succeeds. It gates the buy button and becomes the order's pay
     * price in pay(int).
     */
    private BigDecimal rechargeDiscountPrice;
    /**
     * Shows a loading indicator, which both the success and the error callbacks dismiss.
     */
    private void getVipInfo(){
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .vipInfo()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<VipInfoBean>() {

                    @Override
                    protected void _onNext(VipInfoBean bean) {
                        dismissLoading();
                        // Only code 200 with non-null data is accepted. Otherwise the server
                        // message is toasted and the price stays null, so buy does nothing.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            rechargeDiscountPrice = bean.getData().getRechargeDiscountPrice();
                            // BigDecimal.toString keeps the server's scale, so a price of 9.90
                            // gives "¥ 9.90元 立即购买".
                            binding.buy.setText("¥ "+rechargeDiscountPrice.toString()+"元 立即购买");
                        } else {
                            ToastMessage(bean.getMsg());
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
     * Maps the stored setting onto pay(int), whose argument uses 1 for Alipay and 0 for WeChat.
     * Setting 2 (WeChat) therefore becomes pay(0).
     */
    private void pay(){
        // 0：不支持支付，1：支付宝，2：微信，3：两者可选
        int payType = SPUtils.getInstance().getInt("sp_pay_type", 0);
        // A stored value outside 0 to 3 matches no case, so the click does nothing.
        switch (payType){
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
                // Lets the user pick a channel: confirm leads to pay(1) (Alipay), cancel to pay(0)
                // (WeChat).
                new XPopup.Builder(this)
                        .asCustom(new ChoosePayTypePopView(this).setListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                pay(1);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                pay(0);
                            }
                        }))
                        .show();
                break;
        }
    }
    /**
     * Builds a single-item order priced at rechargeDiscountPrice and stamped with a 14-digit local
     * time (yyyyMMddHHmmss). The server reply decides how the payment is launched.
     */
    private void pay(int payType){
        showLoading("");
        CreateAppOrder order = new CreateAppOrder();
        order.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        order.setIsVip(1);
        order.setPayType(payType);
        order.setProductId(0);
        order.setTotalNum(1);
        order.setProductType(0);
        order.setPhone(MeHelper.getInstance().phone());
        order.setPayPrice(rechargeDiscountPrice);
        RetrofitClient.getInstance().create(Service.class)
                .createAppOrder(order)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {

                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            // Kept for checkOrderPay, which needs both the order id and the
                            // server's pay type to verify the payment.
                            orderId = bean.getData().getOrderId();
                            BuyPrepaidCouponsActivity.this.payType = bean.getData().getPayType();
                            // The unqualified payType here is the captured pay(int) argument,
                            // which shadows the field. The branch therefore follows the channel
                            // that was asked for, not the server's value stored just above.
                            if (payType==0){
                                //去微信支付
                                toCheckOrderPay = true;
                                WxPayUtils.payWX(BuyPrepaidCouponsActivity.this,bean.getData().getWxData());
                            }else {
                                // arouseType 0 means the Alipay SDK. Any other value opens the
                                // mhPayData link in an outside app instead.
                                if (bean.getData().getArouseType()==0){
                                    //去支付宝支付
                                    if (bean.getData().getAliPayData()==null){
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    // payV2 blocks while the Alipay UI runs, so it is called on a
                                    // new thread and its result map is handed to mHandler as a
                                    // Message. This path never sets toCheckOrderPay and relies on
                                    // the SDK status alone.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BuyPrepaidCouponsActivity.this);
                                            Map<String, String> result = alipay.payV2(bean.getData().getAliPayData(), true);
                                            Log.i("msp", result.toString());

                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }else {
                                    //通过链接跳转支付
                                    if (bean.getData().getMhPayData()==null){
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    // Hands the link to whatever app handles ACTION_VIEW. The flag
                                    // set after this still applies, because onResume only runs
                                    // when the user returns.
                                    Uri uri = Uri.parse(bean.getData().getMhPayData());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    toCheckOrderPay = true;
                                }
                            }

                        } else {
                            ToastMessage(bean.getMsg());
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
     * Id and server pay type of the last created order; checkOrderPay reads them and clears them
     * after a server response.
     */
    private String orderId;
    /**
     * Set when payment happens outside the app; onResume checks it and checkOrderPay clears it.
     */
    private boolean toCheckOrderPay;
    private int payType;



    /**
     * The shared end of both success routes, the server check and the Alipay SDK status.
     */
    private void afterPay(){
        finishActivityForResult();
    }
    /**
     * Runs on every return to this screen, including the first start. The flag limits the check to
     * returns after a WeChat or link payment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (toCheckOrderPay){
            checkOrderPay();
        }
    }
    /*
* 检验订单是否支付
* */
    private void checkOrderPay(){
        // Cleared first so a later resume does not query again, even when the id turns out empty
        // or the request fails.
        toCheckOrderPay = false;
        if (TextUtils.isEmpty(orderId))

            return;
        RetrofitClient.getInstance().create(Service.class)
                .checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Any server answer, paid or not, discards the order. A failed payment
                        // needs a new order through buy, while a network error keeps orderId but
                        // no longer triggers a check.
                        orderId = null;
                        payType = 0;
                        if (bean.getCode() == 200) {
                            ToastMessage("支付成功");
                            afterPay();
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
    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on the thread that created the activity. It turns the Alipay worker thread's result into UI
     * feedback.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned in the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastMessage("支付成功");
                        afterPay();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastMessage("支付失败");
                    }
                    break;
                }

            }

        };
    };
}
