/*
 * Response holding ad entries. Each DataBean gives an ad's id and name, two picture-and-link pairs
 * (pic with url, pic2 with url2), a sort slot and a horizontal flag. ProductPeriodBean.DataBean
 * keeps one of these entries in its adBean field when a list row is marked as an ad.
 */
package com.tz.carpenjoylife.bean;

import java.util.List;

public class AdBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String pic;
        private String url;
        /**
         * A second picture with its own link, stored independently of pic and url; either pair can
         * be null without affecting the other.
         */
        private String pic2;
        private String url2;
        /**
         * A plain int, so an ad whose sort is missing reads as 0.
         */
        private int sort; // 在列表中插入的位置
        /**
         * Also a plain int defaulting to 0, so only an explicit 1 from the server sets this flag.
         */
        private int isHorizontal; // 1 横向展示

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIsHorizontal() {
            return isHorizontal;
        }

        public void setIsHorizontal(int isHorizontal) {
            this.isHorizontal = isHorizontal;
        }
    }
}
