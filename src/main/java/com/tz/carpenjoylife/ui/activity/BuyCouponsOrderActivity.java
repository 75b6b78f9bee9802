/*
 * Shows the user's orders of product type 6, the type BuyCouponsActivity orders with, in a
 * vertical list loaded once from initData. An empty result hides the list and shows a no-data text
 * instead; a failed or non-200 reply only shows a toast and leaves the screen as it was.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.UserOrderBean;
import com.tz.carpenjoylife.databinding.ActivityBuyCouponsOrderBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.BuyCouponsOrderAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

public class BuyCouponsOrderActivity extends BaseActivity<ActivityBuyCouponsOrderBinding, BaseDemoViewModel> {

    private BuyCouponsOrderAdapter buyCouponsOrderAdapter;

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy_coupons_order;
    }

    @Override
    public int initVariableId() {
        return 1;

    }

    /**
     * The type is stored under "bundle.extra", the same key BuyCouponsActivity uses; the order
     * query itself always asks for type 6.
     */
    public static void start(Context con, int type) {
        Intent intent = new Intent(con, BuyCouponsOrderActivity.class);
        intent.putExtra("bundle.extra", type);
        con.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "订单查询");

        buyCouponsOrderAdapter = new BuyCouponsOrderAdapter(R.layout.item_buy_coupons_order_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(buyCouponsOrderAdapter);

        userOrder();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void userOrder() {
        // The loading view is dismissed in both the reply and the error callback, so it cannot
        // stay up after the request ends.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).userOrder(6)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserOrderBean>() {
                    @Override
                    protected void _onNext(UserOrderBean bean) {
                        dismissLoading();
                        // A reply needs code 200 and non-null data; otherwise only the server
                        // message is toasted and the list and no-data text keep their current
                        // visibility.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            buyCouponsOrderAdapter.setNewInstance(bean.getData());
                            // Exactly one of the list and the no-data text is visible after a
                            // successful reply, switched on whether the new data is empty.
                            if (buyCouponsOrderAdapter.getData().isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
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
}
