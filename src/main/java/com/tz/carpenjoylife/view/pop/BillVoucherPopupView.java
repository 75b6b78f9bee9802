/*
 * A centered coupon picker that lists CouponBean entries in a two-column grid. Tapping a coupon
 * records its id and price and calls the confirm listener, and the caller reads them back through
 * billVoucherId() and couponPrice(). The "not use" button calls the cancel listener and dismisses.
 * The close icon only dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CouponBean;

import java.util.List;

public class BillVoucherPopupView extends CenterPopupView implements View.OnClickListener {
	ImageView ic_pop_close;
	private TextView not_use;
	OnCancelListener cancelListener;
	OnConfirmListener confirmListener;
	private List<CouponBean.DataBean> couponBeanList;
	private int billVoucherId;
	private String couponPrice;
	
	public BillVoucherPopupView(Context context, int bindLayoutId) {
		super(context);
		this.bindLayoutId = bindLayoutId;
		addInnerContent();
	}
	
	/**
	 * The list passed here is the one the adapter displays. Item clicks index into it, so it must
	 * not change between display and click.
	 */
	public BillVoucherPopupView(Context context, List<CouponBean.DataBean> couponBeanList) {
		super(context);
		this.couponBeanList = couponBeanList;
	}
	
	@Override
	protected int getImplLayoutId() {
		return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_bill_voucher;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		ic_pop_close = findViewById(R.id.ic_pop_close);
		not_use = findViewById(R.id.not_use);
		ic_pop_close.setOnClickListener(this);
		
		not_use.setOnClickListener(this);
		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		BillVoucherAdapter billVoucherAdapter = new BillVoucherAdapter(R.layout.item_bill_voucher);
		// Two columns per row. Each cell is rendered by BillVoucherAdapter from item_bill_voucher.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
		recyclerView.setAdapter(billVoucherAdapter);
		billVoucherAdapter.setNewInstance(couponBeanList);
		billVoucherAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				// The position from the adapter indexes couponBeanList directly, because that same
				// list was handed to setNewInstance above.
				billVoucherId = couponBeanList.get(position).getId();
				couponPrice   = couponBeanList.get(position).getCouponPrice().toString();
				// Called without a null check, so setListener must supply a confirm listener
				// before any coupon is tapped. Selecting a coupon does not dismiss the popup.
				confirmListener.onConfirm();
			}
		});
	}
	
	/**
	 * Returns 0 until a coupon has been tapped, and after that the id of the last tapped coupon.
	 */
	public int billVoucherId() {
		return billVoucherId;
	}
	
	@Override
	protected void applyDarkTheme() {
		super.applyDarkTheme();
	}
	
	/**
	 * Returns null until a coupon has been tapped. After that it holds the string form of the
	 * tapped coupon's price.
	 */
	public String couponPrice(){
		return couponPrice;
	}
	
	public BillVoucherPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
		this.confirmListener = confirmListener;
		this.cancelListener = cancelListener;
		return this;
	}
	
	@Override
	public void onClick(View v) {
		if (v == ic_pop_close) {
			dismiss();
		}
		// "Not use" reports through the cancel listener, which is null-checked, and then closes.
		// The close icon at the top only closes, with no callback.
		if (v == not_use) {
			if (cancelListener != null)
				cancelListener.onCancel();
			dismiss();
		}
	}
	
	private class BillVoucherAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
		
		public BillVoucherAdapter(int layoutResId) {
			super(layoutResId);
		}
		
		@Override
		protected void convert(BaseViewHolder holder, CouponBean.DataBean couponBean) {
			// Each cell shows the discount and its minimum spend. For example, a price of 10 with
			// a minimum of 100 gives "¥10" and "满100可用".
			holder.setText(R.id.couponPrice, "¥" + couponBean.getCouponPrice())
					.setText(R.id.useMinPrice, "满" + couponBean.getUseMinPrice() + "可用");
		}
		
	}
	
}
