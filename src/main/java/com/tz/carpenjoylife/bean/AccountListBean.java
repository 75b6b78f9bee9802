/*
 * Response wrapper that adds a list of saved accounts to BaseBean's shared status fields; each
 * DataBean carries an account's id, number and real name.
 */
package com.tz.carpenjoylife.bean;

import java.util.List;

public class AccountListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An Integer rather than an int, so an entry without an id reads as null, not 0.
         */
        private Integer id;
        private String account; // 提现账号
        private String realName; // 真实姓名

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
