/*
 * Response for one product period, holding a single DataDTO. It gives the name, the main image and
 * comma-separated slider images, the price and snatch price, a participant count, a join flag, the
 * period number, and a successList of people with nickname and phone.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class ProductPeriodInfo extends BaseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String productName;
        private String image;
        /**
         * Split on commas to get the images: "a.jpg,b.jpg" gives two entries. String.split(",")
         * drops trailing empty strings, so "a.jpg," gives one. The field is null when absent, so
         * check before splitting.
         */
        private String sliderImage; // 轮播图，逗号分隔
        private BigDecimal price;
        private BigDecimal snatchPrice;
        /**
         * An Integer that may be null. Unlike in ProductPeriodBean, isJoin here is a plain int, so
         * it reads 0 when absent and is never null.
         */
        private Integer fictiParticipateNum;
        private int isJoin;
        /**
         * The period number as text, the same type as the period field in ProductJoinListBean, so
         * the two can be compared with equals.
         */
        private String period; // 期号
        /**
         * Null when the field is absent, so check before looping over it.
         */
        private List<SuccessListDTO> successList;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSliderImage() {
            return sliderImage;
        }

        public void setSliderImage(String sliderImage) {
            this.sliderImage = sliderImage;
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

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public List<SuccessListDTO> getSuccessList() {
            return successList;
        }

        public void setSuccessList(List<SuccessListDTO> successList) {
            this.successList = successList;
        }

        public static class SuccessListDTO {

            private String nickname;
            /**
             * The phone is kept as text exactly as sent; nothing here masks or formats it.
             */
            private String phone;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
