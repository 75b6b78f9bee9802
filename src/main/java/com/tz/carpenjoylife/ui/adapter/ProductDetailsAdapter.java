/*
 * Binds recommended products into list rows. It loads the image with Glide and shows the price
 * struck through, the product name and the snatch price. An isJoin value of 1 shows the joined
 * label on an orange gradient. Any other value clears the text and uses an image background
 * instead.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.RecommendProductBean;

public class ProductDetailsAdapter extends BaseQuickAdapter<RecommendProductBean.DataDTO, BaseViewHolder> {
    public ProductDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendProductBean.DataDTO item) {
        Glide.with(getContext()).load(item.getImage()).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.price, "" + item.getPrice())
                .setText(R.id.productName, item.getProductName())
                .setText(R.id.snatchPrice, item.getSnatchPrice() + "");
        TextView tv = holder.getView(R.id.price);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView join = holder.getView(R.id.join);

        if (item.getIsJoin() == 1) {
            join.setText("已参与");
            join.setBackgroundResource(R.drawable.bg_gradient_orange_24);
        } else {
            // The text is cleared as well as the background changed, so a recycled row does not
            // keep the joined label.
            join.setText("");
            join.setBackgroundResource(R.mipmap.ic_home2);
        }

    }
}
