/*
 * Runs a withdrawal screen that shows the user's balance and withdrawable limit, lets them pick
 * one of four fixed amounts, and keeps one payout account bound through a popup. On start it loads
 * the account list and the withdrawal history. The account-list response branches on
 * operationType, which each caller sets just before the load: 1 records the binding and 2 opens an
 * edit popup. A withdrawal tap is checked, then a full-screen video ad is loaded, and the request
 * goes out when that ad closes or fails to load; later responses refresh the shared fields
 * accountId, bindZFB and extractMoney.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.AccountAdd;
import com.tz.carpenjoylife.bean.AccountListBean;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CashOutAddBean;
import com.tz.carpenjoylife.bean.CashOutListBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.databinding.ActivityWithdrawalBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.adapter.WithdrawalAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.utils.UIUtils;
import com.tz.carpenjoylife.view.pop.BindZFBPopView;
import com.tz.carpenjoylife.view.pop.WithdrawalLimitPointPopupView;

import java.math.BigDecimal;

import io.reactivex.Observable;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding, BaseDemoViewModel> {

    /**
     * Adapter for the withdrawal history list; cashOutList replaces its whole data set on each
     * successful load.
     */
    private WithdrawalAdapter withdrawalAdapter;
    /**
     * Balance shown in the cash label; seeded from the MeHelper cache in initData and replaced by
     * userInfo after each successful withdrawal.
     */
    private BigDecimal surplusMoney;
    /**
     * Withdrawable limit, shown in the coin label and compared against the chosen amount before a
     * withdrawal; refreshed by userInfo.
     */
    private BigDecimal extractMoney;
    /**
     * Holds the loaded ad between onFullScreenVideoAdLoad, which stores it, and
     * onFullScreenVideoCached, which shows it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Id of the first account from the latest list load made with operationType 1; stays null
     * until such a load finds an account, and is sent with every cash-out request.
     */
    private Integer accountId = null;
    /**
     * account and realName are written by a popup confirm listener immediately before accountAdd
     * reads them to build its request.
     */
    private String account;
    private String realName;
    /**
     * Chooses how the accountList response is handled: 1 records the binding and 2 opens the edit
     * popup. It is read when the response arrives, so it must be set before each accountList call.
     */
    private int operationType;
    /**
     * Becomes true only when a list load with operationType 1 finds at least one account; the
     * withdrawal button refuses to continue while it is false.
     */
    private boolean bindZFB;
    /**
     * Chosen amount in whole units, one of 3, 10, 50 or 100 once a tile is tapped; 0 means nothing
     * has been chosen yet and blocks the withdrawal.
     */
    private int withdrawalMoney = 0;

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    /**
     * Launches this screen with the given int put into the intent under the key "bundle.extra".
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        intent.putExtra("bundle.extra", type);
        context.startActivity(intent);
    }

    /**
     * Seeds the labels from the cached user values, so they show the last known amounts until
     * userInfo runs after a withdrawal.
     */
    @Override
    public void initData() {
        super.initData();
        initTitle(this, "提现");
        binding.titleRightImg.setImageResource(R.mipmap.ic_my2);
        binding.titleRightImg.setVisibility(View.VISIBLE);
        binding.titleRightImg.setOnClickListener(this);
        surplusMoney = MeHelper.getInstance().getSurplusMoney();
        extractMoney = MeHelper.getInstance().getExtractMoney();
        binding.cash.setText(surplusMoney.toString());
        binding.coin.setText(extractMoney.toString());
        withdrawalAdapter = new WithdrawalAdapter(R.layout.item_cash_out_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(withdrawalAdapter);
        binding.withdrawalLayout1.setOnClickListener(this);
        binding.withdrawalLayout2.setOnClickListener(this);
        binding.withdrawalLayout3.setOnClickListener(this);
        binding.withdrawalLayout4.setOnClickListener(this);
        binding.withdrawal.setOnClickListener(this);
        binding.withdrawalLimit.setOnClickListener(this);

        // Makes only the phrase "在线客服" clickable inside the notice; the tap opens the chat screen
        // with the service URL plus an extra navHidden query parameter.
        CommonUtils.setTextHighLightWithClick(binding.tvContent, "若还有疑问,请咨询鲤享生活在线客服", "在线客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawalActivity.this, Live800ChattingActivity.class);
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
            }
        });
        // Set to 1 before the first load so the response records the binding, or prompts to add
        // one, instead of opening the editor; the account and history requests then run
        // concurrently.
        operationType = 1;
        accountList();
        cashOutList();
    }

    @Override
    public void onClick(View v) {
        // The title icon reopens the account editor; the four tiles choose an amount; the limit
        // link explains limits; the button starts a withdrawal.
        switch (v.getId()) {
            case R.id.titleRightImg:
                // Mode 2 makes the account-list response open a popup prefilled with the first
                // bound account, or an empty add popup if there is none.
                operationType = 2;
                accountList();
                break;
            // Each tile stores its amount, gives itself the red border and the other three the
            // gray one, and mirrors the amount in salePrice, so exactly one tile looks selected.
            case R.id.withdrawal_layout1:
                withdrawalMoney = 3;
                binding.withdrawalLayout1.setBackgroundResource(R.drawable.bg_border_red_4);
                binding.withdrawalLayout2.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout3.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout4.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.salePrice.setText("3");
                break;
            case R.id.withdrawal_layout2:
                withdrawalMoney = 10;
                binding.withdrawalLayout1.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout2.setBackgroundResource(R.drawable.bg_border_red_4);
                binding.withdrawalLayout3.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout4.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.salePrice.setText("10");
                break;
            case R.id.withdrawal_layout3:
                withdrawalMoney = 50;
                binding.withdrawalLayout1.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout2.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout3.setBackgroundResource(R.drawable.bg_border_red_4);
                binding.withdrawalLayout4.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.salePrice.setText("50");
                break;
            case R.id.withdrawal_layout4:
                withdrawalMoney = 100;
                binding.withdrawalLayout1.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout2.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout3.setBackgroundResource(R.drawable.bg_border_gray_4);
                binding.withdrawalLayout4.setBackgroundResource(R.drawable.bg_border_red_4);
                binding.salePrice.setText("100");
                break;
            case R.id.withdrawal_limit:
                WithdrawalLimitPointPopupView popupView = new WithdrawalLimitPointPopupView(this);
                new XPopup.Builder(this).asCustom(popupView).show();
                break;
            // Checks run in order: bound account, then a chosen amount, then the limit; the first
            // failure shows a toast and stops.
            case R.id.withdrawal:
                if (!bindZFB) {
                    ToastUtils.showShort("请先绑定支付宝账号");
                    return;
                }
                if (withdrawalMoney == 0) {
                    ToastUtils.showShort("请选择提现金额");
                    return;
                }
                // intValue drops the fraction, so a limit of 9.80 becomes 9 and a choice of 10 is
                // rejected, while a limit of 50.00 allows 50.
                if (withdrawalMoney > extractMoney.intValue()) {
                    ToastUtils.showShort("提现金额大于提现额度");
                    return;
                }
                // The request is not sent here; it waits for the ad callbacks in showAd.
                showAd();
                break;
        }
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 加载全屏视频广告
     */
    private void showAd() {
        // Width and height are both given to the ad slot in dp; the height is converted from the
        // pixel screen height.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        UIUtils.getScreenWidthInPx(this);
        float expressViewHeight = UIUtils.px2dip(this, UIUtils.getScreenHeight(this));
        // The ad request uses a fixed slot id and a vertical orientation; every outcome, load
        // error or ad close, ends in cashOutAdd with the selected amount.
        TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId("949573585") // 广告id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL) // 期望视频的播放方向：竖屏
                .setAdLoadType(TTAdLoadType.PRELOAD)// 标注此次的广告请求用途为预加载
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("onError");
                // Without an ad to show, the withdrawal is sent straight away.
                cashOutAdd(BigDecimal.valueOf(withdrawalMoney));
            }


            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                System.out.println("onFullScreenVideoAdLoad");
                // Stored in the field because the ad is shown later, from the cached callback, not
                // here.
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
                        // The withdrawal request is sent from here, after the full-screen ad is
                        // closed, or from onError when no ad loads. The amount is read when the ad
                        // closes, not when the button was tapped.
                        cashOutAdd(BigDecimal.valueOf(withdrawalMoney));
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
                System.out.println("onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                System.out.println("onFullScreenVideoCached1");
                dismissLoading();
                // Shows the ad through the field set in onFullScreenVideoAdLoad, so this depends
                // on the load callback having run before the cached one.
                mttFullVideoAd.showFullScreenVideoAd(WithdrawalActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the ad so it is not held after the screen is destroyed.
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    /**
     * Fetches the bound accounts and, depending on operationType, either records the first one for
     * withdrawals (mode 1) or opens the add or edit popup (mode 2). Only the first entry of the
     * list is ever used.
     */
    private void accountList() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).accountList()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AccountListBean>() {
                    @Override
                    protected void _onNext(AccountListBean accountListBean) {
                        dismissLoading();
                        if (accountListBean.getCode() == 200 && accountListBean.getData() != null) {
                            // These locals shadow the fields of the same names; they only prefill
                            // the mode-2 popup, so the accountId field is not changed in that
                            // branch.
                            Integer accountId = null;
                            String realName = null;
                            String account = null;
                            boolean isAdd = true;
                            if (operationType == 1) {
                                // An empty list in mode 1 clears the binding flag and opens an
                                // empty popup in add mode, so the user is asked to bind before any
                                // withdrawal.
                                if (accountListBean.getData().isEmpty()) {
                                    bindZFB = false;
                                    ToastUtils.showShort("请先绑定支付宝账号");
                                    BindZFBPopView bindZFBPopView = new BindZFBPopView(WithdrawalActivity.this, null, null, true);
                                    new XPopup.Builder(WithdrawalActivity.this).asCustom(bindZFBPopView).show();
                                    bindZFBPopView.setListener(new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Copies the popup's entries into the fields, because
                                            // accountAdd reads account and realName from the
                                            // fields rather than from its arguments.
                                            WithdrawalActivity.this.account = bindZFBPopView.getPhone();
                                            WithdrawalActivity.this.realName = bindZFBPopView.getName();
                                            accountAdd(true, null);
                                        }
                                    });
                                } else {
                                    bindZFB = true;
                                    // With several accounts, withdrawals always go to the first
                                    // one returned.
                                    WithdrawalActivity.this.accountId = accountListBean.getData().get(0).getId();
                                    binding.account.setText("支付宝账号：" + accountListBean.getData().get(0).getAccount());
                                }
                            } else if (operationType == 2) {
                                if (accountListBean.getData().isEmpty()) {
                                    isAdd = true;
                                } else {
                                    isAdd = false;
                                    realName = accountListBean.getData().get(0).getRealName();
                                    account = accountListBean.getData().get(0).getAccount();
                                    accountId = accountListBean.getData().get(0).getId();
                                }
                                BindZFBPopView bindZFBPopView = new BindZFBPopView(WithdrawalActivity.this, realName, account, isAdd);
                                new XPopup.Builder(WithdrawalActivity.this).asCustom(bindZFBPopView).show();
                                // Copied into effectively final locals because the anonymous
                                // listener can only capture variables that are not reassigned.
                                boolean finalIsAdd = isAdd;
                                Integer finalAccountId = accountId;
                                bindZFBPopView.setListener(new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        WithdrawalActivity.this.account = bindZFBPopView.getPhone();
                                        WithdrawalActivity.this.realName = bindZFBPopView.getName();
                                        accountAdd(finalIsAdd, finalAccountId);
                                    }
                                });
                            }
                        } else {
                            // Shown when the code is not 200 or the data is null; bindZFB keeps
                            // its previous value.
                            ToastMessage(accountListBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        ToastMessage(ex.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Sends the account from the fields as a new binding when add is true, or as an update
     * otherwise, then reloads the account list on success.
     */
    private void accountAdd(boolean add, Integer accountId) {
        showLoading("");
        AccountAdd accountAdd = new AccountAdd();
        accountAdd.setAccount(account);
        accountAdd.setRealName(realName);
        accountAdd.setType(1);
        // A null id, as in the first bind, leaves the id unset on the request.
        if (accountId != null) {
            accountAdd.setId(accountId);
        }
        Observable<retrofit2.Response<BaseBean>> observable;
        if (add) {
            observable = RetrofitClient.getInstance().create(Service.class).accountAdd(accountAdd);
        } else {
            observable = RetrofitClient.getInstance().create(Service.class).accountUpdate(accountAdd);
        }
        observable
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        // Resetting to mode 1 before reloading makes the response update bindZFB,
                        // accountId and the account label; if it stayed 2 after an edit from the
                        // title icon, the reload would reopen the editor instead.
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showShort("绑定成功！");
                            operationType = 1;
                            accountList();
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        ToastMessage(ex.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Submits a withdrawal of the given amount to the account id last recorded by a mode-1 account
     * load; on success it refreshes both the balances and the history.
     */
    private void cashOutAdd(BigDecimal money) {
        showLoading("");
        CashOutAddBean cashOutAddBean = new CashOutAddBean();
        cashOutAddBean.setMoney(money);
        cashOutAddBean.setAccountId(accountId);
        RetrofitClient.getInstance().create(Service.class).cashOutAdd(cashOutAddBean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            // userInfo updates the balance and limit labels, and cashOutList shows
                            // the new record.
                            userInfo();
                            cashOutList();
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        ToastMessage(ex.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Loads the withdrawal history into the list; it starts no loading indicator of its own but
     * closes one when it finishes.
     */
    private void cashOutList() {
        RetrofitClient.getInstance().create(Service.class).cashOutList()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CashOutListBean>() {
                    @Override
                    protected void _onNext(CashOutListBean cashOutListBean) {
                        dismissLoading();
                        if (cashOutListBean.getCode() == 200 && cashOutListBean.getData() != null) {
                            // Replaces the adapter's items with the returned list rather than
                            // appending to it.
                            withdrawalAdapter.setNewInstance(cashOutListBean.getData());
                        } else {
                            ToastMessage(cashOutListBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        ToastMessage(ex.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Reloads the user profile after a withdrawal so the displayed and checked amounts match the
     * server.
     */
    private void userInfo() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        dismissLoading();
                        if (userInfoBean.getCode() == 200 && userInfoBean.getData() != null) {
                            // Saves the whole response as JSON under "sp_me" and has MeHelper
                            // reload it, then posts the bean on RxBus so other subscribers get the
                            // new values.
                            SPUtils.getInstance().put("sp_me", new Gson().toJson(userInfoBean));
                            MeHelper.updateMe();
                            RxBus.getDefault().post(userInfoBean);
                            // Updating these fields means the next limit check in onClick uses the
                            // new extractMoney, not the value read in initData.
                            surplusMoney = userInfoBean.getData().getSurplusMoney();
                            extractMoney = userInfoBean.getData().getExtractMoney();
                            binding.cash.setText(surplusMoney.toString());
                            binding.coin.setText(extractMoney.toString());
                        } else {
                            ToastMessage(userInfoBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        ToastMessage(ex.message);
                        dismissLoading();
                    }
                });
    }
}
