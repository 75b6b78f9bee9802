package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response listing product periods. Each DataBean holds the server's id, image, name, two prices,
 * a join flag and a remaining count. It also has two local fields that let an ad share the same
 * list: ad marks the row and adBean holds that ad's AdBean entry.
 */
public class ProductPeriodBean extends BaseBean {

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
         * Boxed, so test for null before comparing; writing isJoin == 1 on a null Integer throws
         * NullPointerException.
         */
        private Integer isJoin; // 可能为空
        /**
         * A plain int, so 0 stands both for nothing remaining and for a value the server omitted;
         * the two cases cannot be told apart.
         */
        private int surplus; // 剩余
        /**
         * Nothing in this class links ad and adBean: setting one leaves the other unchanged. A row
         * marked as an ad that was given no adBean returns null from getAdBean.
         */
        private boolean ad; // 本地：是否为插入的广告行
        private AdBean.DataBean adBean; // 本地：广告行的数据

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

        public Integer getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(Integer isJoin) {
            this.isJoin = isJoin;
        }

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public boolean isAd() {
            return ad;
        }

        public void setAd(boolean ad) {
            this.ad = ad;
        }

        public AdBean.DataBean getAdBean() {
            return adBean;
        }

        public void setAdBean(AdBean.DataBean adBean) {
            this.adBean = adBean;
        }
    }
}
