/*
 * A Gson model of the payment parameters. SerializedName maps the JSON key package onto
 * packageValue; every other field takes its JSON key from its own name.
 */
package net.sourceforge.gallarel.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 APP 支付参数，由下单接口返回的 JSON 解析而来，再整体交给银联商务支付插件。
 */
public class AppPayRequest {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue; // package 是关键字
    private String noncestr;
    private String timestamp;
    private String sign;

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
