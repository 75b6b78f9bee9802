/*
 * Shared order-and-pay flow for purchase pages. pay() reads the allowed payment methods from
 * SPUtils and calls pay(int). That method takes the subclass's order(), stamps the time and
 * method, and creates the order on the server. The reply then sends the user to WeChat, the Alipay
 * SDK or a browser URL. For WeChat and browser payments the page marks itself to check the order
 * in onResume when the user returns. For Alipay it reads the SDK result through mHandler. Both
 * paths end in afterPay(), which closes the page only on success.
 */
package com.tz.carpenjoylife.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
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

import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

/**
 * 下单并支付（同 BuyCouponsActivity / BuyPrepaidCouponsActivity 的流程），供开通会员与卡密商品页使用。
 * 子类在 order() 里填商品相关的字段。
 */
public abstract class AppOrderActivity<V extends ViewDataBinding> extends BaseActivity<V, BaseDemoViewModel> {

    /**
     * The message "what" used to route the Alipay SDK result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set from the create-order reply and cleared once checkOrderPay() gets a business reply.
     */
    private String orderId;
    /**
     * Set when the user leaves the app for WeChat or a browser. onResume checks it, so the order
     * is queried once after returning.
     */
    private boolean toCheckOrderPay;
    /**
     * The pay type echoed back by the server, sent unchanged to checkOrderPay.
     */
    private int payType;

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    /** 订单中与商品相关的字段（价格、商品、数量、类型、账号）。 */
    protected abstract CreateAppOrder order();

    // 0：不支持支付，1：支付宝，2：微信，3：两者可选
    protected void pay() {
        // Stored value 1 maps to pay(1) (Alipay) and 2 maps to pay(0) (WeChat). pay(int) uses 1
        // for Alipay and 0 for WeChat, which is not the stored numbering. Any other stored value
        // does nothing.
        switch (SPUtils.getInstance().getInt("sp_pay_type", 0)) {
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
                // In the chooser, confirm pays with Alipay and cancel pays with WeChat.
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

    private void pay(int payBy) {
        showLoading("");
        // The subclass fills the product fields. The time (yyyyMMddHHmmss, 14 digits) and the
        // chosen method are added here, so subclasses need not set them.
        CreateAppOrder order = order();
        order.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        order.setPayType(payBy);
        RetrofitClient.getInstance().create(Service.class)
                .createAppOrder(order)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        // A business failure or a missing data object shows the server message and
                        // starts no payment.
                        if (bean.getCode() != 200 || bean.getData() == null) {
                            ToastMessage(bean.getMsg());
                            return;
                        }
                        orderId = bean.getData().getOrderId();
                        payType = bean.getData().getPayType();
                        // For WeChat the flag is set before launching, so the onResume after
                        // returning queries the order.
                        if (payBy == 0) {
                            toCheckOrderPay = true;
                            WxPayUtils.payWX(AppOrderActivity.this, bean.getData().getWxData());
                        } else if (bean.getData().getArouseType() == 0) {
                            if (bean.getData().getAliPayData() == null) {
                                ToastUtils.showShort("获取支付信息失败，请联系客服");
                                return;
                            }
                            // payV2 blocks until the Alipay flow finishes, so it runs on a new
                            // thread. Its result map comes back to the main thread through
                            // mHandler.
                            new Thread(() -> {
                                Map<String, String> result = new PayTask(AppOrderActivity.this).payV2(bean.getData().getAliPayData(), true);
                                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
                            }).start();
                        } else {
                            if (bean.getData().getMhPayData() == null) {
                                ToastUtils.showShort("获取支付信息失败，请联系客服");
                                return;
                            }
                            // Any other arouse type opens the server-provided payment URL in an
                            // outside app. The flag then makes the next onResume check the order.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getData().getMhPayData())));
                            toCheckOrderPay = true;
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when the page first opens. The flag is false then, so nothing is
        // queried.
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    private void checkOrderPay() {
        // Cleared first, so later resumes do not query again, even if this request fails.
        toCheckOrderPay = false;
        if (TextUtils.isEmpty(orderId)) return;
        RetrofitClient.getInstance().create(Service.class)
                .checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Any business reply ends the check. Only code 200 counts as paid, and
                        // every other code shows 支付失败.
                        orderId = null;
                        afterPay(bean.getCode() == 200);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // On a network error orderId is kept, but the flag is already false, so
                        // the order is not queried again unless a new payment sets it.
                        ToastMessage(e.message);
                    }
                });
    }

    private void afterPay(boolean paid) {
        ToastMessage(paid ? "支付成功" : "支付失败");
        // The page closes only after a successful payment, so a failed one leaves the user on it
        // to try again.
        if (paid) finish();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // Only an Alipay result status equal to "9000" counts as paid. This path decides
                // from the SDK result alone, without checkOrderPay.
                afterPay(TextUtils.equals(new PayResult((Map<String, String>) msg.obj).getResultStatus(), "9000"));
            }
        }
    };
}
