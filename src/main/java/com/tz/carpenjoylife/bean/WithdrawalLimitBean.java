/*
 * Holds a server response whose data is a single BigDecimal amount instead of an object or a list.
 * The amount may be null.
 */
package com.tz.carpenjoylife.bean;

import java.math.BigDecimal;

public class WithdrawalLimitBean extends BaseBean {

    private BigDecimal data;

    public BigDecimal getData() {
        return data;
    }

    public void setData(BigDecimal data) {
        this.data = data;
    }
}
