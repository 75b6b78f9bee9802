/*
 * Holds the result of creating a payment order: BaseBean's shared fields plus a DataBean with the
 * order identifiers, one payment-data string per channel, and int codes that choose how payment is
 * presented.
 */
package com.tz.carpenjoylife.bean;

public class CreateAppOrderBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A payment-data string for a further channel, kept alongside wxData and aliPayData.
         */
        private String mhPayData; // 米花支付返回的数据

        public String getMhPayData() {
            return mhPayData;
        }

        public void setMhPayData(String mhPayData) {
            this.mhPayData = mhPayData;
        }

        /**
         * A numeric id and a string orderId are both carried here; they are separate values, and
         * neither is derived from the other.
         */
        private int id;
        private String orderId;
        private String wxData;
        private String aliPayData;
        private int aliType; // 1网页，2海马
        /**
         * These int codes read 0 until they are set, and 0 matches none of the codes documented
         * for aliType or arouseType.
         */
        private int payType;
        private int arouseType; // 1是 跳走 2否 内部展示支付信息

        public int getArouseType() {
            return arouseType;
        }

        public void setArouseType(int arouseType) {
            this.arouseType = arouseType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAliType() {
            return aliType;
        }

        public void setAliType(int aliType) {
            this.aliType = aliType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getWxData() {
            return wxData;
        }

        public void setWxData(String wxData) {
            this.wxData = wxData;
        }

        public String getAliPayData() {
            return aliPayData;
        }

        public void setAliPayData(String aliPayData) {
            this.aliPayData = aliPayData;
        }
    }
}
