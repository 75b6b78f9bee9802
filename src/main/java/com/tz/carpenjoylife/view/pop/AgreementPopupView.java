/*
 * A centered consent dialog that shows the user-agreement text with two clickable highlighted
 * links and an agree checkbox. The links open bundled HTML assets in CommonWebViewActivity. The
 * cancel button calls the optional cancel listener and dismisses. The confirm button works only
 * once the checkbox is ticked; it then calls the optional confirm listener and dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.ToastUtils;

public class AgreementPopupView extends CenterPopupView implements View.OnClickListener {
	TextView tv_cancel, tv_confirm;
	private CheckBox check_box;
	OnCancelListener cancelListener;
	OnConfirmListener confirmListener;
	
	/**
	 * A non-zero bindLayoutId replaces the default layout (see getImplLayoutId). A zero value
	 * falls back to popup_agreement.
	 */
	public AgreementPopupView(Context context, int bindLayoutId) {
		super(context);
		this.bindLayoutId = bindLayoutId;
		addInnerContent();
	}
	
	public AgreementPopupView(Context context) {
		super(context);
		addInnerContent();
	}
	
	@Override
	protected int getImplLayoutId() {
		// Zero means no custom layout was supplied, so the bundled popup_agreement layout is used.
		return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_agreement;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		tv_cancel = findViewById(R.id.tv_cancel);
		tv_confirm = findViewById(R.id.tv_confirm);
		check_box = findViewById(R.id.check_box);
		tv_cancel.setOnClickListener(this);
		tv_confirm.setOnClickListener(this);
		
		TextView tv_content = findViewById(R.id.tv_content);
		// The two bracketed titles passed after the text must appear verbatim in it to be
		// highlighted. The first click handler goes with the first title, and the second with the
		// second.
		CommonUtils.setTextHighLightWithClick(tv_content, "欢迎使用鲤享生活！我们将通过《鲤享生活用户协议》和《鲤享生活隐私协议》帮助你了解我们为你提供的服务，及收集、处理个人信息方式。" +
						"\n点击“同意”按钮代表你已同意前述协议及以下约定。"
				, "《鲤享生活用户协议》"
				, "《鲤享生活隐私协议》",
				new OnClickListener() {
					@Override
					public void onClick(View widget) {
						// Opens the bundled user-agreement page. The trailing 1 (and 2 for the
						// privacy page below) is passed through to CommonWebViewActivity
						// unchanged.
						CommonWebViewActivity.start(getContext(), "file:///android_asset/UserAgreement.html", 1);
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View widget) {
						CommonWebViewActivity.start(getContext(), "file:///android_asset/PrivacyAgreement.html", 2);
					}
				});
	}
	
	@Override
	protected void applyDarkTheme() {
		super.applyDarkTheme();
	}
	
	
	/**
	 * Both listeners may be null; onClick checks each before calling it. Returns this for
	 * chaining.
	 */
	public AgreementPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
		this.confirmListener = confirmListener;
		this.cancelListener = cancelListener;
		return this;
	}
	
	@Override
	public void onClick(View v) {
		if (v == tv_cancel) {
			if (cancelListener != null)
				cancelListener.onCancel();
			dismiss();
		}
		if (v == tv_confirm) {
			// An unticked checkbox blocks confirmation. A toast asks the user to tick it, and the
			// dialog stays open without calling the listener.
			if (!check_box.isChecked()) {
				ToastUtils.showShort("请先确认勾选");
				return;
			}
			if (confirmListener != null)
				confirmListener.onConfirm();
			dismiss();
		}
		
	}
}
