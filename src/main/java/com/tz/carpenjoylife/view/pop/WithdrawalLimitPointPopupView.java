/*
 * Centered popup about a withdrawal limit, with a close icon and a clickable customer-service
 * phrase in its text. initPopupContent wires the close icon to this class's onClick and hands the
 * text to CommonUtils with a handler that opens the chat screen.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.utils.CommonUtils;

/**
 * 自定义弹窗，需要继承CenterPopupView，或BottomPopupView等。
 */
public class WithdrawalLimitPointPopupView extends CenterPopupView implements View.OnClickListener {


    public WithdrawalLimitPointPopupView(Context context) {
        super(context);
    }

    ImageView ic_close;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;


    @Override
    protected int getImplLayoutId() {
        // Falls back to the default withdrawal-limit layout when no bindLayoutId is set.
        return bindLayoutId!=0?bindLayoutId:R.layout.popup_withdrawal_limit_point;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ic_close=findViewById(R.id.ic_close);
        ic_close.setOnClickListener(this);
        TextView tvContent = findViewById(R.id.tv_content);
        // The full sentence and the phrase 在线客服 go to CommonUtils together with the click handler
        // that opens Live800ChattingActivity.
        CommonUtils.setTextHighLightWithClick(tvContent, "若还有疑问,请咨询鲤享生活在线客服", "在线客服",
                new OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(getContext(), Live800ChattingActivity.class);
                         // The leading & appends navHidden=0 as a further query parameter to the
                         // service URL passed in the url extra.
                         intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                        getContext().startActivity(intent);
                    }
                });

    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    public WithdrawalLimitPointPopupView setListener(OnConfirmListener oConfirmListener, OnCancelListener oCancelListener){
        confirmListener=oConfirmListener;
        cancelListener=oCancelListener;
        return this;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The close icon notifies the cancel listener, if one is set, before dismissing.
        if(v==ic_close){
            if(cancelListener!=null)
                cancelListener.onCancel();
            dismiss();
        }
     
    }
}
