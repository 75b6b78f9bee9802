// Plain stand-in for chinaums' unified pay (com.chinaums.pppay.unify), written from this app's
// calls: the pay request the app fills in.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    /** Pay channel code, e.g. "01". */
    public String payChannel;
    /** Pay data from the server (JSON). */
    public String payData;
}
