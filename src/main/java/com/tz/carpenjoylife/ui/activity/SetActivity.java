/*
 * Settings screen that fills its rows from the cached profile in MeHelper and sends taps to a
 * gender picker, bundled agreement pages, account cancellation or logout. Confirming a gender runs
 * a chain: editUserInfo sends the new sex value, and on code 200 userInfo fetches the profile
 * again, stores it as JSON under "sp_me", refreshes MeHelper and posts the bean on RxBus for other
 * listeners. Logout calls the server first and opens LoginActivity only on code 200. Every request
 * is tied to this activity's lifecycle and goes through the shared scheduler and exception
 * transformers, so failures reach _onError as an ApiException.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.databinding.ActivitySetBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.request.EditUserInfo;
import com.tz.carpenjoylife.ui.activity.viewModel.SetViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.view.pop.ChooseSexPopView;

public class SetActivity extends BaseActivity<ActivitySetBinding, SetViewModel> {
    /**
     * Last gender picked in the popup. It is set before editUserInfo runs because the request
     * reads it from here; 0 is shown as "男" and any other value as "女".
     */
    private int sex;

    /**
     * Opens this screen and puts flag in the intent under "bundle.extra"; nothing in this class
     * reads that extra back.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, SetActivity.class);
        intent.putExtra("bundle.extra", flag);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SetViewModel initViewModel() {
        return new SetViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "设置");
        // Each row reports taps to onClick; registrationTime, phone and taoBaoCode have no case
        // there, so tapping them does nothing.
        binding.genderLayout.setOnClickListener(this);
        binding.registrationTime.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        binding.taoBaoCode.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyAgreement.setOnClickListener(this);
        binding.cancelAccount.setOnClickListener(this);
        binding.logout.setOnClickListener(this);

        // The cached profile and its getData() must be non-null here, or opening the screen
        // throws.
        UserInfoBean userInfoBean = MeHelper.getInstance().getMeBean();
        binding.nickName.setText(userInfoBean.getData().getNickName());
        binding.gender.setText(MeHelper.getInstance().getSex());
        binding.createTime.setText(userInfoBean.getData().getCreateTime());
        binding.phoneText.setText(userInfoBean.getData().getPhone());
        //开关
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ToastMessage("设置成功");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //性别
            case R.id.gender_layout:
                ChooseSexPopView chooseSexPopView = new ChooseSexPopView(this);
                new XPopup.Builder(this)
                        .asCustom(chooseSexPopView)
                        .show();
                // On confirm the label changes at once, before the server answers, then the
                // request starts and the popup closes.
                chooseSexPopView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        sex = chooseSexPopView.getSex();
                        binding.gender.setText(sex == 0 ? "男" : "女");
                        editUserInfo();
                        chooseSexPopView.dismiss();
                    }
                });
                break;
            //用户协议
            case R.id.user_agreement:
                CommonWebViewActivity.start(this, "file:///android_asset/UserAgreement.html", 1);
                break;
            //隐私政策
            case R.id.privacy_agreement:
                CommonWebViewActivity.start(this, "file:///android_asset/PrivacyAgreement.html", 2);
                break;
            //注销账号
            case R.id.cancel_account:
                CancelAccountActivity.start(this, 0);
                break;
            //退出
            case R.id.logout:
                // Logout runs only after the confirm dialog; cancelling the dialog leaves the
                // session untouched.
                new XPopup.Builder(this).asConfirm("提示", "您确定要退出登录？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }
                }).show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void logout() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .logout()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code keeps the user signed in
                        // and shows the server's message.
                        if (baseBean.getCode() == 200) {
                            Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                            intent.putExtra("logout", true);
                            // NEW_TASK together with CLEAR_TASK removes this and every other
                            // activity in the task, so pressing back from the login screen cannot
                            // return to settings.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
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
     * Sends a request that carries only the sex field; on code 200 it chains into userInfo so that
     * the cached profile matches the server.
     */
    private void editUserInfo() {
        EditUserInfo editUserInfo = new EditUserInfo();
        editUserInfo.setSex(sex);
        RetrofitClient.getInstance().create(Service.class)
                .editUserInfo(editUserInfo)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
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
                        dismissLoading();
                    }
                });
    }

    /**
     * Fetches the full profile and updates the shared copies without showing any UI of its own; a
     * non-200 code only shows a toast.
     */
    private void userInfo() {
        RetrofitClient.getInstance().create(Service.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        if (userInfoBean.getCode() == 200) {
                            // The JSON is written before MeHelper.updateMe() and the RxBus post,
                            // so anything that reads "sp_me" after those calls gets the new
                            // profile.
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
                        dismissLoading();
                    }
                });
    }
}
