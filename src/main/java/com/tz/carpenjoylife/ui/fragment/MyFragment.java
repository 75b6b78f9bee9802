/*
 * Drives the "my" account screen. initData sizes the status-bar spacer and wires every tappable
 * row to onClick. It then fires four independent requests: banner ads, user info, user-center
 * links and phone-fee coupons, and their callbacks fill the binding. Results feed shared fields:
 * userCenterInfo stores the fuel and rush-purchase link pairs that onClick later opens, and the
 * Alipay popup writes account and realName, which accountAdd then sends. initParam subscribes to
 * RxBus so user-info and coupon events refresh the screen, and onDestroy removes both
 * subscriptions; every request goes through the same three transformers and toasts e.message on
 * error.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.GlideShapeImageLoader;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.AccountAdd;
import com.tz.carpenjoylife.bean.AccountListBean;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CouponBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.bean.UserCenterInfoBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.bus.RxSubscriptions;
import com.tz.carpenjoylife.bus.event.PhoneCoupon;
import com.tz.carpenjoylife.databinding.FragmentMyBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.activity.AdvisoryMessageActivity;
import com.tz.carpenjoylife.ui.activity.CheckOrderActivity;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.activity.ElectricityFeesActivity;
import com.tz.carpenjoylife.ui.activity.JoinRecordActivity;
import com.tz.carpenjoylife.ui.activity.MessageActivity;
import com.tz.carpenjoylife.ui.activity.OpenMemberActivity;
import com.tz.carpenjoylife.ui.activity.PrepaidRefillActivity;
import com.tz.carpenjoylife.ui.activity.SetActivity;
import com.tz.carpenjoylife.ui.activity.WithdrawalActivity;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.ui.fragment.viewModel.MyFragmentViewModel;
import com.tz.carpenjoylife.utils.LocationUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ScreenUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.BindZFBPopView;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/*
我的
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, MyFragmentViewModel> {
     /**
      * Set in initParam and removed from RxSubscriptions in onDestroy, mirroring the add call made
      * there.
      */
     private Disposable userInfoDisposable;
    /**
     * Subscription that re-runs coupon() whenever a PhoneCoupon event is posted; released together
     * with userInfoDisposable in onDestroy.
     */
    private Disposable couponDisposable;

    /**
     * Link and title of the user-center entry whose name contains 加油, filled by userCenterInfo;
     * the add_oil tap builds its web address from this pair.
     */
    private String addOilUrl;
    private String addOilName;
    /**
     * Link and title of the entry whose name contains 附近; they stay null until userCenterInfo
     * answers, and one_yuan_rush_purchase opens whatever they hold at tap time.
     */
    private String rushPurchaseUrl;
    private String rushPurchaseName;
    /**
     * Alipay account and real name typed into BindZFBPopView; written on confirm in accountList
     * and read by accountAdd, so they must be set before accountAdd builds its request.
     */
    private String account;
    private String realName;


     @Override
    public void initData() {
        super.initData();
        final View statusBar = binding.statusBar;
        //状态栏占位视图的高度设为状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams linearParams = statusBar.getLayoutParams();
            // The height is written back through setLayoutParams so the spacer re-lays out; below
            // KitKat the spacer keeps the height from its layout XML.
            linearParams.height = ScreenUtils.getStatusBarHeight(statusBar.getContext());
            statusBar.setLayoutParams(linearParams);
        }
        binding.bindZfb.setOnClickListener(this);
        binding.openMember.setOnClickListener(this);
        binding.joinRecord.setOnClickListener(this);
        binding.myCollection.setOnClickListener(this);
        binding.myMessage.setOnClickListener(this);
        binding.advisoryMessage.setOnClickListener(this);
        binding.receiveRedEnvelope.setOnClickListener(this);
        binding.prepaidRefill.setOnClickListener(this);
        binding.oneYuanRushPurchase.setOnClickListener(this);
        binding.taoBao.setOnClickListener(this);
        binding.billVoucher.setOnClickListener(this);
        binding.checkOrder.setOnClickListener(this);
        binding.addOil.setOnClickListener(this);
        binding.electricityFee.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);
        binding.checkPhoneCoupons.setOnClickListener(this);
        binding.couponsUseLayout.setOnClickListener(this);
        binding.couponsUseImg.setOnClickListener(this);
        binding.cashLayout.setOnClickListener(this);
        binding.setLayout.setOnClickListener(this);
        // When MeHelper reports show type 1 the money layout is removed from layout with GONE; any
        // other value leaves the visibility from the XML.
        if (MeHelper.getInstance().getShowType() == 1) {
            binding.moneyLayout.setVisibility(View.GONE);
        }
        // An empty stored customer-service number hides the label entirely; otherwise the stored
        // number is shown after the 客服电话 prefix.
        if (SPUtils.getInstance().getString("sp_customer_service_mobile").isEmpty()){
            binding.serviceMobile.setVisibility(View.GONE);
        }else {
            binding.serviceMobile.setVisibility(View.VISIBLE);
            binding.serviceMobile.setText("客服电话："+SPUtils.getInstance().getString("sp_customer_service_mobile"));
        }
        // These four requests run independently and may finish in any order; of them only userInfo
        // shows the loading indicator.
        getAd();//轮播图
        userInfo();
        userCenterInfo();
        coupon();//话费券
    }

    /**
     * Any UserInfoBean posted on RxBus, including the one userInfo posts, redraws the header from
     * MeHelper's cached bean; the event payload itself is ignored.
     */
    @Override
    public void initParam() {
        super.initParam();
        //接收用户信息更新
        userInfoDisposable = RxBus.getDefault().toObservable(UserInfoBean.class)
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        setUserMessage();//设置用户信息
                    }
                });
        RxSubscriptions.add(userInfoDisposable);
        //更新话费券
        couponDisposable = RxBus.getDefault().toObservable(PhoneCoupon.class)
                .subscribe(new Consumer<PhoneCoupon>() {
                    @Override
                    public void accept(PhoneCoupon p) throws Exception {
                        // A PhoneCoupon event carries nothing used here; it only triggers a fresh
                        // coupon request so the totals follow changes made on other screens.
                        coupon();
                    }
                });
        RxSubscriptions.add(couponDisposable);
    }


    @Override
    public MyFragmentViewModel initViewModel() {
        return new MyFragmentViewModel(getActivity());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; ids that share a target fall through to one case, and
        // ids with no case are ignored.
        switch (view.getId()) {
            //添加绑定支付宝
            case R.id.bind_zfb:
                accountList();
                break;
            //会员开通
            case R.id.open_member:
                OpenMemberActivity.start(getActivity(), 0);

                break;
            //我的加入
            case R.id.join_record:
                JoinRecordActivity.start(getActivity(), 0);
                break;
            //我的收藏
            case R.id.my_collection:
                 ToastUtils.showShort("该功能暂未开放");

                break;
            //我的消息
            case R.id.my_message:
                MessageActivity.start(getActivity(), 0);
                break;
            //咨询留言
            case R.id.advisory_message:
                AdvisoryMessageActivity.start(getActivity(), 0);
                break;
            //领红包
            case R.id.receive_red_envelope:
                ToastUtils.showShort("该功能暂未开放");
                break;
            //预付费充值
            case R.id.prepaid_refill:
            // check_phone_coupons falls through to the prepaid_refill case, so both open the same
            // screen with the same arguments.
            case R.id.check_phone_coupons:

                PrepaidRefillActivity.start(getActivity(), 0,"0");
                break;
            case R.id.bill_voucher:
                com.tz.carpenjoylife.ui.activity.BillVoucherActivity.start(getActivity(), 0);
                break;
            //加油优惠
            case R.id.add_oil:
                // Nothing to open until userCenterInfo has brought the address.
                if (TextUtils.isEmpty(addOilUrl)) break;
                //动态获取地理位置权限
                new RxPermissions(getActivity()).
                        request(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // Location permission is requested on every tap, and RxPermissions
                                // emits a single Boolean that is true only when both coarse and
                                // fine location are granted.
                                if (aBoolean) {
                                    // jingwd returns a comma-separated pair; the first part is
                                    // sent as boLon and the second as boLat, e.g. "120.1,30.2"
                                    // gives addOilUrl + "&boLon=120.1&boLat=30.2". The & join
                                    // expects addOilUrl to carry a query string already.
                                    String[] array = LocationUtils.jingwd(getActivity()).split(",");
                                    String finURl=addOilUrl+"&boLon="+array[0]+"&boLat="+array[1];
                                    CommonWebViewActivity.start(getActivity(), finURl, addOilName, 100);
                                } else {
                                    ToastUtils.showShort("请先允许获取定位权限");
                                }
                            }
                        });
                break;
            //1元抢购
            case R.id.one_yuan_rush_purchase:
                // Opens the link and title captured from the entry named with 附近, whatever
                // userCenterInfo last stored.
                CommonWebViewActivity.start(getActivity(), rushPurchaseUrl, rushPurchaseName, 100);

                break;
            //TaoBao
            case R.id.tao_bao:
                 ToastUtils.showShort("该功能暂未开放");

                break;
            //查询订单
            case R.id.check_order:
            // The coupon-usage image and layout fall through to check_order, so all three open the
            // order list.
            case R.id.coupons_use_img:
            case R.id.coupons_use_layout:
                CheckOrderActivity.start(getActivity(), 0);
                break;
            //电费
            case R.id.electricity_fee:
                ElectricityFeesActivity.start(getActivity(), 0);
                break;
            //客服
            case R.id.customer_service:
                //接入客服
                Intent intent = new Intent(getActivity(), Live800ChattingActivity.class);
                // The constant base URL gets navHidden=0 appended as an extra query parameter and
                // reaches the chat screen under the "url" extra.
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;
            //提现
            case R.id.cash_layout:
                WithdrawalActivity.start(getActivity(), 0);
                break;
            //设置
            case R.id.set_layout:
                SetActivity.start(getActivity(), 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bus subscriptions added in initParam are removed here, so later events no longer
        // reach this fragment's binding through them.
        RxSubscriptions.remove(userInfoDisposable);
        RxSubscriptions.remove(couponDisposable);
    }

    //初始化用户信息
    private void setUserMessage() {
        // Reads MeHelper's cached bean rather than a fresh response, so it shows whatever was last
        // stored through sp_me and MeHelper.updateMe; both amounts are shown in their toString
        // form.
        UserInfoBean me = MeHelper.getInstance().getMeBean();
        binding.nickName.setText(me.getData().getNickName());
        //提现
        binding.extractMoney.setText(me.getData().getSurplusMoney().toString());
        //话费余额
        binding.coin.setText(me.getData().getCoin().toString());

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
     * 获取轮播图
     */
    private void getAd() {
        GetAdBean getAdBean = new GetAdBean();
        getAdBean.setPosition(3);
        RetrofitClient.getInstance().create(Service.class)
                .getAd(getAdBean)
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .subscribe(new BaseObserver<AdBean>() {
                    @Override
                    protected void _onNext(AdBean bean) {
                        // The banner keeps its XML visibility unless the response is code 200 with
                        // at least one ad; a failed or empty response changes nothing.
                        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                            binding.banner.setVisibility(View.VISIBLE);
                            // images is built in the same order as bean.getData(), so the click
                            // position indexes straight back into the ad list for its url, name
                            // and id.
                            List<String> images = new ArrayList<>();
                            for (AdBean.DataBean dataBean : bean.getData()) {
                                images.add(dataBean.getPic());
                            }
                            binding.banner.setImageLoader(new GlideShapeImageLoader());
                            binding.banner.setImages(images);
                            binding.banner.start();
                            binding.banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Ads without a url are shown but do nothing when tapped.
                                    if (!TextUtils.isEmpty(bean.getData().get(position).getUrl())) {
                                        CommonWebViewActivity.start(getActivity(), bean.getData().get(position).getUrl(), bean.getData().get(position).getName(), 100, bean.getData().get(position).getId());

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


    /**
     *  获取用户信息
     */
    private void userInfo() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void _onNext(UserInfoBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            // The response is saved as JSON under sp_me before MeHelper.updateMe
                            // runs, and setUserMessage reads from MeHelper afterwards, so this
                            // order keeps the header in step with the new data.
                            SPUtils.getInstance().put("sp_me", new Gson().toJson(bean));
                            MeHelper.updateMe();//更新用户信息
                            // Posting also reaches this fragment's own UserInfoBean subscriber
                            // from initParam, so the header can be redrawn both there and by the
                            // direct call below.
                            RxBus.getDefault().post(bean);
                            setUserMessage();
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



    /**
     * 账户列表
     */
    private void accountList() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .accountList()
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .subscribe(new BaseObserver<AccountListBean>() {
                    @Override
                    protected void _onNext(AccountListBean baseBean) {
                        dismissLoading();
                        // A null list falls to the else branch and is toasted; an empty list means
                        // no account yet, so the popup opens in add mode with blank fields and no
                        // id.
                        if (baseBean.getCode() == 200 && baseBean.getData() != null) {
                            boolean isAdd;
                            Integer id;
                            String name = null;
                            String account = null;
                            if (baseBean.getData().isEmpty()) {
                                isAdd = true;
                                id = null;
                            } else {
                                // Only the first account is used: its name and account prefill the
                                // popup and its id is kept for the update call.
                                isAdd = false;
                                name = baseBean.getData().get(0).getRealName();
                                account = baseBean.getData().get(0).getAccount();
                                id = baseBean.getData().get(0).getId();
                            }
                            //绑定支付宝账户窗口
                            BindZFBPopView bindZFBPopView = new BindZFBPopView(getActivity(), name, account, isAdd);
                            XPopup.Builder builder = new XPopup.Builder(getActivity());
                            builder.asCustom(bindZFBPopView).show();
                            // On confirm the popup's entered values are copied into the fields
                            // accountAdd reads. MyFragment.this is needed because the local
                            // account above shadows the field, and the isAdd and id chosen above
                            // decide add versus update.
                            bindZFBPopView.setListener(new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    MyFragment.this.account = bindZFBPopView.getPhone();
                                    realName = bindZFBPopView.getName();
                                    accountAdd(isAdd, id);
                                }
                            });
                        } else {
                            ToastMessage(baseBean.getMsg());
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
     * 提现账户 新增或修改
     */
    private void accountAdd(boolean isAdd, Integer id) {
        // Sends the account and realName fields as last set by the popup confirm, with type fixed
        // at 1 for every request.
        showLoading("");
        AccountAdd accountAdd = new AccountAdd();
        accountAdd.setAccount(account);
        accountAdd.setRealName(realName);
        accountAdd.setType(1);
        // An id is set only in update mode; a fresh add sends none.
        if (id != null) {
            accountAdd.setId(id);
        }

        Observable<retrofit2.Response<BaseBean>> observable ;
        // Add and update hit different endpoints but share the response handling below, so both
        // report success with the same toast.
        if (isAdd) {
            observable = RetrofitClient.getInstance().create(Service.class).accountAdd(accountAdd);
        } else {
            observable = RetrofitClient.getInstance().create(Service.class).accountUpdate(accountAdd);
        }
        observable.compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showShort("绑定成功！");
                        } else {
                            ToastMessage(baseBean.getMsg());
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
     * 用户中心信息
     */
    private void userCenterInfo() {
        RetrofitClient.getInstance().create(Service.class)
                .userCenterInfo()
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .subscribe(new BaseObserver<UserCenterInfoBean>() {
                    @Override
                    protected void _onNext(UserCenterInfoBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            // Each entry is matched by a substring of its name; a later match
                            // overwrites an earlier one, and an entry whose name contains both
                            // words fills both pairs.
                            for (UserCenterInfoBean.DataBean dataBean : baseBean.getData()) {
                                if (dataBean.getName().contains("加油")) {
                                    addOilUrl = dataBean.getUrl();
                                    addOilName = dataBean.getName();
                                }
                                if (dataBean.getName().contains("附近")) {
                                    rushPurchaseUrl = dataBean.getUrl();
                                    rushPurchaseName = dataBean.getName();
                                }
                            }
                            // Without a fuel entry the add_oil row becomes INVISIBLE and keeps its
                            // space in the layout; nothing here makes it visible again, and a
                            // non-200 response leaves it unchanged.
                            if (TextUtils.isEmpty(addOilUrl)){
                                binding.addOil.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastMessage(baseBean.getMsg());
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
     * 话费券
     */
    private void coupon() {
        // Fetches the full coupon list and recomputes all three totals from zero each time, so
        // repeated PhoneCoupon events do not accumulate.
        RetrofitClient.getInstance().create(Service.class)
                .coupon()
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .subscribe(new BaseObserver<CouponBean>() {
                    @Override
                    protected void _onNext(CouponBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            // yes sums the prices of coupons whose isUse is not 0, while not and
                            // notMoney count and sum those whose isUse is 0.
                            int yes = 0;
                            int not = 0;
                            int notMoney = 0;
                            for (CouponBean.DataBean dataBean : baseBean.getData()) {
                                 if (dataBean.getIsUse()==0){
                                    not++;
                                    // intValue drops any fraction, so a 9.5 price adds 9. Unused
                                    // coupons of 10 and 5 plus a used 20 give not 2, notMoney 15
                                    // and yes 20.
                                    notMoney = notMoney + dataBean.getCouponPrice().intValue();
                                }else {
                                    yes = yes + dataBean.getCouponPrice().intValue();
                                 }
                            }
                            // The used total gets a fixed .00 suffix, so 20 shows as 20.00, while
                            // the unused sum is shown as a bare integer.
                            binding.couponsUseText.setText(yes + ".00");
                            binding.canUseCouponText.setText("可用话费券（" + not + "张）");
                            binding.canUseCouponMoneyText.setText(notMoney + "");

                        } else {
                            ToastMessage(baseBean.getMsg());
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
