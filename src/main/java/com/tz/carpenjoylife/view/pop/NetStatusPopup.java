/*
 * A position-placed popup that shows one line saying whether the network is connected or
 * disconnected, chosen by the flag given at construction.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.tz.carpenjoylife.R;

public class NetStatusPopup extends PositionPopupView {
    private boolean netAvailable;

    public NetStatusPopup(Context context, boolean netAvailable) {
        super(context);
        this.netAvailable = netAvailable;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView popText = findViewById(R.id.popText);
        // The flag is read once in onCreate, so an open popup keeps its text even if the network
        // changes later.
        if (netAvailable) {
            popText.setText("网络已连接");
        } else {
            popText.setText("网络已断开");
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_net_status;
    }
}
