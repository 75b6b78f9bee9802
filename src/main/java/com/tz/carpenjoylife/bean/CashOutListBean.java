/*
 * Response listing cash-out records. Each DataDTO holds an order id, a transfer status, a channel
 * type, the amount and two time strings.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class CashOutListBean extends BaseBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String orderId;
        /**
         * A plain int, so a record whose status is absent reads as 0, the first state listed.
         */
        private int transferStatus; // 0 待审核，1 转账中，2 已到账，3 失败
        private int type; // 0 微信，其他 支付宝
        /**
         * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
         * checks scale, so 1.0 and 1.00 are not equal.
         */
        private BigDecimal money;
        /**
         * The review and arrival times are raw strings, not parsed dates, so any formatting is
         * left to the screen that shows them.
         */
        private String examineTime;
        private String arrivalTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getTransferStatus() {
            return transferStatus;
        }

        public void setTransferStatus(int transferStatus) {
            this.transferStatus = transferStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }
    }
}
