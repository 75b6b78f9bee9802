/*
 * Holds a server response whose data is a list of recharge options, each with an id, two
 * BigDecimal amounts and a selection flag. setData stores the list reference as given and getData
 * returns that same reference, so data stays null until setData runs.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;
import java.util.List;

public class RechargeListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private BigDecimal salePrice; // 售价
        private BigDecimal originalPrice; // 面额
        /**
         * Starts false for each new item. setSelect changes only this item, so keeping a single
         * choice means clearing the other items' flags in the same list.
         */
        private boolean select; // 本地选中状态

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
