package com.tz.carpenjoylife.bean;

/**
 * Holds one String, apk, and nothing else; it is null until set.
 */
public class Product {

    private String apk;

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }
}
