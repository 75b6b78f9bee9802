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
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.ProductInfoBean;
import com.tz.carpenjoylife.databinding.ActivityCdkeyDetailsBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;

import java.math.BigDecimal;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

// 卡密商品详情：同 BuyCouponsActivity 的购买流程，只针对一个商品
public class CDKEYDetailsActivity extends BaseActivity<ActivityCdkeyDetailsBinding, BaseDemoViewModel> {

    private static final int SDK_PAY_FLAG = 1;
    private int productId;
    private BigDecimal salePrice;
    private String orderId;
    private boolean toCheckOrderPay;
    private int payType;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CDKEYDetailsActivity.class);
        intent.putExtra("bundle.extra", id);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cdkey_details;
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
        setStatusBar();
        initTitle(this, "商品详情");
        productId = getIntent().getIntExtra("bundle.extra", 0);
        binding.phone.setText(MeHelper.getInstance().phone());
        binding.reduce.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        binding.findOrder.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);
        productInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_order:
                BuyCouponsOrderActivity.start(this, 0);
                break;
            case R.id.reduce:
                if (getNum() == 1) {
                    ToastUtils.showShort("至少买一份");
                    return;
                }
                binding.buyCount.setText("" + (getNum() - 1));
                break;
            case R.id.add:
                binding.buyCount.setText("" + (getNum() + 1));
                break;
            case R.id.pay:
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入充值账号");
                    return;
                }
                pay();
                break;
            case R.id.customer_service:
                Intent intent = new Intent(this, Live800ChattingActivity.class);
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;
        }
    }

    private int getNum() {
        return Integer.parseInt(binding.buyCount.getText().toString());
    }

    private void productInfo() {
        RetrofitClient.getInstance().create(Service.class).productInfo(productId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ProductInfoBean>() {
                    @Override
                    protected void _onNext(ProductInfoBean bean) {
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            salePrice = bean.getData().getSalePrice();
                            Glide.with(CDKEYDetailsActivity.this).load(bean.getData().getPic()).into(binding.pic);
                            binding.productName.setText(bean.getData().getProductName());
                            binding.salePrice.setText("¥" + salePrice);
                            binding.originalPrice.setText("¥" + bean.getData().getOriginalPrice());
                            binding.productInfo.setText(bean.getData().getProductInfo());
                            binding.exchangeInfo.setText(bean.getData().getExchangeInfo());
                            binding.useInfo.setText(bean.getData().getUseInfo());
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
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
        order.setIsVip(0);
        order.setPayType(payBy);
        order.setProductId(productId);
        order.setTotalNum(getNum());
        order.setProductType(6);
        order.setPhone(binding.phone.getText().toString());
        order.setPayPrice(salePrice.multiply(new BigDecimal(getNum())));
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
                            WxPayUtils.payWX(CDKEYDetailsActivity.this, bean.getData().getWxData());
                        } else if (bean.getData().getArouseType() == 0) {
                            if (bean.getData().getAliPayData() == null) {
                                ToastUtils.showShort("获取支付信息失败，请联系客服");
                                return;
                            }
                            new Thread(() -> {
                                Map<String, String> result = new PayTask(CDKEYDetailsActivity.this).payV2(bean.getData().getAliPayData(), true);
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
