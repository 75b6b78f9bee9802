/*
 * Common status part of every response bean that extends it: a numeric code, a message, and a url
 * that upload responses fill in.
 */
package com.tz.carpenjoylife.bean;

public class BaseBean {

    private int code; // 200 成功
    private String msg;
    private String url; // 上传接口返回的文件地址

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
