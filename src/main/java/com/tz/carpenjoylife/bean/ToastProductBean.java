/*
 * Holds a server response whose data is a list of product entries, each with an id, image, name,
 * two BigDecimal prices and an Integer count. The accessors read and write the fields directly,
 * and data stays null until setData supplies a list, which is kept by reference.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class ToastProductBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String image;
        private String productName;
        private BigDecimal price;
        private BigDecimal snatchPrice;
        /**
         * A boxed Integer, so it is null when the value never arrives. Assigning
         * getFictiParticipateNum() to an int while it is null throws NullPointerException, so test
         * for null first.
         */
        private Integer fictiParticipateNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getSnatchPrice() {
            return snatchPrice;
        }

        public void setSnatchPrice(BigDecimal snatchPrice) {
            this.snatchPrice = snatchPrice;
        }

        public Integer getFictiParticipateNum() {
            return fictiParticipateNum;
        }

        public void setFictiParticipateNum(Integer fictiParticipateNum) {
            this.fictiParticipateNum = fictiParticipateNum;
        }
    }
}
