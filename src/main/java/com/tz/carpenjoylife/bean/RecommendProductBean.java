/*
 * Holds a server response whose data is a list of recommended products, each with an id, an image
 * string, a name, two BigDecimal prices and a join marker. The getters and setters read and write
 * the fields directly with no checks, so an absent value stays null for objects and 0 for ints.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class RecommendProductBean extends BaseBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private int id;
        private String image;
        private String productName;
        private BigDecimal price;
        /**
         * A second BigDecimal next to price. Either one may be null, so it must be checked before
         * arithmetic or compareTo.
         */
        private BigDecimal snatchPrice;
        /**
         * This is a primitive int, so a value that is never set reads as 0, not 1, and counts as
         * not joined.
         */
        private int isJoin; // 1 已参与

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

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }
    }
}
