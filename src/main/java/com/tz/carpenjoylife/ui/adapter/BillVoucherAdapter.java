/*
 * List adapter that fills each coupon row with the coupon's price, prefixed by ¥, and its
 * minimum-spend condition.
 */
package com.tz.carpenjoylife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CouponBean;

public class BillVoucherAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {

    public BillVoucherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {

        // Values are concatenated as Java prints them, so a price of 5 and a minimum of 50 show as
        // ¥5 and 满50可用.
        helper.setText(R.id.couponPrice, "¥"+item.getCouponPrice())
                .setText(R.id.useMinPrice, "满"+item.getUseMinPrice()+"可用");

    }
}
