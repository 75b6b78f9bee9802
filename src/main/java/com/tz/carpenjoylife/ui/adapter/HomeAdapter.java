/*
 * List adapter for home-page products. It loads the image with Glide, shows the struck-through
 * price, the name and the snatch price, and marks whether the user has already joined.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.ProductPeriodBean;

public class HomeAdapter extends BaseQuickAdapter<ProductPeriodBean.DataBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPeriodBean.DataBean item) {

        // Glide loads the image asynchronously into the row's ImageView, using the adapter's
        // context.
        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.img));

        helper.setText(R.id.price, item.getPrice()+"")
                .setText(R.id.productName, item.getProductName())
                .setText(R.id.snatchPrice,item.getSnatchPrice()+"");

        TextView price=helper.getView(R.id.price);
        // setFlags overwrites all paint flags, so antialiasing is set together with the
        // strike-through line.
        price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中间的线

        TextView join=helper.getView(R.id.join);

        // isJoin 1 shows 已参与 on an orange gradient; any other value clears the text and uses the
        // ic_home2 image as background. When isJoin is null, neither branch runs and the label
        // keeps whatever the reused view last showed.
        if (item.getIsJoin()!=null){
            if (item.getIsJoin()==1){
                join.setText("已参与");
                join.setBackgroundResource(R.drawable.bg_gradient_orange_24);
            }else {
                join.setText("");
                join.setBackgroundResource(R.mipmap.ic_home2);
            }
        }

    }
}
