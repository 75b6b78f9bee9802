/*
 * A centered picker with two sex options and a close icon. Tapping an option sets sex (woman 1,
 * man 0) and calls the optional confirm listener, which reads the value through getSex(). Only the
 * close icon dismisses the popup here.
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

public class ChooseSexPopView extends CenterPopupView implements View.OnClickListener {
	ImageView close_img;
	TextView woman_text, man_text;
	OnCancelListener cancelListener;
	OnConfirmListener confirmListener;
	/**
	 * Defaults to 0, the same value as the man option, until an option is tapped.
	 */
	int  sex;
	
	public ChooseSexPopView(Context context, int bindLayoutId) {
		super(context);
		this.bindLayoutId = bindLayoutId;
		addInnerContent();
	}
	
	public ChooseSexPopView(Context context) {
		super(context);
	}
	
	@Override
	protected int getImplLayoutId() {
		return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_set_sex;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		close_img = findViewById(R.id.close_img);
		woman_text = findViewById(R.id.woman_text);
		man_text = findViewById(R.id.man_text);
		close_img.setOnClickListener(this);
		woman_text.setOnClickListener(this);
		man_text.setOnClickListener(this);
	}
	/**
	 * Returns 1 after the woman option and 0 after the man option. Before any tap it returns the
	 * default, 0.
	 */
	public int getSex(){
		return sex;
	}
	
	@Override
	protected void applyDarkTheme() {
		super.applyDarkTheme();
	}
	
	public ChooseSexPopView setListener(OnConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
		return this;
	}
	
	@Override
	public void onClick(View v) {
		// Selecting an option leaves the popup open. Only the close icon branch calls dismiss.
		if (v == woman_text) {
			this.sex = 1;
			if (confirmListener != null)
				confirmListener.onConfirm();
		} else if (v == man_text) {
			this.sex = 0;
			if (confirmListener != null)
				confirmListener.onConfirm();
		} else if (v == close_img) {
			dismiss();
		}
	}
}
