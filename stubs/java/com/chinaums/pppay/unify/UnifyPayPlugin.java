// Plain stand-in for chinaums' unified pay (com.chinaums.pppay.unify), written from this app's
// calls. Billing is not rebuilt: sendPayRequest pays nothing; it only keeps the request in
// sentRequests.
package com.chinaums.pppay.unify;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    /** Every request sent, oldest first. */
    public final List<UnifyPayRequest> sentRequests = new ArrayList<>();

    private UnifyPayPlugin() {
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        sentRequests.add(request);
    }
}
