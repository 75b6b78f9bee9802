/*
 * Builds a screen with a status-bar spacer, a horizontal row of top entries, an image ad banner, a
 * category tab list and a three-column item grid. initData sets up the three adapters and their
 * click handlers, then starts three independent requests: getAd fills the banner, bannerList fills
 * the top row, and getCategoryList fills the tabs and chains into getCategory for the first tab's
 * items. Tapping a tab calls getCategory again with that tab's id, replacing the grid contents.
 * Taps on the top row and on the grid share one dispatch on urlType: web pages (some with the
 * device location appended), fee and refill screens, or coupon and CDKEY screens. The loading
 * indicator is shown by getCategoryList and dismissed by getCategory's callbacks or by the failure
 * paths.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.GlideShapeImageLoader;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.BannerListBean;
import com.tz.carpenjoylife.bean.CategoryBean;
import com.tz.carpenjoylife.bean.CategoryTypeBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.databinding.FragmentVipBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.BuyCouponsActivity;
import com.tz.carpenjoylife.ui.activity.CDKEYActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.ElectricityFeesActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.ui.adapter.VipRecycle1Adapter;
import com.tz.carpenjoylife.ui.adapter.VipRecycle2Adapter;
import com.tz.carpenjoylife.ui.adapter.VipTopAdapter;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.LocationUtils;
import com.tz.carpenjoylife.utils.ScreenUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VipFragment extends BaseFragment<FragmentVipBinding, BaseDemoViewModel> {
    /**
     * Horizontal top row, filled by bannerList; each tap is routed by the item's urlType.
     */
    private VipTopAdapter vipTopAdapter;

    /**
     * Category tabs, filled by getCategoryList; exactly one item carries the select flag after a
     * load or a tap.
     */
    private VipRecycle1Adapter vipRecycle1Adapter;
    /**
     * Name of the currently selected category, written on the first category load and on every tab
     * tap.
     */
    private  String title;
    /**
     * Grid of items for the selected category, replaced wholesale by each getCategory response.
     */
    private VipRecycle2Adapter vipRecycle2Adapter;

    @Override
    public void onClick(View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vip;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        // The view model is constructed with the hosting activity as its argument.
        return new BaseDemoViewModel(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        refreshData();
        // On KitKat and later the spacer takes the measured status bar height; below that it falls
        // back to a fixed 44dp converted to pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(binding.statusBar.getContext());
            binding.statusBar.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
            layoutParams.height = CommonUtils.dp2Pix(getActivity(), 44f);
            binding.statusBar.setLayoutParams(layoutParams);
        }
        vipTopAdapter = new VipTopAdapter(R.layout.item_vip_top);
        // The third argument false keeps the normal left-to-right item order instead of reversing
        // it.
        binding.topRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.topRecycleView.setAdapter(vipTopAdapter);

        // No layout manager is set on recyclerView1 in this method, unlike the other two lists.
        vipRecycle1Adapter = new VipRecycle1Adapter(R.layout.item_vip_type);
        binding.recyclerView1.setAdapter(vipRecycle1Adapter);

        vipRecycle2Adapter = new VipRecycle2Adapter(R.layout.item_vip_list);
        // Grid with three columns, so seven items fill two full rows plus one cell of a third.
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(),3));
        binding.recyclerView2.setAdapter(vipRecycle2Adapter);

        // urlType 0 opens the url in a web view, 2 does the same after appending the location, 3
        // and 4 open the fee and refill screens, 1 picks a coupon screen by type; any other value
        // does nothing.
        vipTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (vipTopAdapter.getData().get(position).getUrlType()==2){
                    // The permission result arrives asynchronously in accept, which reads the item
                    // again by the captured position.
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // The location string is split on commas; the first part
                                        // is sent as boLon and the second as boLat, so
                                        // "116.4,39.9" appends "&boLon=116.4&boLat=39.9".
                                        String s = LocationUtils.jingwd(getActivity());
                                        String[] split = s.split(",");
                                        String url = vipTopAdapter.getData().get(position).getUrl().replace("\\", "") + "&boLon=" + split[0] + "&boLat=" + split[1];
                                        String name = vipTopAdapter.getData().get(position).getName();
                                        CommonWebViewActivity.start(getActivity(), url, name, 100);
                                    } else {
                                        ToastUtils.showShort("请先允许获取定位权限");
                                    }
                                }
                            });
                }else if (vipTopAdapter.getData().get(position).getUrlType()==0){
                    String url = vipTopAdapter.getData().get(position).getUrl().replace("\\", "");
                    String name = vipTopAdapter.getData().get(position).getName();
                    CommonWebViewActivity.start(getActivity(), url, name, 100);
                }else  if (vipTopAdapter.getData().get(position).getUrlType()==3){
                    ElectricityFeesActivity.start(getActivity(), 0);
                }else  if (vipTopAdapter.getData().get(position).getUrlType()==4){
                    PrepaidRefillActivity.start(getActivity(), 0,"0");
                }
                else if (vipTopAdapter.getData().get(position).getUrlType()==1){
                    // getType is compared with == null, so it returns a boxed value; checking null
                    // first stops the == 0 comparison below from unboxing null and throwing a
                    // NullPointerException.
                    if (vipTopAdapter.getData().get(position).getType() ==null){
                        return;
                    }
                    // Type 0 opens the coupon purchase screen, which also gets the picture; every
                    // other non-null type opens the CDKEY screen with only id and name.
                    if (vipTopAdapter.getData().get(position).getType() ==0){
                        BuyCouponsActivity.start(getActivity(), vipTopAdapter.getData().get(position).getId(), vipTopAdapter.getData().get(position).getName(), vipTopAdapter.getData().get(position).getPic());
                    }else {
                        CDKEYActivity.start(getActivity(), vipTopAdapter.getData().get(position).getId(), vipTopAdapter.getData().get(position).getName());
                    }
                }
            }
        });

        // Single-choice selection: all flags are cleared, the tapped one is set, the whole list is
        // redrawn, and the grid is reloaded for that tab's id.
        vipRecycle1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CategoryTypeBean.DataBean bean:vipRecycle1Adapter.getData()) {
                    bean.setSelect(false);
                }
                 vipRecycle1Adapter.getData().get(position).setSelect(true);
                 adapter.notifyDataSetChanged();
                 title = vipRecycle1Adapter.getData().get(position).getCateName();
                getCategory(vipRecycle1Adapter.getData().get(position).getId());
            }
        });

        // Same urlType routing as the top row, applied to the grid items of the selected category.
        vipRecycle2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (vipRecycle2Adapter.getData().get(position).getUrlType()==2){
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        String s = LocationUtils.jingwd(getActivity());
                                        String[] split = s.split(",");
                                        String url = vipRecycle2Adapter.getData().get(position).getUrl().replace("\\", "") + "&boLon=" + split[0] + "&boLat=" + split[1];
                                        String name = vipRecycle2Adapter.getData().get(position).getName();
                                        CommonWebViewActivity.start(getActivity(), url, name, 100);
                                    } else {
                                        ToastUtils.showShort("请先允许获取定位权限");
                                    }
                                }
                            });
                }else if (vipRecycle2Adapter.getData().get(position).getUrlType()==0){
                    String url = vipRecycle2Adapter.getData().get(position).getUrl().replace("\\", "");
                    String name = vipRecycle2Adapter.getData().get(position).getName();
                    CommonWebViewActivity.start(getActivity(), url, name, 100);
                }else  if (vipRecycle2Adapter.getData().get(position).getUrlType()==3){
                    ElectricityFeesActivity.start(getActivity(), 0);
                }else  if (vipRecycle2Adapter.getData().get(position).getUrlType()==4){
                    PrepaidRefillActivity.start(getActivity(), 0,"0");
                }
                else if (vipRecycle2Adapter.getData().get(position).getUrlType()==1){
                    if (vipRecycle2Adapter.getData().get(position).getType() ==null){
                        return;
                    }
                    if (vipRecycle2Adapter.getData().get(position).getType() ==0){
                        BuyCouponsActivity.start(getActivity(), vipRecycle2Adapter.getData().get(position).getId(), vipRecycle2Adapter.getData().get(position).getName(), vipRecycle2Adapter.getData().get(position).getPic());
                    }else {
                        CDKEYActivity.start(getActivity(), vipRecycle2Adapter.getData().get(position).getId(), vipRecycle2Adapter.getData().get(position).getName());
                    }
                }
            }
        });
        // The three requests run independently and may complete in any order; each writes to its
        // own view, so their order does not matter.
        getAd();
        bannerList();
        getCategoryList();



    }

    /**
     * Requests ads for position 2 and shows them in the banner only when the server answers with
     * code 200 and at least one entry.
     */
    private void getAd(){
        GetAdBean getAdBean = new GetAdBean();
        getAdBean.setPosition(2);
        // Each request in this class applies the same three transformers before subscribing;
        // failures reach _onError as an ApiException whose message is shown as a toast.
        RetrofitClient.getInstance().create(Service.class).getAd(getAdBean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AdBean>() {
                    @Override
                    protected void _onNext(AdBean bean) {
                        if (bean.getCode() ==200 && bean.getData() !=null && bean.getData().size()>0){
                            binding.vipBanner.setVisibility(View.VISIBLE);
                            // Images are added in the same order as the data list, so the banner's
                            // click position indexes bean.getData() directly.
                            List<String> mImages = new ArrayList<>();
                            for (AdBean.DataBean dataBean :bean.getData()) {
                                mImages.add(dataBean.getPic());
                            }
                            binding.vipBanner.setImageLoader(new GlideShapeImageLoader());
                            binding.vipBanner.setImages(mImages);
                            binding.vipBanner.start();
                            binding.vipBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Ads without a url ignore clicks; the others open in the web
                                    // view together with their name and id.
                                    if (!TextUtils.isEmpty(bean.getData().get(position).getUrl())) {
                                        CommonWebViewActivity.start(getActivity(),bean.getData().get(position).getUrl(), bean.getData().get(position).getName(), 100,bean.getData().get(position).getId());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    private void bannerList(){
        RetrofitClient.getInstance().create(Service.class).bannerList()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BannerListBean>() {
                    @Override
                    protected void _onNext(BannerListBean bean) {//bannerList
                        // A successful response replaces the whole top row; any other code shows
                        // the server's msg instead.
                        if (bean.getCode() ==200 && bean.getData() !=null){
                            vipTopAdapter.setNewInstance(bean.getData());
                        }else{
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

    private void getCategoryList() {
        // The indicator stays up until getCategory answers or one of the failure branches
        // dismisses it.
        showLoading("");
         RetrofitClient.getInstance().create(Service.class).categoryList()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CategoryTypeBean>() {
                    @Override
                    protected void _onNext(CategoryTypeBean bean) {//categoryList
                        if (bean.getCode() ==200 && bean.getData() !=null){
                            List<CategoryTypeBean.DataBean> data = bean.getData();
                            if(data.size() > 0)
                            {
                                // The first category's id is overwritten with 0 before it is
                                // requested, and because the same bean goes into the adapter,
                                // later taps on the first tab also request id 0.
                                data.get(0).setId(0);
                                title = data.get(0).getCateName();
                                data.get(0).setSelect(true);
                                // Marking and loading the first tab happens before setNewInstance,
                                // so the tab list first appears with that tab already selected.
                                getCategory(data.get(0).getId());
                            }
                            vipRecycle1Adapter.setNewInstance(bean.getData());
                        }else{
                            dismissLoading();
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

    /**
     * Loads the items of one category into the grid; the loading indicator is dismissed as soon as
     * any response arrives, whatever its code.
     */
    private void getCategory(int id) {//商品list动态接口
        RetrofitClient.getInstance().create(Service.class).getCategory(id)
         .compose(RxUtils.bindToLifecycle(this))
         .compose(RxUtils.schedulersTransformer())
         .compose(RxUtils.exceptionTransformer())
         .subscribe(new BaseObserver<CategoryBean>() {
             @Override
             protected void _onNext(CategoryBean bean) {
                 dismissLoading();
                 if (bean.getCode() == 200 && bean.getData() != null){
                     // An empty list hides the grid and a non-empty one shows it, so switching
                     // from a tab with items to an empty tab hides the old grid.
                     if (bean.getData().size() ==0){
                         binding.recyclerView2.setVisibility(View.GONE);
                     }else{
                         binding.recyclerView2.setVisibility(View.VISIBLE);
                     }

                     // The adapter data is replaced even when the list is empty, so items from the
                     // previous tab do not remain.
                     vipRecycle2Adapter.setNewInstance(bean.getData());
                 }else{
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

    private void refreshData() {
    }
}
