/*
 * Response carrying a list of areas, each with a code and a display name, on top of BaseBean's
 * status fields.
 */
package com.tz.carpenjoylife.bean;

import java.util.List;

public class AreaListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as a String, so leading zeros in a code are kept.
         */
        private String code; // 地区编码
        private String name; // 地区名称

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
