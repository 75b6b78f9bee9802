/*
 * Keeps the signed-in account as a singleton whose LoginBean is parsed with Gson from the JSON
 * saved under Constants.SP_COOKIE each time getInstance runs. Callers get the instance first and
 * then use isLogin, getUid or getLoginBean, which read the static loginBean set by the most recent
 * getInstance call.
 */
package com.tz.carpenjoylife.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tz.carpenjoylife.bean.LoginBean;
import com.tz.carpenjoylife.utils.SPUtils;

/**
 * 单例，用户信息
 */

public class AccountHelper {

    private static AccountHelper mInstance;
    /**
     * Static and shared by every caller; null means no saved login.
     */
    private static LoginBean loginBean;

    /**
     * 构造器私有
     **/
    private AccountHelper() {

    }

    /**
     * 获取单例
     **/
    public static AccountHelper getInstance() {
        // Restores the saved login on every call, so a later login or logout written to SP_COOKIE
        // is seen.
        synchronized (new Object()) {
            if (mInstance == null) {
                synchronized (new Object()) {
                    mInstance = new AccountHelper();
                }
            }

            //从SP中恢复保存的登录信息
            String user = SPUtils.getInstance().getString(Constants.SP_COOKIE);
            // An empty or missing string clears the login to null instead of keeping a stale one,
            // and malformed JSON makes Gson throw.
            loginBean = TextUtils.isEmpty(user) ? null : new Gson().fromJson(user, LoginBean.class);

            return mInstance;
        }
    }

    /*
    是否登录
    */
    public boolean isLogin() {
        // An id of 0 counts as logged out, which is also what getUid returns when nothing is
        // saved.
        return getUid() != 0;
    }

    /*
    获取账号id
    */
    public int getUid() {

        if (loginBean == null) {
            return 0;
        } else {
            return loginBean.getId();
        }
    }

    public LoginBean getLoginBean() {
        return loginBean;
    }


}
