/*
 * Carries VIP and recharge pricing: BaseBean's shared fields plus a DataBean with a regular price
 * and a discounted BigDecimal price for both recharge and VIP, and two int switches that turn
 * payment channels on.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;

public class VipInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * BigDecimal keeps the amounts exact. Each field stays null until it is set, so callers
         * must check for null before comparing or adding.
         */
        private BigDecimal rechargePrice;
        private BigDecimal rechargeDiscountPrice;
        private BigDecimal vipPrice;
        private BigDecimal vipDiscountPrice;
        // 是否开启支付宝充值vip支付 0未开启 1开启
        private int aliSwitch;
        // 是否开启微信充值vip支付
        private int wxSwitch;


        /**
         * Returns the raw code. The default of 0 means off, according to the field's note, so a
         * missing value leaves the channel disabled.
         */
        public int getAliSwitch() {
            return aliSwitch;
        }

        public void setAliSwitch(int aliSwitch) {
            this.aliSwitch = aliSwitch;
        }

        public int getWxSwitch() {
            return wxSwitch;
        }

        public void setWxSwitch(int wxSwitch) {
            this.wxSwitch = wxSwitch;
        }


        public BigDecimal getRechargePrice() {
            return rechargePrice;
        }

        public void setRechargePrice(BigDecimal rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public BigDecimal getRechargeDiscountPrice() {
            return rechargeDiscountPrice;
        }

        public void setRechargeDiscountPrice(BigDecimal rechargeDiscountPrice) {
            this.rechargeDiscountPrice = rechargeDiscountPrice;
        }

        /**
         * Each price is stored independently, and nothing here checks that a discount price does
         * not exceed its regular price.
         */
        public BigDecimal getVipDiscountPrice() {
            return vipDiscountPrice;
        }

        public void setVipDiscountPrice(BigDecimal vipDiscountPrice) {
            this.vipDiscountPrice = vipDiscountPrice;
        }

        public BigDecimal getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
