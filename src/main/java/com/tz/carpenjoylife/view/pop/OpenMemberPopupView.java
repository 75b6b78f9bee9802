/*
 * A centered membership popup: the close icon reports a cancel and the open text reports a
 * confirm, each followed by dismiss. Callbacks come from setListener and may be null, in which
 * case the tap only dismisses.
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

public class OpenMemberPopupView extends CenterPopupView implements View.OnClickListener {


    /**
     * bindLayoutId is set before addInnerContent() because getImplLayoutId() reads it; passing 0
     * falls back to the default membership layout.
     */
    public OpenMemberPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    public OpenMemberPopupView(Context context) {
        super(context);
    }

    ImageView ic_pop_close;
    ImageView img;
    TextView open;

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_open_member;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ic_pop_close = findViewById(R.id.ic_pop_close);
        open = findViewById(R.id.open);
        ic_pop_close.setOnClickListener(this);
        open.setOnClickListener(this);

    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;

    public OpenMemberPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == ic_pop_close) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }

        // These are separate ifs, but a view equals at most one field, so each tap fires one
        // callback and dismisses once.
        if (v ==open) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }

    }

}
