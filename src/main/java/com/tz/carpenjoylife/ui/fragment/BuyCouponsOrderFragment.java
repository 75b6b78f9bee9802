/*
 * Shows the user's orders in a vertical list. initData, run by BaseFragment on each view creation,
 * attaches a BuyCouponsOrderAdapter to the recycler view and starts userOrder, which shows the
 * loading dialog and requests userOrder(6) through Retrofit, passed through RxUtils' lifecycle,
 * scheduler and exception transformers. A response with code 200 and non-null data replaces the
 * adapter's items and switches between the list and noDataText; other responses toast the server
 * message, and failures toast the ApiException message.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.UserOrderBean;
import com.tz.carpenjoylife.databinding.FragmentCheckOrderBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.BuyCouponsOrderAdapter;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.BaseFragment;

public class BuyCouponsOrderFragment extends BaseFragment<FragmentCheckOrderBinding, BaseDemoViewModel> {

    private BuyCouponsOrderAdapter buyCouponsOrderAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_check_order;
    }

    /**
     * Variable id under which BaseFragment binds the view model in the layout.
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter must be attached before userOrder runs, since the response callback fills it
        // and reads its data.
        buyCouponsOrderAdapter = new BuyCouponsOrderAdapter(R.layout.item_buy_coupons_order_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(buyCouponsOrderAdapter);


        userOrder();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void userOrder() {
        showLoading("");


        RetrofitClient.getInstance().create(Service.class)
                .userOrder(6)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new BaseObserver<UserOrderBean>() {
                    @Override
                    protected void _onNext(UserOrderBean bean) {
                        // Dismissed first so the dialog closes whether the response is accepted or
                        // rejected.
                        dismissLoading();

                        if (bean.getCode() == 200 && bean.getData() != null) {
                            buyCouponsOrderAdapter.setNewInstance(bean.getData());

                            // Emptiness is read from the adapter after replacement: a 200 response
                            // with an empty list hides the recycler view and shows noDataText.
                            if (buyCouponsOrderAdapter.getData().isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                            }

                        } else {
                            // On a non-200 code or null data the previous list and visibility are
                            // left as they were.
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
    public void onResume() {
        super.onResume();

    }

    /**
     * 界面停止时调用
     */
    @Override
    public void onPause() {
        super.onPause();
    }


}
