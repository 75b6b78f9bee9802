/*
 * A bottom sheet with two payment rows and a cancel button. The first row (zfb_pay_layout) reports
 * through the confirm listener and the second (wx_pay_layout) through the cancel listener. Each
 * row then dismisses. Cancel only dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;

public class ChoosePayTypePopView extends BottomPopupView {
	public ChoosePayTypePopView(Context context) {
		super(context);
	}
	
	OnCancelListener cancelListener;
	OnConfirmListener confirmListener;
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_choose_pay_type;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		LinearLayout zfb_pay_layout = findViewById(R.id.zfb_pay_layout);
		LinearLayout wx_pay_layout = findViewById(R.id.wx_pay_layout);
		TextView cancel = findViewById(R.id.cancel);
		zfb_pay_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Neither listener is null-checked, so setListener must supply both before either
				// row is tapped.
				confirmListener.onConfirm();
				dismiss();
			}
		});
		wx_pay_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cancel listener here stands for choosing the second payment row, not for
				// backing out. The cancel button below triggers no callback.
				cancelListener.onCancel();
				dismiss();
			}
		});
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	/**
	 * Returns this for chaining, for example new ChoosePayTypePopView(ctx).setListener(a, b).
	 */
	public ChoosePayTypePopView setListener(OnConfirmListener confirmListener,OnCancelListener cancelListener) {
		this.confirmListener = confirmListener;
		this.cancelListener = cancelListener;
		return this;
	}
}
