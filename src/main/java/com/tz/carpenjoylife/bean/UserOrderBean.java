/*
 * Holds a server response whose data is a list of orders. Each order has ids, a product name and
 * picture, a phone number, two time strings, a status, a pay type, a BigDecimal price and a
 * display code. The accessors read and write the fields directly, and the list stays null until
 * setData is called.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class UserOrderBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;
        private String productName;
        private String productPic;
        private String userPhone;
        /**
         * Both times are raw strings with no parsing, and payTime may be absent on an order that
         * has not been paid.
         */
        private String createTime;
        private String payTime;
        /**
         * A boxed Integer, so besides the listed codes it can be null. A switch or an ==
         * comparison on an unboxed null throws NullPointerException.
         */
        private Integer orderStatus; // 0 未支付，1 充值中/待发货，2 已充值/已发货，-1 已取消，-2 支付超时，-3 已退款
        /**
         * A primitive int, so an unset value reads 0, which is not the value 1 noted here.
         */
        private int payType; // 1 支付宝
        private BigDecimal payPrice;
        /**
         * Defaults to 0, so an order that omits it falls on the side of the greater-than-6 check
         * that still shows the payment.
         */
        private int aliType; // 大于 6 时不显示支付

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public BigDecimal getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(BigDecimal payPrice) {
            this.payPrice = payPrice;
        }

        public int getAliType() {
            return aliType;
        }

        public void setAliType(int aliType) {
            this.aliType = aliType;
        }
    }
}
