/*
 * A centered app-update dialog showing the current version and the update notes. Confirm starts
 * DownloadManager on the given url and shows a progress row. DownloadInfo events arriving on RxBus
 * then update the percentage, close the dialog when the status is "over", or toast on pause,
 * cancel and error. The RxBus subscription is made in initPopupContent, registered with
 * RxSubscriptions, and removed in onDestroy.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.bus.RxSubscriptions;
import com.tz.carpenjoylife.download.DownloadInfo;
import com.tz.carpenjoylife.download.DownloadManager;
import com.tz.carpenjoylife.utils.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AppDownloadPopupView extends CenterPopupView implements View.OnClickListener {
	TextView version, tv_cancel, tv_confirm,tv_content;
	private String url,content;
	OnCancelListener cancelListener;
	OnConfirmListener confirmListener;
	LinearLayout progressLayout;
	TextView progress;
	/**
	 * A type of 1 hides the cancel button. Any other value leaves it visible.
	 */
	int  type;
	
	public AppDownloadPopupView(Context context, int bindLayoutId) {
		super(context);
		this.bindLayoutId = bindLayoutId;
		addInnerContent();
	}
	
	/**
	 * initPopupContent reads url, content and type, so these must be set before that method runs.
	 */
	public AppDownloadPopupView( Context context, String url,String content,int type) {
		super(context);
		addInnerContent();
		this.url = url;
		this.content = content;
		this.type = type;
	}
	
	@Override
	protected int getImplLayoutId() {
		return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_app_download;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		version = findViewById(R.id.version);
		tv_cancel = findViewById(R.id.tv_cancel);
		tv_confirm = findViewById(R.id.tv_confirm);
		tv_content = findViewById(R.id.tv_content);
		progressLayout = findViewById(R.id.progressLayout);
		progress = findViewById(R.id.progress);
		
		tv_confirm.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
		version.setText("v "+ AppUtils.getVersionName(getContext()));
		tv_content.setText(content);
		if (type == 1){
			tv_cancel.setVisibility(GONE);
		}
		//注册Rxbus，否则接受不到消息
		refreshDisposable = RxBus.getDefault().toObservable(DownloadInfo.class)
				.subscribe(new Consumer<DownloadInfo>() {
					public void accept(final DownloadInfo info) throws Exception {
						if ("download".equals(info.getDownloadStatus())) {
							// Integer percentage with truncation. For example, 1023 of 2048 bytes
							// gives 102300 / 2048 = 49, shown as "49%".
							long pro = (info.getProgress() * 100 / info.getTotal());
							progress.setText(pro + "%");
						} else if ("over".equals(info.getDownloadStatus())) {
							progress.setText("100%");
							// Only the "over" status closes the popup. Pause, cancel and error
							// show a toast and leave it open; after cancel or error both buttons
							// work again, so the user can retry or close it.
							dismiss();
						} else if ("pause".equals(info.getDownloadStatus())) {
							Toast.makeText(getContext(), "下载暂停", Toast.LENGTH_SHORT).show();
						} else if ("cancel".equals(info.getDownloadStatus())) {
							Toast.makeText(getContext(), "下载取消", Toast.LENGTH_SHORT).show();
							tv_confirm.setClickable(true);
							tv_cancel.setClickable(true);
						} else if ("error".equals(info.getDownloadStatus())) {
							Toast.makeText(getContext(), "下载出错", Toast.LENGTH_SHORT).show();
							tv_confirm.setClickable(true);
							tv_cancel.setClickable(true);
						}
					}
				});
		// Registering with RxSubscriptions pairs with the remove call in onDestroy. That pairing
		// ends the subscription when the popup is destroyed.
		RxSubscriptions.add(refreshDisposable);
	}
	
	/**
	 * Holds the RxBus subscription so that onDestroy can remove the same instance.
	 */
	private Disposable refreshDisposable;
	
	@Override
	protected void applyDarkTheme() {
		super.applyDarkTheme();
	}
	
	/**
	 * Either listener may be null; onClick checks before calling. Returns this for chaining.
	 */
	public AppDownloadPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
		this.cancelListener = cancelListener;
		this.confirmListener = confirmListener;
		return this;
	}
	
	@Override
	public void onClick(View v) {
		if (v == tv_confirm) {
			if (confirmListener != null)
				confirmListener.onConfirm();
			// Both buttons stay disabled while the download runs, so it cannot be started twice or
			// the dialog cancelled meanwhile.
			tv_confirm.setClickable(false);
			tv_cancel.setClickable(false);
			progressLayout.setVisibility(VISIBLE);
			//开始下载
			DownloadManager.getInstance().download(url);
		}
		
		
		if (v == tv_cancel) {
			if (cancelListener != null)
				cancelListener.onCancel();
			dismiss();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the DownloadInfo subscription, so events after destruction no longer reach this
		// popup's views.
		RxSubscriptions.remove(refreshDisposable);
	}
}
