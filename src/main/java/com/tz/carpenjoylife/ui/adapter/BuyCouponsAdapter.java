/*
 * List adapter for purchasable coupon products. Each row shows the sale price, the struck-through
 * original price and the name, and is styled red or gray by the item's select flag. The adapter
 * only reads isSelect, so the row changes color only when it is bound again after the flag
 * changes.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.RightInfoListBean;

public class BuyCouponsAdapter extends BaseQuickAdapter<RightInfoListBean.DataBean, BaseViewHolder> {

    public BuyCouponsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightInfoListBean.DataBean item) {

        helper.setText(R.id.salePrice, "¥" + item.getSalePrice())
                .setText(R.id.originalPrice, "原价 ¥ " + item.getOriginalPrice())
                .setText(R.id.name, item.getProductName());

        TextView originalPrice = helper.getView(R.id.originalPrice);
        // setFlags replaces all paint flags, so antialiasing is set again together with the
        // strike-through on every bind.
        originalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中间的线

        LinearLayout prepaid_refill_layout = helper.getView(R.id.prepaid_refill_layout);
        TextView name = helper.getView(R.id.name);
        TextView money = helper.getView(R.id.money);
        TextView salePrice = helper.getView(R.id.salePrice);

        // Both branches set the same four properties, so a reused view that showed a selected item
        // never keeps red styling when it is bound to an unselected one.
        if (item.isSelect()) {
            prepaid_refill_layout.setBackgroundResource(R.drawable.bg_border_red_4);
            name.setBackgroundResource(R.drawable.bg_red_10);
            money.setTextColor(Color.parseColor("#ffff4e33"));
            salePrice.setTextColor(Color.parseColor("#ffff4e33"));
        } else {
            prepaid_refill_layout.setBackgroundResource(R.drawable.bg_border_gray_4);
            name.setBackgroundResource(R.drawable.bg_gray_10);
            money.setTextColor(Color.parseColor("#ff000000"));
            salePrice.setTextColor(Color.parseColor("#ff000000"));
        }
    }
}
