/*
 * Builds the home screen's product feed, in which server-side ad entries are mixed in with a
 * flash-sale product list and laid out as two-column rows. initData sets up the views and calls
 * getAd, which fetches the ads and then the products through getProductList, and showView merges
 * the two lists and inflates the rows. Tapping a product's join control calls showAd, which plays
 * a full-screen video ad or falls back to a web-view popup. After that, joinProductPeriod
 * registers the entry, and showDrawPrizePop either loops back to showAd or opens the join record.
 * Bus events for refresh and user info, subscribed in initParam and removed in onDestroy, re-run
 * getAd or update the balance texts.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.BaseApplication;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.bean.ProductPeriodBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bus.RefreshHomeFragment;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.bus.RxSubscriptions;
import com.tz.carpenjoylife.databinding.FragmentHomeBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.BaseReturn;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.JoinRecordActivity;
import com.tz.carpenjoylife.ui.activity.OpenMemberActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.ui.activity.ProductDetailsActivity;
import com.tz.carpenjoylife.ui.activity.RushBuyingRulesActivity;
import com.tz.carpenjoylife.ui.activity.WithdrawalActivity;
import com.tz.carpenjoylife.ui.adapter.HomeAdapter;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.ui.fragment.viewModel.HomeViewModel;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ScreenUtils;
import com.tz.carpenjoylife.utils.UIUtils;
import com.tz.carpenjoylife.view.pop.LuckDrawCodePopupView;
import com.tz.carpenjoylife.view.pop.WebViewAdPopup;
import com.tz.carpenjoylife.view.pop.WithdrawalLimitPointPopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding,HomeViewModel> {

    /**
     * Grid adapter attached to the recycler view; its items open product details when tapped.
     */
    private HomeAdapter homeAdapter;
    /**
     * Bus subscriptions created in initParam; onDestroy removes them from the shared
     * RxSubscriptions registry.
     */
    private Disposable userInfoDisposable,refreshDisposable;
    /**
     * Glide options shared by every product and ad image loaded in this fragment.
     */
    private RequestOptions roundOptions;
    /**
     * Latest loaded full-screen video ad; the cached callback reads it, and onDestroy sets it back
     * to null.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    @Override
    public HomeViewModel initViewModel() {
       return new HomeViewModel(getActivity());
    }

    /**
     * Sizes the status-bar spacer, wires the adapter and click targets, applies the show-type and
     * customer-service settings, then starts the ad-then-product load chain.
     */
    @Override
    public void initData(){
        super.initData();
        // On KitKat and later the spacer takes the real status bar height; on older versions it is
        // a fixed 44 dp, converted to pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams ll = binding.statusBar.getLayoutParams();
            ll.height = ScreenUtils.getStatusBarHeight(binding.statusBar.getContext());
            binding.statusBar.setLayoutParams(ll);
        }else{
            ViewGroup.LayoutParams ll = binding.statusBar.getLayoutParams();
            ll.height = CommonUtils.dp2Pix(getActivity(),44);
            binding.statusBar.setLayoutParams(ll);
        }
        // Glide request options are mutable, so the second transform call changes this same
        // object. Images are center-cropped first and then rounded with a 20 px corner radius.
        roundOptions=new RequestOptions()
                .transform(new RoundedCorners(20));
        roundOptions.transform(new CenterCrop(), new RoundedCorners(20));
        // A fling velocity of 0 stops any scroll that is still moving, and the smooth scroll then
        // returns the page to the top.
        binding.scrollView.fling(0);
        binding.scrollView.smoothScrollTo(0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams ll = binding.statusBar.getLayoutParams();
            ll.height = ScreenUtils.getStatusBarHeight(binding.statusBar.getContext());
            binding.statusBar.setLayoutParams(ll);
        }else{
            ViewGroup.LayoutParams ll = binding.statusBar.getLayoutParams();
            ll.height = CommonUtils.dp2Pix(getActivity(),44);
            binding.statusBar.setLayoutParams(ll);
        }


        // Two-column grid; the adapter's own data list backs the positions used by the click
        // listener below.
        homeAdapter = new HomeAdapter(R.layout.item_home_adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes straight into the adapter's current data, so the data must
                // not change between layout and the tap.
                ProductDetailsActivity.start(getActivity(),homeAdapter.getData().get(position).getId());
            }
        });
        // Each of these views sends its taps to this fragment's onClick, which switches on the
        // view id.
        binding.openMemberLayout.setOnClickListener(this);
        binding.withdrawal.setOnClickListener(this);
        binding.rules.setOnClickListener(this);
        binding.prepaidRefill.setOnClickListener(this);
        binding.prepaidRefill1.setOnClickListener(this);
        binding.withdrawalLimit.setOnClickListener(this);
        // Show type 1 swaps the top banner for the alternate top-up entry.
        if (MeHelper.getInstance().getShowType()==1){
            binding.topBannerLayout.setVisibility(View.GONE);
            binding.prepaidRefill1Layout.setVisibility(View.VISIBLE);
        }
        // The phone row is shown only when a number is stored under this key; the stored string is
        // used as the row's text after the label prefix.
        if (SPUtils.getInstance().getString("sp_customer_service_mobile").isEmpty()){
            binding.serviceMobile.setVisibility(View.GONE);
        }else{
            binding.serviceMobile.setVisibility(View.VISIBLE);
            binding.serviceMobile.setText("客服电话："+SPUtils.getInstance().getString("sp_customer_service_mobile"));
        }

        // Starts the load chain: ads come first, and products are fetched only once the ads
        // succeed.
        getAd();
    }

    /**
     * Subscribes to two bus event types for the life of the fragment. Each subscription is
     * registered so onDestroy can remove it.
     */
    @Override
    public void initParam() {
        super.initParam();
        // Any RefreshHomeFragment event posted elsewhere reloads the ads and the product rows.
        refreshDisposable=RxBus.getDefault().toObservable(RefreshHomeFragment.class).subscribe(new Consumer<RefreshHomeFragment>() {
            @Override
            public void accept(RefreshHomeFragment o) throws Exception {
                getAd();
            }
        });
        RxSubscriptions.add(refreshDisposable);
        // A UserInfoBean event updates the balance text from the event itself. The
        // withdrawal-limit text is read from MeHelper instead.
        userInfoDisposable = RxBus.getDefault().toObservable(UserInfoBean.class).subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean userInfoBean) throws Exception {
                binding.extractMoney.setText(userInfoBean.getData().getSurplusMoney().toString());
                binding.withdrawalLimit.setText("提现额度："+MeHelper.getInstance().getExtractMoney().toString()+"元");
            }
        });
        RxSubscriptions.add(userInfoDisposable);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Routes each registered view to its screen; both top-up views open the same activity with the
     * same arguments.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rules:
                RushBuyingRulesActivity.start(getActivity(),0);
                break;
            case R.id.open_member_layout:
                OpenMemberActivity.start(getActivity(),0);
                break;
            case R.id.withdrawal:
                WithdrawalActivity.start(getActivity(),0);
                break;
            case R.id.prepaid_refill:
            case R.id.prepaid_refill1:
                PrepaidRefillActivity.start(getActivity(),0,"0");
                break;
            case R.id.withdrawal_limit:
                // A new popup instance is built on each tap.
                WithdrawalLimitPointPopupView pointPopupView=new WithdrawalLimitPointPopupView(getActivity());
                new XPopup.Builder(getActivity())
                        .asCustom(pointPopupView)
                        .show();
                break;
            default:break;
        }
    }

    /**
     * Removes both bus subscriptions so no event reaches this fragment's views after destruction.
     * It also drops the reference to any loaded video ad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(userInfoDisposable);
        RxSubscriptions.remove(refreshDisposable);
        if (mttFullVideoAd!=null){
            mttFullVideoAd = null;
        }
    }

    /**
     * Requests the position-1 ads. Only a 200 code with non-null data goes on to the product
     * request; any other code ends the chain quietly, leaving the current rows in place.
     */
    private void getAd(){
        GetAdBean getAdBean=new GetAdBean();
        getAdBean.setPosition(1);
        RetrofitClient.getInstance().create(Service.class).getAd(getAdBean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AdBean>() {
                    @Override
                    protected void _onNext(AdBean adBean) {
                        if (adBean.getCode()==200){
                            if (adBean.getData()!=null){
                                getProductList(adBean.getData());
                            }
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // Transport or parse failures surface as a toast with the ApiException
                        // message.
                        ToastMessage(e.message);
                    }
                });

    }

    /**
     * Fetches the flash-sale list and hands it with the ads to showView. A non-200 code or null
     * data shows the server message as a toast instead.
     */
    private void getProductList(List<AdBean.DataBean> adBeanList){
        RetrofitClient.getInstance().create(Service.class).secKillList()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ProductPeriodBean>() {
                    @Override
                    protected void _onNext(ProductPeriodBean productPeriodBean) {
                        if (productPeriodBean.getCode()==200 && productPeriodBean.getData()!=null){
                            showView(productPeriodBean.getData(),adBeanList);
                        }else{
                            ToastMessage(productPeriodBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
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
     * Rebuilds the row layout from scratch. Ads with isHorizontal 1 become full-width images under
     * a row, and all other ads become tiles inserted into the product list. The list passed in is
     * changed in place by those insertions.
     */
    private void showView(List<ProductPeriodBean.DataBean> list,List<AdBean.DataBean> adBeanList){
        // Clearing first keeps a repeat refresh from stacking duplicate rows.
        binding.listViewLayout.removeAllViews();
        List<AdBean.DataBean> doubleAdBean=new ArrayList<>();
        List<AdBean.DataBean> singleAdBean=new ArrayList<>();
        // The split keeps the server order within each group, so tile insertions run in ad order,
        // and each insertion shifts the index of later items.
        for (AdBean.DataBean dataBean:adBeanList){
            if (dataBean.getIsHorizontal()==1){
                doubleAdBean.add(dataBean);
            }else{
                singleAdBean.add(dataBean);
            }
        }
        for (AdBean.DataBean dataBean:singleAdBean){
            ProductPeriodBean.DataBean dataBeanTemp=new ProductPeriodBean.DataBean();
            dataBeanTemp.setAd(true);
            dataBeanTemp.setAdBean(dataBean);
            // Sort is one-based: 0 puts the tile second, a sort past the end puts it just before
            // the last item, any other value lands at index sort-1. Example with 4 products: sort
            // 2 goes to index 1, sort 9 to index 3. On an empty list both of those cases put the
            // tile first.
            if (dataBean.getSort()==0){
                list.add(Math.min(1,list.size()),dataBeanTemp);
            }else if (dataBean.getSort()>list.size()){
                list.add(Math.max(0,list.size()-1),dataBeanTemp);
            }else{
                list.add(dataBean.getSort()-1,dataBeanTemp);
            }
        }
        // Items are paired two to a row. Example: 5 items give count 4, so rows hold items 0–1 and
        // 2–3, and item 4 gets its own row below.
        int count=0;
        boolean isEven=true;
        if (list.size()%2==0){
            count=list.size();
        }else{
            count=list.size()-1;
            isEven=false;
        }
        // i steps by 2, so i and i+1 always fall inside count, and i/2 is the zero-based row
        // number.
        for (int i=0;i<count;i+=2){
            View view = getLayoutInflater().inflate(R.layout.item_home_adapter_ad, null);
            ImageView ad_img = view.findViewById(R.id.single_ad_img);
            setLeftProductView(list.get(i),view);
            setRightProductView(list.get(i+1),view);
            for (AdBean.DataBean dataBean1:doubleAdBean){
                // A full-width ad matches the row whose one-based number equals its sort; sort 2
                // shows under the second row (i = 2). A sort of 0 or below never matches. If
                // several ads share a sort, the last one's image and click listener win.
                if (i/2==dataBean1.getSort()-1){
                    ad_img.setVisibility(View.VISIBLE);
                    Glide.with(BaseApplication.getContext()).load(dataBean1.getPic()).apply(roundOptions).into(ad_img);
                    // Holds the current loop value for the click listener.
                    AdBean.DataBean finalDataBean1 = dataBean1;
                    ad_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(finalDataBean1.getUrl())){
                                // Ads without a URL stay as images that do nothing when tapped.
                                CommonWebViewActivity.start(getActivity(), finalDataBean1.getUrl(),finalDataBean1.getName(),100, finalDataBean1.getId());
                            }
                        }
                    });

                }
            }
            binding.listViewLayout.addView(view);
        }
        // The odd item left over fills only the left half of a final row.
        if (!isEven){
            View view = getLayoutInflater().inflate(R.layout.item_home_adapter_ad, null);
            LinearLayout product_layout_right = view.findViewById(R.id.product_right_layout);
            // INVISIBLE rather than GONE keeps the empty right half's space, so the lone left item
            // keeps the same width as the items above it.
            product_layout_right.setVisibility(View.INVISIBLE);
            setLeftProductView(list.get(list.size()-1),view);
            binding.listViewLayout.addView(view);
        }


    }

    /**
     * Fills the left half of a row with either an ad tile or a product card. Listeners for both
     * modes are attached each time, but only the mode made visible below can be tapped.
     */
    private void setLeftProductView(final ProductPeriodBean.DataBean dataBean, View view){
        LinearLayout ad_layout_left = view.findViewById(R.id.double_ad_left_layout);
        LinearLayout product_layout_left = view.findViewById(R.id.product_left_layout);

        ImageView ad_img_left1 = view.findViewById(R.id.double_ad_left_img1);
        ImageView ad_img_left2 = view.findViewById(R.id.double_ad_left_img2);

        ImageView prize_img_left = view.findViewById(R.id.img);
        TextView price_left = view.findViewById(R.id.price);
        TextView product_name_left = view.findViewById(R.id.productName);
        TextView snatch_price_left = view.findViewById(R.id.snatchPrice);
        TextView join_left = view.findViewById(R.id.join);
        TextView join_left1 = view.findViewById(R.id.join11);
        // The two ad images open their own URLs (url and url2) in the web view; both pass the same
        // ad name and id.
        ad_img_left1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dataBean.getAdBean().getUrl())){
                    CommonWebViewActivity.start(getActivity(), dataBean.getAdBean().getUrl(),dataBean.getAdBean().getName(),100, dataBean.getAdBean().getId());
                }
            }
        });
        ad_img_left2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dataBean.getAdBean().getUrl2())){
                    CommonWebViewActivity.start(getActivity(), dataBean.getAdBean().getUrl2(),dataBean.getAdBean().getName(),100, dataBean.getAdBean().getId());
                }
            }
        });

        // The main join button always goes to the ad flow, with the item's surplus as the number
        // of rounds.
        join_left.setOnClickListener(view1 -> {
            showAd(dataBean.getSurplus(),dataBean.getId());
        });
        // The secondary label and the whole card share one rule: surplus 0 opens the join record,
        // and any other value starts the ad flow.
        join_left1.setOnClickListener(view12 -> {
            if (dataBean.getSurplus()==0){
                JoinRecordActivity.start(getActivity(),0);
            }else{
                showAd(dataBean.getSurplus(),dataBean.getId());
            }
        });
        product_layout_left.setOnClickListener(view13 -> {
            if (dataBean.getSurplus()==0){
                JoinRecordActivity.start(getActivity(),0);
            }else{
                showAd(dataBean.getSurplus(),dataBean.getId());
            }
        });

