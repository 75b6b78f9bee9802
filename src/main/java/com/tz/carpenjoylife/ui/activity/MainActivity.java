/*
 * Hosts the app's five-tab home screen and drives a chain of popups, full-screen ads and server
 * calls on top of it. initData builds the tab fragments, shows tab 0 and starts showPop. initParam
 * fires the login, user-info and VIP-plan requests, whose results land in SPUtils keys. Popup
 * buttons lead into showAd, whose close callback hands a numeric type to afterAdAction, and that
 * type picks the next request or popup; productId, filled by recommendCommodity, is what the
 * product and web-fallback paths join. onStop and onRestart consume the apkUrl queue to hand
 * downloaded packages to the installer, and the static context field exposes the live instance to
 * other code.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.ToastProductBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bean.VipInfoBean;
import com.tz.carpenjoylife.bean.WithdrawalLimitBean;
import com.tz.carpenjoylife.bus.RefreshHomeFragment;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.bus.RxSubscriptions;
import com.tz.carpenjoylife.databinding.ActivityMainNewBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.BaseReturn;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.viewModel.MainActivityViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.fragment.CashCheckInFragment;
import com.tz.carpenjoylife.ui.fragment.GrabRedEnvelopeFragment;
import com.tz.carpenjoylife.ui.fragment.HomeFragment;
import com.tz.carpenjoylife.ui.fragment.MyFragment;
import com.tz.carpenjoylife.ui.fragment.VipFragment;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ShowDownload;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.utils.UIUtils;
import com.tz.carpenjoylife.view.pop.GiveUpWelfarePopupView;
import com.tz.carpenjoylife.view.pop.LuckDrawCodePopupView;
import com.tz.carpenjoylife.view.pop.NewcomerWelfarePopupView;
import com.tz.carpenjoylife.view.pop.ProductPopupView;
import com.tz.carpenjoylife.view.pop.TelephoneBillPopupView;
import com.tz.carpenjoylife.view.pop.WebViewAdPopup;
import com.tz.carpenjoylife.view.pop.WithdrawalLimitPopupView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainNewBinding, MainActivityViewModel> {

    /**
     * Set in initData and cleared in onDestroy only while it still points at this instance, so
     * destroying an older MainActivity does not wipe out a newer one; callers get null before
     * initData has run or after destroy.
     */
    private static MainActivity context;
    public static MainActivity getContext(){ return context; }

    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;

    /**
     * Action a sender must put on a local broadcast for MessageReceiver to react to it;
     * KEY_MESSAGE and KEY_EXTRAS name the string extras it reads.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";


    /**
     * Indexed 0 to 4 in tab order: 0 mobilePhoneRush, 1 cashCheckIn, 2 vipText, 3 grabRed, 4 my.
     * lastfragment holds the index now shown and starts at 0 to match the fragment committed in
     * initData.
     */
    private Fragment[] fragments;
    private MenuItem lastItem;
    private int lastfragment = 0;
    /**
     * True for 2000 ms after a first back press; a second press inside that window sends the task
     * to the background.
     */
    private boolean exit;
    private Disposable userInfoDisposable;

    @Override
    public MainActivityViewModel initViewModel() {
        return new MainActivityViewModel(this);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("bundle.extra", position);
        context.startActivity(intent);
    }

    @Override
    public boolean isMainActivity() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_new;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int appTheme() {
        return Constants.THEME_FULL;
    }

    @Override
    public void initData() {
        super.initData();

        // Published before the popup chain starts, so code that calls MainActivity.getContext()
        // from those popups gets this instance.
        context = this;

        binding.mobilePhoneRush.setOnClickListener(this);
        binding.cashCheckIn.setOnClickListener(this);
        binding.vipText.setOnClickListener(this);
        binding.grabRed.setOnClickListener(this);
        binding.my.setOnClickListener(this);
        binding.closeOpenVipLayout.setOnClickListener(this);
        binding.openVipLayout.setOnClickListener(this);
        // All five fragments are created up front but only index 0 is attached here.
        // switchFragment adds each of the others the first time its tab is chosen and afterwards
        // only hides and shows it, so every fragment keeps its state while off screen.
        fragments = new Fragment[]{
                new HomeFragment(),
                new CashCheckInFragment(),
                new VipFragment(),
                new GrabRedEnvelopeFragment(),
                new MyFragment(),

        };
        // replace clears whatever already sits in R.id.fragment, so fragments[0] is the only
        // fragment there at start.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragments[0]).show(fragments[0]).commit();

        // Chooses the welcome popup from MeHelper's first-in flag and show type, and otherwise
        // falls back to the product popup.
        showPop();

    }

    @Override
    public void initParam() {
        super.initParam();

        // The three requests are independent chains, each with its own success and error handling,
        // so a failure in one does not stop the others.
        autoLogin();
        userInfo();
        getVipInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (context == this) context = null;
        RxSubscriptions.remove(userInfoDisposable);
        // Dropping the ad reference lets a loaded but unshown ad be collected together with the
        // activity.
        if (mttFullVideoAd != null){
            mttFullVideoAd = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Every tab case follows one pattern. A tap on the current tab is ignored. Otherwise the
        // status bar is updated and fragments are swapped from lastfragment to the new index, and
        // only then is the new index stored, because switchFragment needs the old index to know
        // what to hide.
        switch (v.getId()) {

            case R.id.mobile_phone_rush:
                if (lastfragment != 0) {
                    switchStateBar(0);
                    switchFragment(lastfragment, 0);
                    lastfragment = 0;
                }
                break;
            case R.id.cash_check_in:
                if (lastfragment != 1) {
                    switchStateBar(1);
                    switchFragment(lastfragment, 1);
                    lastfragment = 1;

                }
                break;
            case R.id.vip_text:
                if (lastfragment != 2) {
                    switchStateBar(2);
                    switchFragment(lastfragment, 2);
                    lastfragment = 2;
                }
                break;
            case R.id.grab_red:
                if (lastfragment != 3) {
                    switchStateBar(3);
                    switchFragment(lastfragment, 3);
                    lastfragment = 3;
                }
                break;
            case R.id.my:
                if (lastfragment != 4) {
                    switchStateBar(4);
                    switchFragment(lastfragment, 4);
                    lastfragment = 4;
                }
                break;

            // Hides the bottom open-VIP banner; this class has no path that shows it again.
            case R.id.close_open_vip_layout:
                binding.bottomLayout.setVisibility(View.GONE);
                break;
            case R.id.open_vip_layout:
                OpenMemberActivity.start(MainActivity.this,0);
                break;
        }

    }

    /**
     * The parameters shadow the field, so the caller passes the old index explicitly and updates
     * the field itself afterwards. commitAllowingStateLoss lets a tap after onSaveInstanceState go
     * through without the IllegalStateException that commit would throw, at the cost that the
     * change may be lost on restore.
     */
    private void switchFragment(int lastfragment, int newfragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (!fragments[newfragment].isAdded()) {
            transaction.add(R.id.fragment, fragments[newfragment]);
        }
        transaction.show(fragments[newfragment]).commitAllowingStateLoss();


        // setCompoundDrawables draws each drawable at its own bounds, so every icon is first given
        // bounds of its minimum size; without that the bounds stay empty and the icon does not
        // show. All ten icons are reloaded on every switch.
        Drawable topDrawable1 = getResources().getDrawable(R.mipmap.tabbar_home_default);
        topDrawable1.setBounds(0, 0, topDrawable1.getMinimumWidth(), topDrawable1.getMinimumHeight());
        Drawable topDrawable1x = getResources().getDrawable(R.mipmap.tabbar_home_select);
        topDrawable1x.setBounds(0, 0, topDrawable1x.getMinimumWidth(), topDrawable1x.getMinimumHeight());

        Drawable topDrawable2 = getResources().getDrawable(R.mipmap.tabbar_loans_default);
        topDrawable2.setBounds(0, 0, topDrawable2.getMinimumWidth(), topDrawable2.getMinimumHeight());
        Drawable topDrawable2x = getResources().getDrawable(R.mipmap.tabbar_loans_select);
        topDrawable2x.setBounds(0, 0, topDrawable2x.getMinimumWidth(), topDrawable2x.getMinimumHeight());
        Drawable topDrawable3 = getResources().getDrawable(R.mipmap.tabbar_icon_qq);
        topDrawable3.setBounds(0, 0, topDrawable3.getMinimumWidth(), topDrawable3.getMinimumHeight());
        Drawable topDrawable3x = getResources().getDrawable(R.mipmap.tabbar_icon_ququan);
        topDrawable3x.setBounds(0, 0, topDrawable3x.getMinimumWidth(), topDrawable3x.getMinimumHeight());
        Drawable topDrawable4 = getResources().getDrawable(R.mipmap.tabbar_my_default);
        topDrawable4.setBounds(0, 0, topDrawable4.getMinimumWidth(), topDrawable4.getMinimumHeight());
        Drawable topDrawable4x = getResources().getDrawable(R.mipmap.tabbar_my_select);
        topDrawable4x.setBounds(0, 0, topDrawable4x.getMinimumWidth(), topDrawable4x.getMinimumHeight());
        Drawable topDrawable5 = getResources().getDrawable(R.mipmap.tabbar_vip_default);
        topDrawable5.setBounds(0, 0, topDrawable5.getMinimumWidth(), topDrawable5.getMinimumHeight());
        Drawable topDrawable5x = getResources().getDrawable(R.mipmap.tabbar_vip_select);
        topDrawable5x.setBounds(0, 0, topDrawable5x.getMinimumWidth(), topDrawable5x.getMinimumHeight());


        // Every tab is first reset to its default icon, and then only the new tab gets its
        // selected icon, so exactly one tab looks selected. Example: switching to index 2 leaves
        // four default icons and puts tabbar_vip_select on vipText. Index 3 (grabRed) uses the
        // tabbar_icon_qq / tabbar_icon_ququan pair.
        binding.mobilePhoneRush.setCompoundDrawables(null, topDrawable1, null, null);
        binding.cashCheckIn.setCompoundDrawables(null, topDrawable2, null, null);
        binding.grabRed.setCompoundDrawables(null, topDrawable3, null, null);
        binding.my.setCompoundDrawables(null, topDrawable4, null, null);
        binding.vipText.setCompoundDrawables(null, topDrawable5, null, null);


        if (newfragment == 0){
            binding.mobilePhoneRush.setCompoundDrawables(null, topDrawable1x, null, null);
        }else if (newfragment == 1){
            binding.cashCheckIn.setCompoundDrawables(null, topDrawable2x, null, null);
        }else if (newfragment == 2){
            binding.vipText.setCompoundDrawables(null, topDrawable5x, null, null);
        }else if (newfragment == 3){
            binding.grabRed.setCompoundDrawables(null, topDrawable3x, null, null);
        }else if (newfragment == 4){
            binding.my.setCompoundDrawables(null, topDrawable4x, null, null);
        }

    }

    /**
     * On code 200 the response's msg field carries the token, which is stored under sp_token; any
     * other code shows that msg as a toast. Every request in this class uses the same chain: bound
     * to the activity lifecycle, switched between threads, and errors mapped to ApiException for
     * _onError.
     */
    private void autoLogin() {
        RetrofitClient.getInstance().create(Service.class).autoLogin()
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            SPUtils.getInstance().put("sp_token", baseBean.getMsg());
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });


    }

    /**
     * 获取用户信息
     */
    private void userInfo() {
        // A 200 response is written whole as JSON under sp_me. Then MeHelper.updateMe() runs, and
        // the bean is posted on RxBus, in that order. openFirstRedEnvelopes, giveUpNewUserWelfare
        // and getWithdrawalLimit call this again after they change the user's state.
        RetrofitClient.getInstance().create(Service.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        if (userInfoBean.getCode() == 200) {
                            SPUtils.getInstance().put("sp_me", new Gson().toJson(userInfoBean));
                            MeHelper.updateMe();
                            RxBus.getDefault().post(userInfoBean);
                        } else {
                            ToastMessage(userInfoBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });

    }

    /**
     * VIP套餐
     */
    private void getVipInfo() {

        // The loading indicator is dismissed in both _onNext and _onError, so every finished
        // request clears it.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).vipInfo()
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<VipInfoBean>() {
                    @Override
                    protected void _onNext(VipInfoBean vipInfoBean) {
                        dismissLoading();
                        // Folds the two payment switches into one code stored as sp_pay_type: the
                        // ali switch counts 1 and the wx switch counts 2. So 0/0 gives 0, 1/0
                        // gives 1, 0/1 gives 2 and 1/1 gives 3. Any other switch value matches no
                        // branch and leaves the previously stored code untouched.
                        if (vipInfoBean.getCode() == 200 && vipInfoBean.getData() != null) {
                            if (vipInfoBean.getData().getAliSwitch() == 0 && vipInfoBean.getData().getWxSwitch() == 0) {
                                SPUtils.getInstance().put("sp_pay_type", 0);
                            } else if (vipInfoBean.getData().getAliSwitch() == 1 && vipInfoBean.getData().getWxSwitch() == 0) {
                                SPUtils.getInstance().put("sp_pay_type", 1);
                            } else if (vipInfoBean.getData().getAliSwitch() == 0 && vipInfoBean.getData().getWxSwitch() == 1) {
                                SPUtils.getInstance().put("sp_pay_type", 2);
                            } else if (vipInfoBean.getData().getAliSwitch() == 1 && vipInfoBean.getData().getWxSwitch() == 1) {
                                SPUtils.getInstance().put("sp_pay_type", 3);
                            }

                        } else {
                            ToastMessage(vipInfoBean.getMsg());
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
     * Called from afterAdAction type 1 once the newcomer ad closes. On success it reloads user
     * info so the stored user and RxBus subscribers pick up the new state.
     */
    private void openFirstRedEnvelopes() {
        RetrofitClient.getInstance().create(Service.class).openFirstRedEnvelopes()
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            userInfo();
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });

    }

    /**
     * Reached when the user cancels both the newcomer popup and the give-up popup. On success it
     * reloads user info the same way.
     */
    private void giveUpNewUserWelfare() {
        RetrofitClient.getInstance().create(Service.class).giveUpNewUserWelfare()
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            userInfo();
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });

    }

    //判断双击返回提示
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //用户推出app
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press only sets the flag, and a Handler clears it 2000 ms later. A second
            // press inside that window calls moveTaskToBack(true), which keeps the app in the
            // background instead of finishing the activity. Example: presses at 0 ms and 1500 ms
            // move the task back; presses at 0 ms and 2500 ms only set the flag again.
            if (exit) {
                moveTaskToBack(true);
                return true;
            } else {
                exit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exit = false;
                    }
                }, 2000);
            }
        }
        // For every other key, and for the first back press, the event is reported as not handled
        // here.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("onStop");

        // With an install pending and paths queued, leaving the screen drops the head of apkUrl.
        // Otherwise the queue is cleared and the flag reset, so a later onRestart installs
        // nothing.
        if (startInstall && !apkUrl.isEmpty()){
            apkUrl.remove(0);
        }else {
            startInstall = false;
            apkUrl.clear();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("onRestart");

        // When the user comes back with an install pending, the file at the head of apkUrl goes to
        // ShowDownload.installApk. Because onStop removes the head, each stop-and-return cycle
        // moves on one entry. Example: with queue [a, b, c], leaving removes a and coming back
        // installs b.
        if (startInstall && !apkUrl.isEmpty()){
            ShowDownload.installApk(this,new File(apkUrl.get(0)));
        }else {
            startInstall = false;
            apkUrl.clear();
        }
    }

    /**
     * startInstall and apkUrl are read together by onStop and onRestart; apkUrl holds local file
     * paths, and each one is wrapped in a File before install.
     */
    private boolean startInstall;
    private String versionUpdateUrl = "";
    private List<String> downloadUrlList = new ArrayList<>();
    private List<String> apkUrl = new ArrayList<>();

    /**
     * Opens the system package installer on the file. NEW_TASK starts it as its own task, and the
     * URI grant flags let the installer read the content URI built by getUriFromFile.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriFromFile(file),
                "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(intent);
    }

    private Uri getUriFromFile(File apkFile) {
        //安装包存储路径
        Uri uri;
        // From Android 7.0 a file URI passed in an intent raises FileUriExposedException. The
        // FileProvider authority string must match a provider declared for the app, or
        // getUriForFile throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0以上需要转成content://类型的uri
            uri = FileProvider.getUriForFile(this, "com.tz.carpenjoylife.fileprovider", apkFile);
        } else {
            //Android 7.0以下直接根据文件路径转成uri
            uri = Uri.fromFile(apkFile);
        }
        return uri;
    }

    /**
     * Registered through LocalBroadcastManager, so it only sees broadcasts sent the same way
     * inside this process with MESSAGE_RECEIVED_ACTION.
     */
    public void registerMessageReceiver() {

        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
        setJPushAlias();
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check ignores any other intent. message and extras are only logged, and
            // KEY_TITLE is not read here.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String message = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);

                System.out.println("Main=jpush messge=:" + message);
                System.out.println("Main=jpush extras=:" + extras);

            }
        }
    }

    private void setJPushAlias() {

    }

    private void setPermission() {
    }


    private int productId;
    private String ids = "";
    /**
     * On first entry with showType 1 the phone-bill popup appears: confirm opens the prepaid
     * refill screen, and cancel moves on to the newcomer welfare popup with type 2. With any other
     * first-entry show type, and on every later entry, the product popup from recommendCommodity
     * is shown instead.
     */
    private void showPop() {
        if (MeHelper.getInstance().isFirstIn()){//第一次弹窗
            int showType = MeHelper.getInstance().getShowType();
            if (showType == 1){//话费
                TelephoneBillPopupView popupView = new TelephoneBillPopupView(this);
                new XPopup.Builder(this).asCustom(popupView).show();
                popupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (showType == 1){//话费
                            PrepaidRefillActivity.start(MainActivity.this,0,"0");
                        }else {//领取
                            getNewcomerWelfare(1);
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        getNewcomerWelfare(2);
                    }
                });
            }else {//领取
                recommendCommodity();
            }
        }else {//非第一次弹窗
            recommendCommodity();
        }
    }

    /**
     * type picks the popup's mode. For types 1 and 2, confirm plays the newcomer ad through
     * showAd(1) and cancel opens giveUpWelfare. In type 3, which afterAdAction shows once the ad
     * closes, both buttons return at once. Outside taps and back presses do not dismiss it.
     */
    private void getNewcomerWelfare(int type) {
        NewcomerWelfarePopupView popupView = new NewcomerWelfarePopupView(this,type);
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popupView).show();
        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (type == 3){
                    return;
                }
                showAd(1);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                if (type == 3){
                    return;
                }
                giveUpWelfare();
            }
        });
    }

    /**
     * Second chance: confirm still plays the newcomer ad, and cancel reports to the server that
     * the welfare was declined.
     */
    private void giveUpWelfare() {
        GiveUpWelfarePopupView popupView = new GiveUpWelfarePopupView(this);
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popupView).show();
        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                showAd(1);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                giveUpNewUserWelfare();
            }
        });
    }

    /**
     * Requests with argument 1 and, on success, shows the limit popup in mode 2 with the data
     * rendered through toString(), then reloads user info. It runs after the withdrawal ad closes
     * (afterAdAction type 2).
     */
    private void getWithdrawalLimit() {
        RetrofitClient.getInstance().create(Service.class).getWithdrawalLimit(1)
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<WithdrawalLimitBean>() {
                    @Override
                    protected void _onNext(WithdrawalLimitBean withdrawalLimitBean) {
                        if (withdrawalLimitBean.getCode() == 200 && withdrawalLimitBean.getData() != null){
                            getWithdrawalLimit(2,withdrawalLimitBean.getData().toString());
                            userInfo();
                        }else {
                            ToastMessage(withdrawalLimitBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });

    }

    /**
     * In mode 1, confirm plays the ad that leads back to getWithdrawalLimit(); in mode 2, confirm
     * opens WithdrawalActivity. Cancel in either mode falls through to the product popup.
     */
    private void getWithdrawalLimit(int type, String data) {
        WithdrawalLimitPopupView popupView = new WithdrawalLimitPopupView(this,type,data);
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popupView).show();
        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (type == 1){
                    showAd(2);
                }else if (type == 2){
                    WithdrawalActivity.start(MainActivity.this,0);
                }
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                recommendCommodity();
            }
        });
    }

    /**
     * A 200 response with an empty list shows nothing and no toast. productId is set to the first
     * product's id, and that is what showAd(3) and the web fallback later join.
     */
    private void recommendCommodity() {
        RetrofitClient.getInstance().create(Service.class).getHomeToastProduct()
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ToastProductBean  >() {
            @Override
            protected void _onNext(ToastProductBean bean) {
                if (bean.getCode() == 200 && bean.getData() != null){
                    if (bean.getData() == null || bean.getData().isEmpty()){
                        return;
                    }
                    productId = bean.getData().get(0).getId();
                    // Appends each id and a comma to the ids field, then trims the final comma.
                    // Starting from an empty ids, products 5 and 7 give "5,7," and then "5,7".
                    for (ToastProductBean.DataBean dataBean: bean.getData()) {
                        ids += dataBean.getId() + ",";
                    }
                    if (ids.endsWith(",")){
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    ProductPopupView popupView = new ProductPopupView(MainActivity.this, bean.getData(), 1);
                    new XPopup.Builder(MainActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popupView).show();
                    // Confirm plays the product ad; cancel only closes the popup, with no
                    // follow-up.
                    popupView.setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showAd(3);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                }else {
                    ToastMessage(bean.getMsg());
                }
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
            }
        });
    }

    /**
     * Sends the comma-joined ids string built by recommendCommodity and confirms success with a
     * short toast. It differs from joinProductPeriod(int, int), which joins a single id.
     */
    private void joinProductPeriod() {
        RetrofitClient.getInstance().create(Service.class).joinProductPeriod(ids)
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showShort("参与抢购成功");
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });

    }


    /**
     * Set when the ad loads and read again in the cached callback, so onFullScreenVideoCached(ad)
     * relies on onFullScreenVideoAdLoad having run first; onDestroy drops it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Loads one full-screen video ad and runs afterAdAction(type) when it is closed. If
     * loading fails, the web popup is shown instead, and its confirm joins productId whatever
     * type was.
     */
    private void showAd(int type) {
        // Width and height are given in dp. The height is converted from the pixel screen height
        // with px2dip, so the ad is requested at full-screen size.
        float adWidth = UIUtils.getScreenWidthDp(this);
        float viewWidth = UIUtils.getScreenWidthInPx(this);
        float adHeight = UIUtils.px2dip(this,UIUtils.getScreenHeight(this));
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("949573585")
                .setExpressViewAcceptedSize(adWidth, adHeight)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // onError falls back to the web popup, and onFullScreenVideoAdLoad stores the ad and
        // attaches the interaction listener; the ad is shown only from the cached callback below.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                System.out.println("onError");
                showWebViewAdPop();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                System.out.println("onFullScreenVideoAdLoad");
                mttFullVideoAd = ttFullScreenVideoAd;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Only the close event moves the flow on; the other interaction callbacks
                        // are empty.
                        afterAdAction(type);
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println("onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                System.out.println("onFullScreenVideoCached1");
                //获取视频缓存成功, 在视频缓存成功后展示才有效果
                mttFullVideoAd.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * Type 1 shows the newcomer popup in its mode 3, where both buttons return at once, and at the
     * same time asks the server to open the first red envelope. Any type other than 1 to 3 does
     * nothing.
     */
    private void afterAdAction(int type) {
        switch (type) {
            case 1 ://首次弹窗红包
                getNewcomerWelfare(3);
                openFirstRedEnvelopes();
                break;
            case 2://提现额度
                getWithdrawalLimit();
                break;
            case 3://产品（默认话费，单独处理）
               joinProductPeriod(1,productId);
                break;
        }
    }

    /**
     * Shown when the ad fails to load. Confirming joins productId once through
     * joinProductPeriod(1, productId), and no cancel listener is set. If recommendCommodity has
     * not stored a product yet, productId is still 0, and 0 is what gets joined.
     */
    private void showWebViewAdPop(){
        WebViewAdPopup popup = new WebViewAdPopup(this,1,productId);
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show();
        popup.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                joinProductPeriod(1,productId);
            }
        });

    }

    /**
     * Joins a single product period by id. On 200 it posts a RefreshHomeFragment event on RxBus,
     * then shows the draw-code popup with the times count and the response's data string; any
     * other code shows the message as a toast.
     */
    private void joinProductPeriod(int times, int id) {
        RetrofitClient.getInstance().create(Service.class).joinPeriod(id)
                .compose(RxUtils.bindToLifecycle(this)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseReturn>() {
                    @Override
                    protected void _onNext(BaseReturn br) {
                        if (br.getCode() == 200){
                            RxBus.getDefault().post(new RefreshHomeFragment());
                            showDrawPrizePop(times,id,br.getData());
                        }else {
                            ToastMessage(br.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    /**
     * Confirm opens JoinRecordActivity; the cancel listener is passed as null. Outside taps and
     * back presses do not dismiss the popup.
     */
    private void showDrawPrizePop(int times,int id,String data) {
        LuckDrawCodePopupView popupView = new LuckDrawCodePopupView(MainActivity.this, times,data);
        new XPopup.Builder(MainActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popupView).show();
        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                JoinRecordActivity.start(MainActivity.this,0);
            }
        }, null);
    }

}
