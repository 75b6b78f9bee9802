/*
 * Request body for creating an order. It carries the creation time, the buyer's VIP flag and
 * phone, the product, quantity and product type, and the price and pay method. It also holds an
 * optional coupon and a group of fields for electricity bills.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;

public class CreateAppOrder {

    /**
     * Fourteen digits, running from year down to second with no separators; the caller builds it
     * as text.
     */
    private String createTime; // yyyyMMddHHmmss
    private int isVip;
    /**
     * This bean computes nothing: payPrice is sent as set, and no code here ties it to couponPrice
     * or totalNum.
     */
    private BigDecimal payPrice;
    private int payType;
    private String phone;
    private int productId;
    private int totalNum;
    private int productType; // 0 会员，6 券，7 期数商品，8 话费，9 电费
    /**
     * Boxed so it can stay null. The int fields next to it cannot be null; they default to 0.
     */
    private Integer couponId; // 不用券时不传
    private BigDecimal couponPrice;
    private String areaCode; // 以下电费用
    /**
     * Like the other int fields, houseType, netType and verifyType read 0 when never set, so an
     * order for another product type still holds them as 0.
     */
    private int houseType;
    private int netType;
    private int verifyType;
    /**
     * verifyInfo is text alongside verifyType; it stays null unless a caller sets it.
     */
    private String verifyInfo;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyInfo() {
        return verifyInfo;
    }

    public void setVerifyInfo(String verifyInfo) {
        this.verifyInfo = verifyInfo;
    }
}
