/*
 * Request body for saving an account with its real name and a numeric type. The id field is a
 * boxed Integer so a new entry can leave it null.
 */
package com.tz.carpenjoylife.bean;

public class AccountAdd {

    private Integer id; // 修改时才有，新增不传
    private String account;
    private String realName;
    /**
     * A plain int, so a type that was never set is sent as 0.
     */
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
