/*
 * Shows a two-column grid of products under a status-bar spacer. initData sizes the spacer, builds
 * the HomeAdapter grid with a click listener that opens ProductDetailsActivity for the tapped
 * item's id, and then calls getProductList. That method shows the loading dialog, requests
 * productPeriod through Retrofit with RxUtils' lifecycle, scheduler and exception transformers,
 * and fills the adapter when the response code is 200 with non-null data, otherwise toasting the
 * message; the dialog is dismissed on success and on error.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.ProductPeriodBean;
import com.tz.carpenjoylife.databinding.FragmentCashCheckInBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.ProductDetailsActivity;
import com.tz.carpenjoylife.ui.adapter.HomeAdapter;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.ui.fragment.viewModel.CashCheckInViewModel;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.ScreenUtils;

public class CashCheckInFragment extends BaseFragment<FragmentCashCheckInBinding, CashCheckInViewModel> {
    private HomeAdapter homeAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cash_check_in;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CashCheckInViewModel initViewModel() {
        return new CashCheckInViewModel(getActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void initData() {
        super.initData();

        refreshData();


        //解决状态栏 导致的布局问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = binding.statusBar.getLayoutParams();
            params.height = ScreenUtils.getStatusBarHeight(binding.statusBar.getContext());
            binding.statusBar.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = binding.statusBar.getLayoutParams();
            params.height = CommonUtils.dp2Pix(getActivity(), 44.0F);
            binding.statusBar.setLayoutParams(params);
        }



        homeAdapter = new HomeAdapter(R.layout.item_home_adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is cast to ProductPeriodBean.DataBean, so the adapter must hold only
                // those, as getProductList supplies them.
                ProductDetailsActivity.start(getActivity(),((ProductPeriodBean.DataBean)adapter.getData().get(position)).getId());
            }
        });

        // Runs after the adapter and listener are set, because the response writes into
        // homeAdapter.
        getProductList();
    }

    private void getProductList() {
        showLoading("");


        RetrofitClient.getInstance().create(Service.class)
                .productPeriod()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(new BaseObserver<ProductPeriodBean>() {
                    @Override
                    protected void _onNext(ProductPeriodBean bean) {
                        // Dismissed before the code check so the dialog closes on both accepted
                        // and rejected responses.
                        dismissLoading();

                        if (bean.getCode() == 200 && bean.getData() != null) {

                            homeAdapter.setNewInstance(bean.getData());

                        } else {
                            // A non-200 code or null data keeps whatever the grid showed before
                            // and only toasts the server message.
                            ToastMessage(bean.getMsg());

                        }

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // Errors reach this callback as ApiException; its message is toasted
                        // before the dialog closes.
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    private void refreshData() {

    }


}
