package com.tz.carpenjoylife.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.tz.carpenjoylife.databinding.ActivityOpenMemberBinding;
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

// 开通会员：价格来自 vipInfo，支付流程同 BuyPrepaidCouponsActivity
public class OpenMemberActivity extends BaseActivity<ActivityOpenMemberBinding, BaseDemoViewModel> {

    private static final int SDK_PAY_FLAG = 1;
    private BigDecimal vipDiscountPrice;
    private String orderId;
    private boolean toCheckOrderPay;
    private int payType;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OpenMemberActivity.class);
        intent.putExtra("bundle.extra", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_member;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "开通会员");
        binding.agreement.setOnClickListener(this);
        binding.open.setOnClickListener(this);
        getVipInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement:
                CommonWebViewActivity.start(this, "file:///android_asset/MemberAgreement.html", 5);
                break;
            case R.id.open:
                pay();
                break;
        }
    }

    private void getVipInfo() {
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
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            vipDiscountPrice = bean.getData().getVipDiscountPrice();
                            binding.vipPrice.setText("原价 ¥" + bean.getData().getVipPrice());
                            binding.vipDiscountPrice.setText("¥ " + vipDiscountPrice);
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

    // 0：不支持支付，1：支付宝，2：微信，3：两者可选
    private void pay() {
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
        CreateAppOrder order = new CreateAppOrder();
        order.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        order.setIsVip(1);
        order.setPayType(payBy);
        order.setProductId(0);
        order.setTotalNum(1);
        order.setProductType(0);
        order.setPhone(MeHelper.getInstance().phone());
        order.setPayPrice(vipDiscountPrice);
        RetrofitClient.getInstance().create(Service.class)
                .createAppOrder(order)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        if (bean.getCode() != 200 || bean.getData() == null) {
                            ToastMessage(bean.getMsg());
                            return;
                        }
                        orderId = bean.getData().getOrderId();
                        payType = bean.getData().getPayType();
                        if (payBy == 0) {
                            toCheckOrderPay = true;
                            WxPayUtils.payWX(OpenMemberActivity.this, bean.getData().getWxData());
                        } else if (bean.getData().getArouseType() == 0) {
                            if (bean.getData().getAliPayData() == null) {
                                ToastUtils.showShort("获取支付信息失败，请联系客服");
                                return;
                            }
                            new Thread(() -> {
                                Map<String, String> result = new PayTask(OpenMemberActivity.this).payV2(bean.getData().getAliPayData(), true);
                                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
                            }).start();
                        } else {
                            if (bean.getData().getMhPayData() == null) {
                                ToastUtils.showShort("获取支付信息失败，请联系客服");
                                return;
                            }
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
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    private void checkOrderPay() {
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
                        orderId = null;
                        payType = 0;
                        afterPay(bean.getCode() == 200);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    private void afterPay(boolean paid) {
        ToastMessage(paid ? "支付成功" : "支付失败");
        if (paid) finish();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                afterPay(TextUtils.equals(new PayResult((Map<String, String>) msg.obj).getResultStatus(), "9000"));
            }
        }
    };
}
