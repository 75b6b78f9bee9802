/*
 * Holds a server response whose data is one user record, not a list. The record has profile
 * strings, three BigDecimal amounts and a set of int or Integer flags. The accessors read and
 * write the fields directly without any defaulting, so any interpretation of a flag value happens
 * in the code that reads it. getData returns null until setData has been called.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickName;
        private String phone;
        /**
         * Kept as the raw string. Nothing here parses it.
         */
        private String createTime;
        private BigDecimal surplusMoney; // 余额
        private BigDecimal extractMoney; // 可提现
        /**
         * Like the two amounts above, this is a BigDecimal that may be null when the response
         * leaves it out.
         */
        private BigDecimal coin;
        private int isVip; // 1 是会员
        /**
         * A primitive int, so a value that is never set also reads 0, which is the first-entry
         * case.
         */
        private int isShow; // 0 第一次进入
        /**
         * getMaxJoinNum returns the stored value as it is, including 0. The substitution of 3 is
         * not applied in this class, so each reader has to apply it.
         */
        private int maxJoinNum; // 0 时按 3
        /**
         * The fields from here down are boxed Integers and may be null. Unboxing a null, for
         * example comparing getSex() == 0, throws NullPointerException, so check for null before
         * comparing.
         */
        private Integer isQuota;
        private Integer sex; // 0 男，其他 女
        private Integer sourceId;
        /**
         * A null showType matches neither 1 nor any other number, so a reader that tests equals(1)
         * leaves it out of that flow.
         */
        private Integer showType; // 1 话费流程

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public BigDecimal getSurplusMoney() {
            return surplusMoney;
        }

        public void setSurplusMoney(BigDecimal surplusMoney) {
            this.surplusMoney = surplusMoney;
        }

        public BigDecimal getExtractMoney() {
            return extractMoney;
        }

        public void setExtractMoney(BigDecimal extractMoney) {
            this.extractMoney = extractMoney;
        }

        public BigDecimal getCoin() {
            return coin;
        }

        public void setCoin(BigDecimal coin) {
            this.coin = coin;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getMaxJoinNum() {
            return maxJoinNum;
        }

        public void setMaxJoinNum(int maxJoinNum) {
            this.maxJoinNum = maxJoinNum;
        }

        public Integer getIsQuota() {
            return isQuota;
        }

        public void setIsQuota(Integer isQuota) {
            this.isQuota = isQuota;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getSourceId() {
            return sourceId;
        }

        public void setSourceId(Integer sourceId) {
            this.sourceId = sourceId;
        }

        public Integer getShowType() {
            return showType;
        }

        public void setShowType(Integer showType) {
            this.showType = showType;
        }
    }
}
