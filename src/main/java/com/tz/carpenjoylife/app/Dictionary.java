/*
 * Holds one public, mutable, static String for each dictionary category, such as the order,
 * coupon, message, loan and system groups, and shares them across the process. Nothing here
 * assigns them, so each stays null until other code sets it, and readers must allow for null.
 */
package com.tz.carpenjoylife.app;

/**
 * 字典表
 *
 */
public class Dictionary {

    /**
     * The fields are independent of one another. Assigning one leaves the others unchanged, and a
     * later assignment simply replaces the earlier value.
     */
    public static String order_status;
    public static String feedback_status;
    public static String product_type;
    public static String link_type;
    public static String out_link_type;
    public static String product_status;
    public static String advert_type;
    public static String coupon_type;
    public static String coupon_status;
    public static String help_type;
    public static String msg_type;
    public static String msg_status;
    public static String vip_link_type;
    public static String user_status;


    public static String sys_yes_no;
    public static String sys_normal_disable;
    public static String sys_show_hide;
    public static String sys_notice_type;
    public static String sys_notice_status;
    public static String sys_oper_type;
    public static String sys_common_status;
    public static String sys_user_sex;
    public static String sys_job_status;
    public static String sys_job_group;
    public static String api_channel;
    public static String submit_type;
    public static String credit_limit;
    public static String goods_status;

    public static String credit_record;
    public static String need_complete;
    public static String loan_reason;
    public static String loan_status;
    public static String pay_status;
    public static String is_vip;
    public static String job;
    public static String accumulation_fund;
    public static String car;
    public static String has_loan;
    public static String is_full;
    public static String social_insurance;
    public static String education;
    public static String month_salary;
    public static String house;
    public static String insurance;

}
