/*
 * Request body pairing an amount of money, held as a BigDecimal so cents stay exact, with the id
 * of a saved account.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;

public class CashOutAddBean {

    private BigDecimal money;
    private Integer accountId;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }
}
