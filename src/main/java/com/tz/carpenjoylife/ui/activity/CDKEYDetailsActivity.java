/*
 * Product detail page for a single card-key item bought through the shared AppOrderActivity flow.
 * initData reads the product id from the intent and starts the productInfo request. That reply
 * fills the views and stores the sale price. Quantity buttons change the count shown in buyCount.
 * order() reads that count, the phone field and the stored price when payment starts. Because
 * order() uses salePrice, the product info must have loaded before paying.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.ProductInfoBean;
import com.tz.carpenjoylife.databinding.ActivityCdkeyDetailsBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.utils.ToastUtils;

import java.math.BigDecimal;


// 卡密商品详情：同 BuyCouponsActivity 的购买流程，只针对一个商品；下单支付见 AppOrderActivity
public class CDKEYDetailsActivity extends AppOrderActivity<ActivityCdkeyDetailsBinding> {

    /**
     * Read from the "bundle.extra" intent extra. It is 0 when the page is opened without one.
     */
    private int productId;
    /**
     * Null until productInfo returns code 200 with data.
     */
    private BigDecimal salePrice;

    /**
     * Pass the product id here. initData reads it back from the same "bundle.extra" key.
     */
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
    public void initData() {
        super.initData();
        setStatusBar();
        initTitle(this, "商品详情");
        productId = getIntent().getIntExtra("bundle.extra", 0);
        // Prefilled with the signed-in user's phone. It stays editable as the top-up account and
        // is read again in order().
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
                // The count never drops below 1. For example, from 3 a tap shows 2, and at 1 a tap
                // only shows the toast.
                if (getNum() == 1) {
                    ToastUtils.showShort("至少买一份");
                    return;
                }
                binding.buyCount.setText("" + (getNum() - 1));
                break;
            case R.id.add:
                // No upper limit is applied to the count.
                binding.buyCount.setText("" + (getNum() + 1));
                break;
            case R.id.pay:
                // An empty account stops here. Otherwise AppOrderActivity.pay() picks the payment
                // method and places the order.
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入充值账号");
                    return;
                }
                pay();
                break;
            case R.id.customer_service:
                Intent intent = new Intent(this, Live800ChattingActivity.class);
                // Sent as the "url" extra that Live800ChattingActivity loads into its WebView.
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;
        }
    }

    private int getNum() {
        // The quantity lives only in the buyCount text, so that view must always hold an integer.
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
                        // Only code 200 with data fills the page and sets salePrice. Otherwise the
                        // server message is shown and the price stays unset.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            salePrice = bean.getData().getSalePrice();
                            Glide.with(CDKEYDetailsActivity.this).load(bean.getData().getPic()).into(binding.pic);
                            binding.productName.setText(bean.getData().getProductName());
                            // The price is shown as "¥" plus the BigDecimal's plain text, for
                            // example ¥9.90.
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

    @Override
    protected CreateAppOrder order() {
        CreateAppOrder order = new CreateAppOrder();
        order.setIsVip(0);
        order.setProductId(productId);
        // The count is read from the view when payment starts, so the latest +/- taps are used.
        order.setTotalNum(getNum());
        order.setProductType(6);
        order.setPhone(binding.phone.getText().toString());
        // The total is the sale price times the count. For example, 9.90 × 3 = 29.70, which keeps
        // the price's two decimal places.
        order.setPayPrice(salePrice.multiply(new BigDecimal(getNum())));
        return order;
    }
}
