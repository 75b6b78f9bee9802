/*
 * Lists join records for one of three tabs picked by the "id" argument, with an ad banner above
 * the list. initData maps id to type, sets up the refresh layout, builds the adapter with row and
 * child-button handlers, then starts getAd and getProductList. The two requests run independently,
 * their responses may arrive in either order, and only the list request shows the loading
 * indicator. A row tap opens ProductDetailsActivity with the record id; the two child buttons
 * either fetch a roster and show it in a popup, or open ProductDetailsActivity with the product id
 * and an extra argument 1.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.GlideShapeImageLoader;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.bean.ProductJoinListBean;
import com.tz.carpenjoylife.bean.ProductPeriodInfo;
import com.tz.carpenjoylife.databinding.FragmentJoinRecordBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.ProductDetailsActivity;
import com.tz.carpenjoylife.ui.adapter.JoinRecordAdapter;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.view.pop.SnatchSuccessRosterPopupView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class JoinRecordFragment extends BaseFragment<FragmentJoinRecordBinding, BaseDemoViewModel> {
    /**
     * Filled only by getProductList's success callback; all click handlers read
     * ProductJoinListBean.DataBean items from its data by position.
     */
    private JoinRecordAdapter joinRecordAdapter;
    /**
     * Written once in initData from the "id" argument and read by getProductList as the request
     * parameter.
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
        // Mapping: id 1 gives -1, id 2 gives 0, id 3 gives 1; any other id, including 0 from a
        // missing key, leaves type at its default 0, the same as id 2.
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
                // Refresh only closes the header after 1000 ms; neither request is sent again.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more likewise just ends the footer after 1000 ms, so only the first page
                // returned is shown.
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        joinRecordAdapter = new JoinRecordAdapter(R.layout.item_join_record_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(joinRecordAdapter);
        joinRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row tap passes the record's getId, while the participate_continue button
                // passes getProductId; the two values come from different fields.
                ProductDetailsActivity.start(getActivity(), ((ProductJoinListBean.DataBean) adapter.getData().get(position)).getId());
            }
        });
        // Child clicks are delivered only for view ids registered here, so both buttons must be
        // added for the listener below to see them.
        joinRecordAdapter.addChildClickViewIds(R.id.successful_rush_purchases);
        joinRecordAdapter.addChildClickViewIds(R.id.participate_continue);
        joinRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.successful_rush_purchases) {
                    // The roster request uses the record's getId, the same value a row tap sends
                    // to ProductDetailsActivity.
                    snatchSuccessRoster(((ProductJoinListBean.DataBean) adapter.getData().get(position)).getId());
                } else if (view.getId() == R.id.participate_continue) {
                    ProductDetailsActivity.start(getActivity(), ((ProductJoinListBean.DataBean) adapter.getData().get(position)).getProductId(), 1);
                }
            }
        });
        // Called after the adapter is attached, because getProductList's callback fills it.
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
                        // The banner is made visible only for code 200 with at least one entry;
                        // otherwise it keeps the visibility set in the layout.
                        if (adBean.getCode() == 200 && adBean.getData() != null && adBean.getData().size() > 0) {
                            binding.banner.setVisibility(View.VISIBLE);
                            // Pictures are gathered in server order, so banner position i matches
                            // adBean.getData().get(i), which the click handler relies on.
                            List<String> list = new ArrayList<>();
                            for (AdBean.DataBean bean : adBean.getData()) {
                                list.add(bean.getPic());
                            }
                            // The loader and image list are set before start(), which begins
                            // showing the images.
                            binding.banner.setImageLoader(new GlideShapeImageLoader());
                            binding.banner.setImages(list);
                            binding.banner.start();
                            binding.banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // TextUtils.isEmpty also covers a null url, so entries with no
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
                        // Only a toast here: getAd never shows the loading indicator, so there is
                        // none to close.
                        ToastMessage(e.message);
                    }
                });
    }

    /**
     * 获取产品列表
     */
    private void getProductList() {
        // Closed again in both _onNext and _onError, so the indicator ends whatever the outcome.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .getProductJoinList(type)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ProductJoinListBean>() {
                    @Override
                    protected void _onNext(ProductJoinListBean productJoinBean) {
                        dismissLoading();
                        // Success needs code 200 and non-null data; anything else only shows the
                        // server message and leaves the current list as it is.
                        if (productJoinBean.getCode() == 200 && productJoinBean.getData() != null) {
                            // setNewInstance replaces whatever the adapter held with the new list.
                            joinRecordAdapter.setNewInstance(productJoinBean.getData());
                        } else {
                            ToastMessage(productJoinBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * 中奖名单
     */
    private void snatchSuccessRoster(int id) {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .snatchSuccessRoster(id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ProductPeriodInfo>() {
                    @Override
                    protected void _onNext(ProductPeriodInfo productPeriodInfo) {
                        dismissLoading();
                        if (productPeriodInfo.getCode() == 200 && productPeriodInfo.getData() != null) {
                            // The popup receives the whole response object, not only getData().
                            SnatchSuccessRosterPopupView popupView = new SnatchSuccessRosterPopupView(getActivity(), productPeriodInfo);
                            new XPopup.Builder(getActivity())
                                    .autoOpenSoftInput(true)
                                    .isRequestFocus(false)
                                    .asCustom(popupView)
                                    .show();

                        } else {
                            // With no popup shown, the message is the only feedback for a failed
                            // roster lookup.
                            ToastMessage(productPeriodInfo.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // The toast comes before dismissLoading here, the same two steps _onNext
                        // runs on its failure path.
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

}
