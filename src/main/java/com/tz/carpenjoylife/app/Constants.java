/*
 * Gathers shared string keys and fixed values for the app. Some keys are read through SPUtils,
 * some are used as bundle keys, THEME_ values are numeric screen styles, and PAGE_SIZE sets list
 * paging. Only the customer-service link is non-final; it is computed once, when the class is
 * first loaded.
 */
package com.tz.carpenjoylife.app;

import com.tz.carpenjoylife.utils.SPUtils;

public class Constants {
    public static final String SP_FIRST_OPEN_APP = "sp_first_open_app";
    /**
     * The key text differs from the constant name, and saved values are found by this text.
     * Renaming the constant does no harm, but changing the string leaves earlier saved values
     * unreachable.
     */
    public static final String SP_IS_REMEMBER_PASSWORD = "sp_is_login";
    public static final String SP_LOGIN_BY_PASSWORD = "sp_login_by_password";
    public static final String SP_LOGIN_NAME = "sp_login_name";
    public static final String SP_LOGIN_PASS = "sp_login_pass";
    public static final String SP_COOKIE = "sp_cookie";
    public static final String SP_TOKEN = "sp_token";
    public static final String SP_SIGN_TIMES = "sp_sign_times";
    public static final String SP_ME = "sp_me";
    public static final String SP_GET_VIP_BONUS_TIME = "sp_get_vip_bonus_time";
    public static final String SP_IS_GET_VIP_BONUS = "sp_is_get_vip_bonus";
    public static final String SP_CUSTOMER_SERVICE_URL = "sp_customer_service_url";
 /**
  * This is evaluated only once, at class initialization, so a URL saved later under
  * SP_CUSTOMER_SERVICE_URL is not picked up unless code reassigns this field or the process
  * restarts. An empty stored string falls back to the built-in link. SPUtils must already be
  * usable the first time Constants is touched.
  */
 public static  String CUSTOMER_SERVICE_URL = SPUtils.getInstance().getString(SP_CUSTOMER_SERVICE_URL).isEmpty()?

         "https://chat56.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1":SPUtils.getInstance().getString(SP_CUSTOMER_SERVICE_URL);

    public static final String SP_CUSTOMER_SERVICE_MOBILE = "sp_customer_service_mobile";
    public static final String SP_CUSTOMER_PHONE = "sp_customer_phone";
    public static final String SP_TO_MAIN = "sp_to_main";
    public static final String SP_PAY_TYPE = "sp_pay_type";
    public static final String SP_SET_PASSWORD_TASK = "SP_SET_PASSWORD_task";
    public static final String SP_ONCE_TURNING = "sp_once_turning";


    /**
     * The number of items requested per page in paged lists.
     */
    public static final int PAGE_SIZE = 10;

    public static final String WX_APPID = "YOUR_WX_APPID";

    public static final String SP_TODAY_HELP = "sp_today_help";
    public static final String SP_TODAY_KF = "sp_today_kf";
    public static final String SP_TODAY_OPINION = "sp_today_opinion";
    public static final String SP_TODAY_VIP_BONUS = "sp_today_vip_bonus";

    public static final String BUNDLE_URL = "bundle.url";
    public static final String BUNDLE_EXTRA = "bundle.extra";
    public static final String BUNDLE_REFRESH = "bundle_refresh";

    //一对一
    public static final String LEAD1V1 = "https://chat10.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1";

    public static final String SP_SHOW_RECOMMENDED_PRODUCT = "sp_show_recommended_product"; // 显示第一个vip 推荐款项
    public static final String SP_SHOW_VIP_PRODUCT = "sp_show_vip_product"; // 显示vip tab 提醒
    public static final String SP_FIRST_OPEN_HOME = "sp_first_open_home"; // 是否第一次进入首页
    public static final String SP_FIRST_AI_PROJECT = "sp_first_ai_project"; // 是否第一次ai do项目
    public static final String SP_SHOW_FIRST_COMPENSATE = "sp_show_first_compensate"; // 显示首存补偿


    public static final int THEME_FULL = 1;
    public static final int THEME_NORMAL = 2;
    public static final int THEME_WHITE = 3; // 全屏白色
    public static final int THEME_BLACK_FULL = 4;
    public static final int THEME_MAIN = 5;
}
