/*
 * Account deletion page. A button opens a confirmation popup, and only confirming sends the logOff
 * request. On code 200 the app is restarted at the login screen with every earlier screen cleared.
 * Otherwise the server or network message is shown.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.databinding.ActivityCancelAccountBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

// 注销账号
public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding, BaseDemoViewModel> {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, CancelAccountActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "注销账号");
        binding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // The request is sent only from the popup's confirm button, so tapping the button
            // alone deletes nothing.
            new XPopup.Builder(this).asConfirm("提示", "您确定要注销账号？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    logOff();
                }
            }).show();
        }
    }

    // 与设置页退出登录相同：成功后回到登录页
    private void logOff() {
        // Loading is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .logOff()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            // The "logout" extra tells LoginActivity it was opened by logging off.
                            Intent intent = new Intent(CancelAccountActivity.this, LoginActivity.class);
                            intent.putExtra("logout", true);
                            // NEW_TASK together with CLEAR_TASK removes every earlier screen, so
                            // back cannot return to a signed-in page.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            // A business failure keeps the user on this page with the server
                            // message.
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
}
