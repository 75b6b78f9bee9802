/*
 * Static helpers that show a one-off confirm dialog titled "提示" with the popup_common_simp layout.
 * Each dialog is destroyed on dismiss. Each given listener is wrapped in an anonymous one that
 * forwards the call.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;

public class CommonPopView {
	/**
	 * The cancel button is always shown (isHideCancel is false). Both listeners are called without
	 * null checks, so both must be non-null.
	 */
	public static void commonSimPop(Context context, String content, String cancel, String confirm, OnConfirmListener onConfirmListener, OnCancelListener onCancelListener) {
		// isDestroyOnDismiss(true) destroys the popup when it closes, so each call builds a fresh
		// dialog rather than reusing one.
		new XPopup.Builder(context)
				.isDestroyOnDismiss(true)
				.asConfirm(
						"提示",
						content,
						cancel,
						confirm, new OnConfirmListener() {
							@Override
							public void onConfirm() {
								onConfirmListener.onConfirm();
							}
						}, new OnCancelListener() {
							@Override
							public void onCancel() {
								onCancelListener.onCancel();
							}
						}
						, false, R.layout.popup_common_simp)
				.show();
	}
	
	/**
	 * The same as the overload above, except that isHideCancel controls whether the cancel button
	 * is hidden. Both listeners must still be non-null.
	 */
	public static void commonSimPop(Context context, String content, String cancel, String confirm, OnConfirmListener onConfirmListener, OnCancelListener onCancelListener,boolean isHideCancel) {
		new XPopup.Builder(context)
				.isDestroyOnDismiss(true)
				.asConfirm(
						"提示",
						content,
						cancel,
						confirm, new OnConfirmListener() {
							@Override
							public void onConfirm() {
								onConfirmListener.onConfirm();
							}
						}, new OnCancelListener() {
							@Override
							public void onCancel() {
								onCancelListener.onCancel();
							}
						}
						, isHideCancel, R.layout.popup_common_simp)
				.show();
	}
}
