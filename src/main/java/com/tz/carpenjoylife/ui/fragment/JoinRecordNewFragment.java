/*
 * Shows join records for one of three tabs chosen by the "id" argument, below an ad banner,
 * reusing the fragment_join_record layout. initData maps id to type, sets up the refresh layout,
 * attaches a JoinRecordNewAdapter with its own item layout, then starts getAd and getProductList.
 * The list comes from secKillJoinList with type as its parameter. The two requests are independent
 * and may answer in either order. No row or button click handlers are set on this adapter.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.GlideShapeImageLoader;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.bean.ProductJoinListBean;
import com.tz.carpenjoylife.databinding.FragmentJoinRecordBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.adapter.JoinRecordNewAdapter;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class JoinRecordNewFragment extends BaseFragment<FragmentJoinRecordBinding, BaseDemoViewModel> {
    /**
     * Filled only when the getProductList response succeeds; it starts empty until then.
     */
    private JoinRecordNewAdapter joinRecordAdapter;
    /**
     * Set from the "id" argument in initData and read only by getProductList.
     */
    private int type;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_join_record;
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
        int id = getArguments().getInt("id", 0);
        // Mapping: id 1 gives -1, id 2 gives 0, id 3 gives 1; any other id, including 0 when the
        // key is missing, leaves type at 0 like id 2.
        if (id == 1) {
            type = -1;
        } else if (id == 2) {
            type = 0;
        } else if (id == 3) {
            type = 1;
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh only closes the header after 1000 ms; no request is sent again.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more also just ends the footer after 1000 ms, so the first response is all
                // that is shown.
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        // Uses item_join_record_new_adapter rather than the layout of the other join-record list,
        // though the page layout is shared.
        joinRecordAdapter = new JoinRecordNewAdapter(R.layout.item_join_record_new_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(joinRecordAdapter);

        // Called once the adapter is attached, because getProductList's callback fills it.
        getAd();
        getProductList();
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

    private void getAd() {
        GetAdBean getAdBean = new GetAdBean();
        getAdBean.setPosition(4);
        RetrofitClient.getInstance().create(Service.class)
                .getAd(getAdBean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AdBean>() {
                    @Override
                    protected void _onNext(AdBean adBean) {
                        // The banner becomes visible only for code 200 and at least one entry;
                        // otherwise it keeps its layout visibility.
                        if (adBean.getCode() == 200 && adBean.getData() != null && adBean.getData().size() > 0) {
                            binding.banner.setVisibility(View.VISIBLE);
                            // Pictures keep server order, so banner position i matches
                            // adBean.getData().get(i) in the click handler.
                            List<String> list = new ArrayList<>();
                            for (AdBean.DataBean bean : adBean.getData()) {
                                list.add(bean.getPic());
                            }
                            // The loader and images are set before start().
                            binding.banner.setImageLoader(new GlideShapeImageLoader());
                            binding.banner.setImages(list);
                            binding.banner.start();
                            binding.banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // TextUtils.isEmpty treats null as empty, so entries without a
                                    // url ignore taps; others open CommonWebViewActivity with url,
                                    // name, 100 and id.
                                    if (!TextUtils.isEmpty(adBean.getData().get(position).getUrl())) {
                                        CommonWebViewActivity.start(getActivity(), adBean.getData().get(position).getUrl(), adBean.getData().get(position).getName(), 100, adBean.getData().get(position).getId());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // No dismissLoading here because getAd never shows the loading indicator.
                        ToastMessage(e.message);
                    }
                });
    }

    /**
     * 获取产品列表
     */
    private void getProductList() {
        // The indicator is closed in both callbacks below.
        showLoading("");
        // Same RxUtils lifecycle, scheduler and exception transformer chain as getAd, but calling
        // secKillJoinList with type.
        RetrofitClient.getInstance().create(Service.class)
                .secKillJoinList(type)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ProductJoinListBean>() {
                    @Override
                    protected void _onNext(ProductJoinListBean productJoinBean) {
                        dismissLoading();
                        // Code 200 with non-null data replaces the adapter list; anything else
                        // shows the server message and keeps the old list.
                        if (productJoinBean.getCode() == 200 && productJoinBean.getData() != null) {
                            joinRecordAdapter.setNewInstance(productJoinBean.getData());
                        } else {
                            ToastMessage(productJoinBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // The loading indicator is closed after the toast, so a failed request
                        // still ends it.
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

}
