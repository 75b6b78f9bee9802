package com.tz.carpenjoylife.http;

public class BaseReturn {

    private int code; // 200 成功
    private String msg;
    private String data; // 参与号码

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
