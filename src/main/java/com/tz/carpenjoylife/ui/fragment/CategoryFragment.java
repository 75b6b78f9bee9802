/*
 * Shows a vertical list fetched for the "id" fragment argument and opens BuyCouponsActivity for a
 * tapped row. initData sets up the refresh layout, then builds the adapter on a
 * LinearLayoutManager, then adds the row-click handler, and last calls rightInfoList. That
 * request's success callback replaces the adapter contents and switches between the list and the
 * no-data text. The adapter field is shared between initData and the callback, so it must exist
 * before the request is sent, as the call order in initData ensures.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.RightInfoListBean;
import com.tz.carpenjoylife.databinding.FragmentCategoryBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.BuyCouponsActivity;
import com.tz.carpenjoylife.ui.adapter.CategoryAdapter;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.BaseFragment;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, BaseDemoViewModel> {
    /**
     * Created in initData and filled only by the success callback of rightInfoList; the row-click
     * handler reads its data list by position.
     */
    private CategoryAdapter categoryAdapter;
    private int type;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_category;
    }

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
        // getArguments() must be non-null or this line throws a NullPointerException; a missing
        // "id" key gives 0, which is still sent to the request.
        int id = getArguments().getInt("id", 0);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the header after 1000 ms; no request is made, so the
                // list content does not change.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more likewise just ends the footer after 1000 ms, so only the first
                // response is ever shown.
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        categoryAdapter = new CategoryAdapter(R.layout.item_category_fragment_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because rightInfoList fills the adapter with RightInfoListBean
                // getData() items; the tapped item's own id is what BuyCouponsActivity receives.
                BuyCouponsActivity.start(getActivity(),((RightInfoListBean.DataBean)adapter.getData().get(position)).getId());
            }
        });
        // Runs last so the adapter is already attached when the response arrives and calls
        // setNewInstance on it.
        rightInfoList(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 权益详情列表
     */
    private void rightInfoList(int id) {
        // The loading indicator is closed in both _onNext and _onError, so every outcome of the
        // request clears it.
        showLoading("");
        // The Service call passes through the RxUtils lifecycle, scheduler and exception
        // transformers in that order before BaseObserver; failures reach _onError as an
        // ApiException.
        RetrofitClient.getInstance().create(Service.class)
                .rightInfoList(id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<RightInfoListBean>() {
                    @Override
                    protected void _onNext(RightInfoListBean rightInfoListBean) {
                        dismissLoading();
                        // Success needs code 200 and non-null data; a 200 with null data goes to
                        // the else branch and only shows the message.
                        if (rightInfoListBean.getCode() == 200 && rightInfoListBean.getData() != null ) {
                            categoryAdapter.setNewInstance(rightInfoListBean.getData());
                            // Checked on the adapter after replacement: an empty list hides the
                            // RecyclerView and shows noDataText, a non-empty one does the reverse.
                            if(categoryAdapter.getData().isEmpty()){
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            }else{
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                            }
                        }else {
                            // On failure the adapter and both views keep whatever state they had
                            // before this response.
                            ToastMessage(rightInfoListBean.getMsg());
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
