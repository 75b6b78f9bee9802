/*
 * Membership purchase page built on the shared AppOrderActivity flow. initData requests vipInfo,
 * which fills the original and discount prices and stores the discount price. Tapping open calls
 * pay(). order() then builds a one-item membership order charged at that stored discount price.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.VipInfoBean;
import com.tz.carpenjoylife.databinding.ActivityOpenMemberBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;

import java.math.BigDecimal;


// 开通会员：价格来自 vipInfo，下单支付见 AppOrderActivity
public class OpenMemberActivity extends AppOrderActivity<ActivityOpenMemberBinding> {

    /**
     * Set only when vipInfo returns code 200 with data, and used as the order's pay price.
     */
    private BigDecimal vipDiscountPrice;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, OpenMemberActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_member;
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
                // The membership agreement is a local asset page opened in CommonWebViewActivity.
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
                            // The original price shows as "原价 ¥" plus the value, and the discount
                            // price sits next to it.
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

    @Override
    protected CreateAppOrder order() {
        CreateAppOrder order = new CreateAppOrder();
        // A membership order: isVip 1, product id 0, quantity 1 and product type 0. The account
        // phone comes from MeHelper instead of an input field. The card-key page sends isVip 0
        // with its own product id, type and phone field.
        order.setIsVip(1);
        order.setProductId(0);
        order.setTotalNum(1);
        order.setProductType(0);
        order.setPhone(MeHelper.getInstance().phone());
        // The charge is the stored discount price, not the original price shown on the page.
        order.setPayPrice(vipDiscountPrice);
        return order;
    }
}
