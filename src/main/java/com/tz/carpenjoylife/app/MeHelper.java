/*
 * Keeps the current user's profile as a static UserInfoBean parsed with Gson from the JSON stored
 * under Constants.SP_ME. getInstance loads the profile only when the singleton is first created,
 * and updateMe reloads it after the stored JSON changes. The accessors read fields from
 * meBean.getData() and turn nulls and codes into defaults.
 */
package com.tz.carpenjoylife.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.utils.SPUtils;

import java.math.BigDecimal;

/**
 * 单例，用户信息
 */

public class MeHelper {

    private static MeHelper mInstance;
    /**
     * Stays null until non-empty JSON is found under SP_ME. Every accessor except getMeBean
     * dereferences it, so call them only after a profile has been stored.
     */
    private static UserInfoBean meBean;

    /**
     * 构造器私有
     **/
    private MeHelper() {

    }

    //刷新用户信息
    public static void updateMe() {
        //从SP中恢复保存的用户信息
        String user = SPUtils.getInstance().getString(Constants.SP_ME);
        // An empty stored value keeps the previous profile instead of clearing it.
        if (!TextUtils.isEmpty(user)) {
            meBean = new Gson().fromJson(user, UserInfoBean.class);
        }

    }

    /**
     * 获取单例
     **/
    public static MeHelper getInstance() {
        synchronized (new Object()) {
            if (mInstance == null) {
                synchronized (new Object()) {
                    mInstance = new MeHelper();
                    //第一次启动时，从SP中恢复保存的用户信息
                    String user = SPUtils.getInstance().getString(Constants.SP_ME);
                    if (!TextUtils.isEmpty(user)) {
                        meBean = new Gson().fromJson(user, UserInfoBean.class);
                    }

                }
            }
            return mInstance;
        }
    }


    public UserInfoBean getMeBean() {
        return meBean;
    }


    public boolean isVip() {
        return meBean.getData().getIsVip() == 1;
    }

    public String phone() {
        return meBean.getData().getPhone();
    }

    /**
     * 是否显示首次进入页面
     */
    public boolean isFirstIn() {
        return meBean.getData().getIsShow() == 0;
    }

    public boolean isQuota() {
        if (meBean.getData().getIsQuota() == null) {
            return false;
        }
        return meBean.getData().getIsQuota() == 1;
    }

    public BigDecimal getExtractMoney() {
        return meBean.getData().getExtractMoney();
    }

    public BigDecimal getSurplusMoney() {
        return meBean.getData().getSurplusMoney();
    }

    public String getSex() {
        if (meBean.getData().getSex() == null) {
            return "男";
        }
        // A code of 0 maps to 男 and any other non-null code maps to 女; null is treated the same as
        // 0.
        return meBean.getData().getSex() == 0 ? "男" : "女";
    }

    public Integer getSourceId() {
        if (meBean.getData().getSourceId() == null) {
            return 0;
        }
        return meBean.getData().getSourceId();
    }

    public int getJoinCount() {
        // A stored limit of 0 falls back to 3, so 0 gives 3 and 5 gives 5.
        return meBean.getData().getMaxJoinNum() == 0 ? 3 : meBean.getData().getMaxJoinNum();
    }

    public Integer getShowType() {
        if (meBean.getData().getShowType() == null) {
            return 0;
        }
        return meBean.getData().getShowType();
    }

}
