/*
 * Binds phone-credit recharge options into list rows, showing the sale price, the original price
 * struck through, and a red or gray style depending on the item's own select flag. The coupon
 * amount set through setUseCoupon is shared by every row. Only the selected row shows that amount
 * deducted from its sale price, with a reduction label. Other rows show the plain sale price and
 * the activity-price label.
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

import java.math.BigDecimal;

/**
 * 充值话费
 */
public class PrepaidRefillAdapter extends BaseQuickAdapter<RechargeListBean.DataBean, BaseViewHolder> {
    public PrepaidRefillAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Coupon amount as text, where empty means no coupon. Every convert call reads it with
     * isEmpty, so setUseCoupon must be called before rows are bound.
     */
    private String couponPrice;


    public void setUseCoupon(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeListBean.DataBean item) {
        holder.setText(R.id.salePrice, item.getSalePrice() + "")
                .setText(R.id.originalPrice, "原价 ¥ " + item.getOriginalPrice());
        TextView tv = holder.getView(R.id.originalPrice);
        // setFlags replaces the paint's flags with strike-through plus anti-alias on each bind.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        LinearLayout prepaidRefillLayout = holder.getView(R.id.prepaid_refill_layout);
        TextView name = holder.getView(R.id.name);
        TextView money = holder.getView(R.id.money);
        TextView salePrice = holder.getView(R.id.salePrice);

        // Both branches set all four views, so a recycled row never keeps the other state's
        // backgrounds or colours.
        if (item.isSelect()) {
            prepaidRefillLayout.setBackgroundResource(R.drawable.bg_border_red_4);
            name.setBackgroundResource(R.drawable.bg_red_10);
            money.setTextColor(Color.parseColor("#ffff4e33"));
            salePrice.setTextColor(Color.parseColor("#ffff4e33"));
        } else {
            prepaidRefillLayout.setBackgroundResource(R.drawable.bg_border_gray_4);
            name.setBackgroundResource(R.drawable.bg_gray_10);
            money.setTextColor(Color.BLACK);
            salePrice.setTextColor(Color.BLACK);
        }

        // Only the selected row gets the reduction label and the reduced price. Unselected rows,
        // and the selected row when no coupon is set, fall through to the activity-price label and
        // the plain sale price.
        if (!couponPrice.isEmpty() && item.isSelect()) {
            name.setText("已减" + couponPrice + "元");
            // The coupon is parsed as a number, so it must be numeric. A sale price of 30 with a
            // coupon of "5" shows "25.0", with the decimal that double-to-string adds.
            double sub = item.getSalePrice().subtract(new BigDecimal(couponPrice)).doubleValue();

            salePrice.setText(sub + "");
        } else if(couponPrice.isEmpty() && item.isSelect()) {
            name.setText("活动价");
            salePrice.setText(item.getSalePrice()+"");
        } else {
            name.setText("活动价");
            salePrice.setText(item.getSalePrice()+"");
        }
    }
}
