/*
 * Parses a JSON payment order into an AppPayRequest, sets its app id, then re-serializes it as the
 * payData of a UnifyPayRequest sent through the context's UnifyPayPlugin.
 */
package net.sourceforge.gallarel.wxapi;

import android.content.Context;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;

public class WxPayUtils {

    public static void payWX(Context context, String info) {
        AppPayRequest payRequest = new Gson().fromJson(info,AppPayRequest.class);
        // Replaces any appid supplied in the incoming JSON, so the value given here always wins.
        payRequest.setAppid("YOUR_WECHAT_APP_ID");
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = new Gson().toJson(payRequest);
        UnifyPayPlugin.getInstance(context).sendPayRequest(msg);
    }
}
