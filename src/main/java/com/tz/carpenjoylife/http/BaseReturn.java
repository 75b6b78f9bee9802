/*
 * Gson-shaped reply holding a status code, a message and a string data field, read only through
 * getters.
 */
package com.tz.carpenjoylife.http;

public class BaseReturn {

    private int code; // 200 成功
    private String msg;
    private String data; // 参与号码

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
