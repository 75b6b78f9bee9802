package com.tz.carpenjoylife.bean;

public class GetAdBean {

    private int position; // 1 首页，2 会员，3 我的，4 参与记录，5 充值订单

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
