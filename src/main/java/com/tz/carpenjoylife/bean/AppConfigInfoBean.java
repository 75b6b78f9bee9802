/*
 * Models an app-configuration response as a plain bean: BaseBean's shared fields plus a nested
 * DataBean holding an advert switch and a customer-service phone number and link.
 */
package com.tz.carpenjoylife.bean;

public class AppConfigInfoBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * As a primitive int, this reads 0 until it is set.
         */
        private int advSwitch;
        private String kfMobile;
        private String kfUrl;

        public int getAdvSwitch() {
            return advSwitch;
        }

        public void setAdvSwitch(int advSwitch) {
            this.advSwitch = advSwitch;
        }

        public String getKfMobile() {
            return kfMobile;
        }

        public void setKfMobile(String kfMobile) {
            this.kfMobile = kfMobile;
        }

        public String getKfUrl() {
            return kfUrl;
        }

        public void setKfUrl(String kfUrl) {
            this.kfUrl = kfUrl;
        }
    }
}
