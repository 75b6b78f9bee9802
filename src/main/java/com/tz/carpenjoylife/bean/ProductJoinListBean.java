/*
 * Response listing a user's entries in product periods. Each DataBean ties a product's period to
 * the join time, the draw state and result, two counts, a price, the drawn code, the draw details
 * and the user's own codes. openDetail arrives as JSON text rather than as nested objects. The
 * nested OpenDetail class gives the shape of each element in that text, which must be parsed
 * separately into a list of OpenDetail.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class ProductJoinListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * id identifies this entry row, while productId points at the product; the two are
         * separate numbers.
         */
        private int productId;
        private String image;
        private String productName;
        private String period; // 期号
        private String joinTime;
        private int isOpen; // 0 未开奖
        /**
         * A plain int, so an omitted value reads 0, which matches neither outcome in the note.
         */
        private int hitStatus; // 1 中奖，2 未中奖
        /**
         * fictiParticipateNum and stock are Integer and may be null; unboxing either into an int
         * without a check throws NullPointerException.
         */
        private Integer fictiParticipateNum;
        private Integer stock;
        private BigDecimal price;
        /**
         * Kept as text. Compare it with entries of userCodeList using equals, not ==, because ==
         * tests identity for strings.
         */
        private String openCode; // 开奖号码
        /**
         * This class does not parse it. getOpenDetail returns the raw text, which a caller turns
         * into OpenDetail objects with a JSON library; for example, a JSON array of two objects
         * yields two entries.
         */
        private String openDetail; // OpenDetail 列表的 JSON 文本
        /**
         * A list of code strings; it is null when the field is absent and may also arrive empty.
         */
        private List<String> userCodeList; // 用户参与号码

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getHitStatus() {
            return hitStatus;
        }

        public void setHitStatus(int hitStatus) {
            this.hitStatus = hitStatus;
        }

        public Integer getFictiParticipateNum() {
            return fictiParticipateNum;
        }

        public void setFictiParticipateNum(Integer fictiParticipateNum) {
            this.fictiParticipateNum = fictiParticipateNum;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getOpenCode() {
            return openCode;
        }

        public void setOpenCode(String openCode) {
            this.openCode = openCode;
        }

        public String getOpenDetail() {
            return openDetail;
        }

        public void setOpenDetail(String openDetail) {
            this.openDetail = openDetail;
        }

        public List<String> getUserCodeList() {
            return userCodeList;
        }

        public void setUserCodeList(List<String> userCodeList) {
            this.userCodeList = userCodeList;
        }

        /**
         * Shape of one element of the openDetail JSON text. Both fields are strings, so avgSpeed
         * has to be parsed before any arithmetic.
         */
        public static class OpenDetail {

            private String avgSpeed;
            private String city;

            public String getAvgSpeed() {
                return avgSpeed;
            }

            public void setAvgSpeed(String avgSpeed) {
                this.avgSpeed = avgSpeed;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
