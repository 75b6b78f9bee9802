/*
 * Captcha response that adds the image text in img to BaseBean's status fields.
 */
package com.tz.carpenjoylife.bean;

public class CaptchaImageBean extends BaseBean {

    private String img; // Base64 图片

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
