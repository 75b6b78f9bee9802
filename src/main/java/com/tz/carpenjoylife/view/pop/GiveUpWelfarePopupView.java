/*
 * A centered popup with three tap targets. The close icon and the no_more text report a cancel,
 * and click_error reports a confirm; each of these taps then dismisses the popup. Callers attach
 * both callbacks through setListener before showing it, and a null callback is skipped.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;

public class GiveUpWelfarePopupView extends CenterPopupView implements View.OnClickListener {

    ImageView ic_pop_close;
    TextView no_more;
    TextView click_error;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    /**
     * bindLayoutId is set before addInnerContent() because getImplLayoutId() reads it to choose
     * the layout that gets added.
     */
    public GiveUpWelfarePopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    public GiveUpWelfarePopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // A nonzero custom id wins; 0 means no custom layout was given, so the default give-up
        // layout is used.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_give_up_welfare;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ic_pop_close = findViewById(R.id.ic_pop_close);
        no_more = findViewById(R.id.no_more);
        click_error = findViewById(R.id.click_error);
        ic_pop_close.setOnClickListener(this);
        no_more.setOnClickListener(this);
        click_error.setOnClickListener(this);

    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    public GiveUpWelfarePopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, but a view equals at most one field, so each tap fires one
        // callback and dismisses once.
        if (v == ic_pop_close || v ==no_more) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }

        if (v ==click_error) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }

    }

}
