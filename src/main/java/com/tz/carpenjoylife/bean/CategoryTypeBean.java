/*
 * Response listing category types. Each entry has an id, cateName and pic from the server, plus a
 * select flag that the client keeps for itself.
 */
package com.tz.carpenjoylife.bean;

import java.util.List;

public class CategoryTypeBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String cateName;
        private String pic;
        /**
         * Starts as false in each newly built entry, so a freshly loaded list has nothing selected
         * until code calls setSelect.
         */
        private boolean select; // 本地选中状态

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
