/*
 * Request body pairing a phone number with a code, both written only through setters.
 */
package com.tz.carpenjoylife.request;

public class SendSmsCode {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
