/*
 * A bottom sheet for picking an address, filling the whole screen height and hosting an
 * AddressSelectView. When that view confirms, the popup stores the address and then notifies the
 * optional confirm listener, which can read it back through getAddress(). When the view cancels,
 * the popup dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.view.AddressSelectView;

public class AddressSelectPopup extends BottomPopupView {
	OnConfirmListener confirmListener;
	
	public AddressSelectPopup( Context context) {
		super( context);
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		AddressSelectView addressSelect = findViewById(R.id.addressSelect);
		addressSelect.setOnSelectConfirmListEner(new AddressSelectView.OnSelectConfirmListener()
		{
			@Override
			public void onConfirm( String address)
			{
				// The address is stored before the listener runs, so a getAddress() call inside
				// onConfirm already sees the new value. Confirming does not dismiss the popup.
				AddressSelectPopup.this.address = address;
				if(confirmListener != null){
					confirmListener.onConfirm();
				}
			}
		});
		addressSelect.setOnSelectCancelListener(new AddressSelectView.OnSelectCancelListener() {
			/**
			 * 取消监听
			 */
			@Override
			public void onCancel() {
				dismiss();
			}
		});
	}
	
	/**
	 * Returns null until the first confirm, and after that the most recent confirmed address.
	 */
	public String getAddress() {
		return address;
	}
	
	String address;
	
	/**
	 * Returns this so the call can be chained on the builder result. With no listener set, a
	 * confirm only stores the address.
	 */
	public AddressSelectPopup setListener(OnConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
		return this;
	}
	
	@Override
	protected void onShow() {
		super.onShow();
	}
	
	@Override
	protected void onDismiss() {
	}
	
	@Override
	protected int getMaxHeight() {
		// Using the full screen height as the maximum lets the popup grow as tall as the screen
		// instead of being capped lower.
		return XPopupUtils.getScreenHeight(getContext());
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_address_select;
	}
}
