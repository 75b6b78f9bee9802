/*
 * Response for one product's details. Its data is a single DataBean, not a list, with the name,
 * picture, sale and original prices, three blocks of descriptive text and a numeric type.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;

public class ProductInfoBean extends BaseBean {

    /**
     * A single object that starts null and stays null if nothing fills it, so check it before
     * reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String productName;
        private String pic;
        /**
         * Both prices are BigDecimal. Work out differences with subtract: originalPrice 99.00
         * minus salePrice 79.00 gives 20.00 with the two-decimal scale kept, which double
         * arithmetic would not promise.
         */
        private BigDecimal salePrice;
        private BigDecimal originalPrice;
        /**
         * productInfo, exchangeInfo and useInfo are free text that this class passes through
         * unchanged.
         */
        private String productInfo;
        private String exchangeInfo;
        private String useInfo;
        /**
         * A plain int, so it reads 0 when absent.
         */
        private int type;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getExchangeInfo() {
            return exchangeInfo;
        }

        public void setExchangeInfo(String exchangeInfo) {
            this.exchangeInfo = exchangeInfo;
        }

        public String getUseInfo() {
            return useInfo;
        }

        public void setUseInfo(String useInfo) {
            this.useInfo = useInfo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
