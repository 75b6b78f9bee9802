/*
 * Fetches the current user's info from the server. On success it caches the info as JSON,
 * refreshes MeHelper and broadcasts it on RxBus. Failures and non-success codes are shown as a
 * short toast. A single static loading dialog is shared by showLoading and dismissLoading.
 */
package com.tz.carpenjoylife.utils;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.Gson;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.MainActivity;
import com.tz.carpenjoylife.view.DialogFactory;

public class CommonResponseUtils {

    public static void loginMe() {
        // Ties the request to MainActivity's lifecycle, switches threads, and converts network
        // errors into ApiException so they arrive in _onError.
        RetrofitClient.getInstance().create(Service.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(MainActivity.getContext()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void _onNext(UserInfoBean bean) {
                        dismissLoading();
                        // Only code 200 counts as success, and the cache is written before
                        // MeHelper.updateMe and the bus post run; other codes show the server
                        // message.
                        if (bean.getCode() == 200) {
                            SPUtils.getInstance().put("sp_me", new Gson().toJson(bean));
                            MeHelper.updateMe();
                            RxBus.getDefault().post(bean);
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


    static Dialog loadDialog;

    private static void showLoading(Activity context) {
        // Returns early while a dialog is held, so at most one loading dialog is ever created.
        if (loadDialog != null) {
            return;
        }
        loadDialog = DialogFactory.showLoadingDialog(context);
        loadDialog.show();
    }

    private static void dismissLoading() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    private static void ToastMessage(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }
}
