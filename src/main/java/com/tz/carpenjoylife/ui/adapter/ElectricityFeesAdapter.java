/*
 * List adapter for recharge amount options. Each row shows the sale price with ¥ and the
 * struck-through original price, and is styled red when the item's select flag is set and gray
 * otherwise. The name view only gets a background here; this adapter sets no text on it.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.RechargeListBean;

public class ElectricityFeesAdapter extends BaseQuickAdapter<RechargeListBean.DataBean, BaseViewHolder> {

    public ElectricityFeesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean.DataBean item) {

            helper.setText(R.id.salePrice, "¥" + item.getSalePrice())
                    .setText(R.id.originalPrice, "原价 ¥ " + item.getOriginalPrice());

            TextView originalPrice = helper.getView(R.id.originalPrice);
            // setFlags replaces all paint flags, so antialiasing must be given again together with
            // the strike-through.
            originalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中间的线

            LinearLayout prepaid_refill_layout = helper.getView(R.id.prepaid_refill_layout);
            TextView name = helper.getView(R.id.name);
            TextView money = helper.getView(R.id.money);
            TextView salePrice = helper.getView(R.id.salePrice);

            // Every styled property is set in both branches, so a reused view never carries over
            // the selected colors.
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
