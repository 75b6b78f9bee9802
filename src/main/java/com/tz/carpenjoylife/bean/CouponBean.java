/*
 * Response listing coupons. Each entry has an id, a face value, a use flag and a minimum order
 * amount.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private BigDecimal couponPrice; // 券面额
        /**
         * Boxed, so a missing flag stays null. Writing isUse == 0 unboxes the Integer and throws
         * NullPointerException on null, so test for null first.
         */
        private Integer isUse; // 0 未使用
        /**
         * Compare against an order amount with compareTo. For example, 49.90 compared with 50
         * gives -1, below the minimum.
         */
        private BigDecimal useMinPrice; // 满多少可用

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public BigDecimal getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(BigDecimal couponPrice) {
            this.couponPrice = couponPrice;
        }

        public Integer getIsUse() {
            return isUse;
        }

        public void setIsUse(Integer isUse) {
            this.isUse = isUse;
        }

        public BigDecimal getUseMinPrice() {
            return useMinPrice;
        }

        public void setUseMinPrice(BigDecimal useMinPrice) {
            this.useMinPrice = useMinPrice;
        }
    }
}
