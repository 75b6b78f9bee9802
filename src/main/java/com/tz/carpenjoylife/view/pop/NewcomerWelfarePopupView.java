/*
 * A centered newcomer reward popup whose content depends on the type given at construction. Type 2
 * hides the money layout, changes the reward text and starts a five-second countdown that confirms
 * and dismisses by itself. Type 3 relabels the button and shows the tixian text. Each tap that
 * closes the popup cancels the countdown first, so it cannot confirm a second time.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;

public class NewcomerWelfarePopupView extends CenterPopupView implements View.OnClickListener {

    ImageView ic_pop_close;
    ImageView img;
    TextView receive;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    private int type;
    private CountDownTimer countDownTimer;

    public NewcomerWelfarePopupView(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_newcomer_welfare;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ic_pop_close = findViewById(R.id.ic_pop_close);
        receive = findViewById(R.id.receive);
        ic_pop_close.setOnClickListener(this);
        receive.setOnClickListener(this);

        LinearLayout money_layout = findViewById(R.id.money_layout);
        TextView fuli_text = findViewById(R.id.fuli_text);
        TextView tixian = findViewById(R.id.tixian);
        if (type == 2){
            money_layout.setVisibility(GONE);
            fuli_text.setText("参与抢购活动\n"+"顺便拿个红包");

            // Runs five seconds with one-second ticks. onTick shows the whole seconds left plus
            // one, so 4999 ms left shows 5 and 999 ms shows 1; onFinish then confirms and
            // dismisses.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    receive.setText("立即领取  "+(millisUntilFinished/1000+1));
                }
                @Override
                public void onFinish() {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    dismiss();
                }
            };
            countDownTimer.start();
        }

        if (type == 3){
            receive.setText("我知道了");
            tixian.setVisibility(VISIBLE);
        }

    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Closed by the back key or a tap outside, the popup must not confirm by itself later.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public NewcomerWelfarePopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == ic_pop_close) {
            if (countDownTimer!= null){
                countDownTimer.cancel();
            }
            // For type 3 the close icon reports a confirm, like the button; every other type
            // reports a cancel.
            if (type == 3){
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }else {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
            dismiss();
        }

        // The receive button confirms whatever the type, after stopping the countdown so onFinish
        // cannot confirm again.
        if (v ==receive) {
            if (countDownTimer!= null){
                countDownTimer.cancel();
            }
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }

    }

}