//不是广告就显示商品，否则是广告
        if (dataBean.isAd()){
            ad_layout_left.setVisibility(View.VISIBLE);
            product_layout_left.setVisibility(View.GONE);
            // An ad image whose picture URL is empty is hidden, so an ad tile can show one image,
            // two, or none.
            if (TextUtils.isEmpty(dataBean.getAdBean().getPic())){
                ad_img_left1.setVisibility(View.GONE);
            }else{
                Glide.with(BaseApplication.getContext()).load(dataBean.getAdBean().getPic()).apply(roundOptions).into(ad_img_left1);
            }
            if (TextUtils.isEmpty(dataBean.getAdBean().getPic2())){
                ad_img_left2.setVisibility(View.GONE);
            }else{
                Glide.with(BaseApplication.getContext()).load(dataBean.getAdBean().getPic2()).apply(roundOptions).into(ad_img_left2);
            }

        }else{
            ad_layout_left.setVisibility(View.GONE);
            product_layout_left.setVisibility(View.VISIBLE);



            // Prices are turned into text by concatenating with an empty string. The
            // strike-through below is meant for the original price.
            Glide.with(BaseApplication.getContext()).load(dataBean.getImage()).apply(roundOptions).into(prize_img_left);
            price_left.setText(""+dataBean.getPrice());
            product_name_left.setText(dataBean.getProductName());
            snatch_price_left.setText(""+dataBean.getSnatchPrice());
            // setFlags replaces all paint flags with these two.
            price_left.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
            // Which join control shows depends on MeHelper's join count compared with this item's
            // surplus. Example with a join count of 3: surplus 3 shows the main button; surplus 0
            // shows the red label that opens the record; surplus 2 shows the orange label that
            // starts another ad round.
            if (MeHelper.getInstance().getJoinCount()==dataBean.getSurplus()){
                join_left.setVisibility(View.VISIBLE);
                join_left1.setVisibility(View.GONE);
            }else{
                if (dataBean.getSurplus()==0){
                    join_left.setVisibility(View.GONE);
                    join_left1.setVisibility(View.VISIBLE);
                    join_left1.setBackgroundResource(R.drawable.bg_gradient_red_20);
                    join_left1.setText("待开奖");
                }else{
                    join_left.setVisibility(View.GONE);
                    join_left1.setVisibility(View.VISIBLE);
                    join_left1.setBackgroundResource(R.drawable.bg_gradient_orange_24);
                    join_left1.setText("再领一个码");
                }
            }
        }
    }
    /**
     * Mirror of setLeftProductView for the right half, using the right-side view ids; the
     * listeners and visibility rules are the same.
     */
    private void setRightProductView(final ProductPeriodBean.DataBean dataBean, View view){
        LinearLayout ad_layout_right = view.findViewById(R.id.double_ad_right_layout);
        LinearLayout product_layout_right = view.findViewById(R.id.product_right_layout);

        ImageView ad_img_right1 = view.findViewById(R.id.double_ad_right_img1);
        ImageView ad_img_right2 = view.findViewById(R.id.double_ad_right_img2);

        ImageView prize_img_right = view.findViewById(R.id.img1);
        TextView price_right = view.findViewById(R.id.price1);
        TextView product_name_right = view.findViewById(R.id.productName1);
        TextView snatch_price_right = view.findViewById(R.id.snatchPrice1);
        TextView join_right = view.findViewById(R.id.join1);
        TextView join_right1 = view.findViewById(R.id.join21);
        join_right.setOnClickListener(view1 -> {
            showAd(dataBean.getSurplus(),dataBean.getId());
        });
        join_right1.setOnClickListener(view12 -> {
            if (dataBean.getSurplus()==0){
                JoinRecordActivity.start(getActivity(),0);
            }else{
                showAd(dataBean.getSurplus(),dataBean.getId());
            }
        });
        product_layout_right.setOnClickListener(view13 -> {
            if (dataBean.getSurplus()==0){
                JoinRecordActivity.start(getActivity(),0);
            }else{
                showAd(dataBean.getSurplus(),dataBean.getId());
            }
        });
        ad_img_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dataBean.getAdBean().getUrl())){
                    CommonWebViewActivity.start(getActivity(), dataBean.getAdBean().getUrl(),dataBean.getAdBean().getName(),100, dataBean.getAdBean().getId());
                }
            }
        });
        ad_img_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dataBean.getAdBean().getUrl2())){
                    CommonWebViewActivity.start(getActivity(), dataBean.getAdBean().getUrl2(),dataBean.getAdBean().getName(),100, dataBean.getAdBean().getId());
                }
            }
        });
        // Ad tile: each image hides when its picture URL is empty, as on the left side.
        if (dataBean.isAd()){
            ad_layout_right.setVisibility(View.VISIBLE);
            product_layout_right.setVisibility(View.GONE);
            if (TextUtils.isEmpty(dataBean.getAdBean().getPic())){
                ad_img_right1.setVisibility(View.GONE);
            }else{
                Glide.with(BaseApplication.getContext()).load(dataBean.getAdBean().getPic()).apply(roundOptions).into(ad_img_right1);
            }
            if (TextUtils.isEmpty(dataBean.getAdBean().getPic2())){
                ad_img_right2.setVisibility(View.GONE);
            }else{
                Glide.with(BaseApplication.getContext()).load(dataBean.getAdBean().getPic2()).apply(roundOptions).into(ad_img_right2);
            }

        }else{
            ad_layout_right.setVisibility(View.GONE);
            product_layout_right.setVisibility(View.VISIBLE);

            Glide.with(BaseApplication.getContext()).load(dataBean.getImage()).apply(roundOptions).into(prize_img_right);
            price_right.setText(""+dataBean.getPrice());
            product_name_right.setText(dataBean.getProductName());
            snatch_price_right.setText(""+dataBean.getSnatchPrice());
            price_right.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
            // Same join-control choice as on the left: equal counts show the main button, surplus
            // 0 shows the record label, and any other value shows the label that starts another
            // round.
            if (MeHelper.getInstance().getJoinCount()==dataBean.getSurplus()){
                join_right.setVisibility(View.VISIBLE);
                join_right1.setVisibility(View.GONE);
            }else{
                if (dataBean.getSurplus()==0){
                    join_right.setVisibility(View.GONE);
                    join_right1.setVisibility(View.VISIBLE);
                    join_right1.setBackgroundResource(R.drawable.bg_gradient_red_20);
                    join_right1.setText("待开奖");
                }else{
                    join_right.setVisibility(View.GONE);
                    join_right1.setVisibility(View.VISIBLE);
                    join_right1.setBackgroundResource(R.drawable.bg_gradient_orange_24);
                    join_right1.setText("再领一个码");
                }
            }
        }
    }
    /**
     * Starts one ad round for item id, where times is how many rounds are still to go. A loading
     * indicator stays up until an ad callback dismisses it.
     */
    private void showAd(final int times,final int id){
        showLoading("");
        // The accepted ad size is the full screen in dp: the width comes straight in dp, and the
        // height is read in pixels and converted.
        float expressViewWidth =UIUtils.getScreenWidthDp(getActivity());//单位dp
        UIUtils.getScreenWidthInPx(getActivity());
        int height = UIUtils.getScreenHeight(getActivity());
        float expressViewHeight=UIUtils.px2dip(getActivity(),height);
        // Builds a vertical, preloaded full-screen video request and loads it. Load errors fall
        // back to the web-view popup, a successful load waits for the cached callback before
        // showing, and closing the ad registers the join.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        //创建全屏广告请求
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                //期望的广告大小,单位dp
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Fallback path: the popup carries the same times and id, and confirming it
                // registers the join as a closed video would.
                dismissLoading();
                System.out.println("onError"+message);
                showWebViewAdPop(times,id);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                dismissLoading();
                System.out.println("onFullScreenVideoAdLoad");
                // Kept in the field so the cached callback can show it; the interaction listener
                // is set before the ad is shown.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        System.out.println("onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        System.out.println("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        System.out.println("onAdClose");
                        joinProductPeriod(times,id);

                    }

                    @Override
                    public void onVideoComplete() {
                        System.out.println("onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        System.out.println("onSkippedVideo");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                dismissLoading();
                System.out.println("onFullScreenVideoCached");
            }

            // Overload that receives the ad; showing goes through the stored field, not the ad
            // passed in.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                dismissLoading();
                System.out.println("onFullScreenVideoCached1");
                // Shows the ad only once its video is cached, so playback starts without
                // buffering.
                // The field is cleared in onDestroy if the user has left meanwhile.
                if (mttFullVideoAd != null) mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * Shows the returned code in a popup that only its own confirm action can close. Confirm
     * either ends the loop or starts the next ad round.
     */
    private void showDrawPrizePop(final int times,final int id,final String code){
        LuckDrawCodePopupView codePopupView=new LuckDrawCodePopupView(getActivity(),times,code);
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(codePopupView)
                .show();
        // The listener is attached after show(); it is read only when the user confirms.
        codePopupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                System.out.println("times:"+times);
                // Counts rounds down: with times 3, confirming starts showAd with 2, then 1.
                // Confirming at 1 opens the join record instead of starting another round.
                if (times==1){
                    JoinRecordActivity.start(getActivity(),0);
                }else{
                    showAd(times-1,id);
                }

            }

        },null);
    }

    /**
     * Registers one join for item id. On a 200 code the returned data is shown as the code, and
     * the feed reloads so the join controls show the new state. Any other code shows the server
     * message as a toast.
     */
    private void joinProductPeriod(final int times,final int id){
        RetrofitClient.getInstance().create(Service.class).joinPeriod(id)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseReturn>() {
                    @Override
                    protected void _onNext(BaseReturn baseReturn) {
                        if (baseReturn.getCode()==200){
                            showDrawPrizePop(times,id,baseReturn.getData());
                            // Refreshes the rows while the popup is still open, so the join
                            // controls already show the new state behind it.
                            getAd();
                        }else{
                            ToastMessage(baseReturn.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });

    }

    /**
     * Fallback when the video ad fails to load. The popup cannot be dismissed by an outside touch
     * or the back button, so only its confirm action closes it.
     */
    private void showWebViewAdPop(final int times,final int id){
        WebViewAdPopup adPopup=new WebViewAdPopup(getActivity(),times,id);
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(adPopup)
                .show();
        adPopup.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
               // Confirming registers the join with the same arguments as a closed video ad, so
               // both paths continue into the same code popup and countdown.
               joinProductPeriod(times,id);
            }

        });
    }
}
