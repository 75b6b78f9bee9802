/*
 * Request body holding the user's sex, written only through its setter.
 */
package com.tz.carpenjoylife.request;

public class EditUserInfo {

    private int sex; // 0 男，1 女

    public void setSex(int sex) {
        this.sex = sex;
    }
}
