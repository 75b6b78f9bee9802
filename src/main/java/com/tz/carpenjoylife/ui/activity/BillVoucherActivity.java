/*
 * Shows the user's unused coupons in a two-column grid, fetched once when the screen opens. The id
 * passed to start selects both how the screen is launched and what a tap does: with id 0 a tap
 * opens PrepaidRefillActivity for that coupon and closes this screen. With a non-zero id the
 * screen is opened for a result and a tap hands the coupon's id and price back through
 * finishActivityWithExtra.
 */
package com.tz.carpenjoylife.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CouponBean;
import com.tz.carpenjoylife.databinding.ActivityBillVoucherBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.BillVoucherAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

import java.util.ArrayList;
import java.util.List;

public class BillVoucherActivity extends BaseActivity<ActivityBillVoucherBinding, BaseDemoViewModel> {

    private BillVoucherAdapter billVoucherAdapter;

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill_voucher;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * A non-zero id from an Activity context opens the screen for a result; id 0, or a context
     * that is not an Activity, falls back to a plain start.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, BillVoucherActivity.class);
        intent.putExtra("bundle.extra", id);
        if (id != 0 && context instanceof Activity) {
            // The id is also the request code that the caller's onActivityResult receives.
            ((Activity) context).startActivityForResult(intent, id);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "话费券");
        // A missing extra reads as 0, which selects the PrepaidRefillActivity path on tap.
        int id = getIntent().getIntExtra("bundle.extra", 0);
        billVoucherAdapter = new BillVoucherAdapter(R.layout.item_bill_voucher);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(billVoucherAdapter);
        billVoucherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is cast from the adapter's data to CouponBean.DataBean, the type
                // coupon() loads; the screen finishes so it does not stay behind the refill
                // screen.
                if (id == 0) {
                    PrepaidRefillActivity.start(BillVoucherActivity.this,
                            ((CouponBean.DataBean)adapter.getData().get(position)).getId(),
                            ((CouponBean.DataBean)adapter.getData().get(position)).getCouponPrice().toString());
                    finish();
                } else {
                    // The bundle carries the coupon id under "bundle.extra" and the price as a
                    // string under "couponPrice", for the screen that asked for a result.
                    Bundle bundle = new Bundle();
                    bundle.putInt("bundle.extra", ((CouponBean.DataBean)adapter.getData().get(position)).getId());
                    bundle.putString("couponPrice", ((CouponBean.DataBean)adapter.getData().get(position)).getCouponPrice().toString());
                    finishActivityWithExtra(bundle);
                }
            }
        });
        coupon();
    }

    @Override
    public void onClick(View view) {
        // The view id is read but not used; no view here registers a click listener.
        view.getId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //查询可用的优惠券
    private void coupon() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .coupon()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CouponBean>() {
                    @Override
                    protected void _onNext(CouponBean couponBean) {
                        dismissLoading();
                        // Only coupons with isUse 0 (unused) are kept; for example isUse values 0,
                        // 1, 0 leave two coupons in the grid.
                        if (couponBean.getCode() == 200) {
                            List<CouponBean.DataBean> list = new ArrayList<>();
                            for (CouponBean.DataBean item : couponBean.getData()) {
                                //0 未使用
                                if (item.getIsUse() == 0) {
                                    list.add(item);
                                }
                            }
                            billVoucherAdapter.setNewInstance(list);
                            // The empty check runs on the adapter after setNewInstance, so when no
                            // unused coupons remain the grid is hidden and the no-data text is
                            // shown instead.
                            if (billVoucherAdapter.getData().isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                            }
                        } else ToastMessage(couponBean.getMsg());
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }
}
