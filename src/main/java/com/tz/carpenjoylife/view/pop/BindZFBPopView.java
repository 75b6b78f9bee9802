/*
 * A centered form for entering or editing a real name and an account, built on two EditTexts. When
 * isAccountAdd is false, the fields are prefilled and the title switches to the edit wording. The
 * complete button checks that both fields are non-empty and then calls the optional confirm
 * listener and dismisses. The caller reads the entered values through getName() and getPhone().
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.utils.ToastUtils;

public class BindZFBPopView extends CenterPopupView implements View.OnClickListener {
	ImageView close_img;
	Button complete, cancel;
	String realName, account;
	boolean isAccountAdd;
	OnCancelListener cancelListener;
	OnConfirmListener confirmListener;
	EditText name, phone;
	
	public BindZFBPopView(Context context, int bindLayoutId) {
		super(context);
		this.bindLayoutId = bindLayoutId;
		addInnerContent();
	}
	
	/**
	 * realName and account only take effect when isAccountAdd is false. In that case
	 * initPopupContent copies them into the fields.
	 */
	public BindZFBPopView(Context context, String realName, String account, boolean isAccountAdd) {
		super(context);
		this.realName = realName;
		this.account = account;
		this.isAccountAdd = isAccountAdd;
	}
	
	@Override
	protected int getImplLayoutId() {
		return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_bind_zfb;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		close_img = findViewById(R.id.close_img);
		name = findViewById(R.id.name);
		phone = findViewById(R.id.phone);
		complete = findViewById(R.id.complete);
		cancel = findViewById(R.id.cancel);
		close_img.setOnClickListener(this);
		cancel.setOnClickListener(this);
		complete.setOnClickListener(this);
		TextView title_text = findViewById(R.id.title_text);
		// In add mode the fields keep their layout defaults and the title is left as in the
		// layout.
		if (!isAccountAdd) {
			name.setText(realName);
			phone.setText(account);
			title_text.setText("修改绑定支付宝账号");
		}
	}
	
	/**
	 * Reads the EditText live, so the value reflects the current text rather than the realName
	 * given to the constructor.
	 */
	public String getName() {
		return name.getText().toString();
	}
	
	public String getPhone() {
		return phone.getText().toString();
	}
	
	
	@Override
	protected void applyDarkTheme() {
		super.applyDarkTheme();
	}
	
	public BindZFBPopView setListener(OnConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
		return this;
	}
	
	@Override
	public void onClick(View v) {
		if (v == complete) {
			// The checks run in order, name first, and only the first empty field is reported.
			// Whitespace-only text is not empty and passes.
			if (name.getText().toString().isEmpty()) {
				ToastUtils.showShort("请输入真实姓名");
				return;
			}
			
			if (phone.getText().toString().isEmpty()) {
				ToastUtils.showShort("请输入支付宝账号");
				return;
			}
			if (confirmListener != null)
				confirmListener.onConfirm();
			dismiss();
		} else if (v == close_img || v == cancel) {
			dismiss();
		}
	}
}
