/*
 * List adapter for category product rows. Each row shows the sale price, the name, the
 * struck-through original price with ￥ and a description line; that line is hidden when the
 * description is null or empty.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.RightInfoListBean;

public class CategoryAdapter extends BaseQuickAdapter<RightInfoListBean.DataBean, BaseViewHolder> {

    public CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightInfoListBean.DataBean item) {

        // setGone is decided per item, so a reused row hides or shows the description line again
        // according to the new item's text.
        helper.setText(R.id.salePrice, item.getSalePrice() + "")
                .setText(R.id.productName, item.getProductName() )
                .setText(R.id.originalPrice, "￥"+item.getOriginalPrice() )
                .setText(R.id.productInfo, item.getProductInfo())
                .setGone(R.id.productInfo,TextUtils.isEmpty(item.getProductInfo()));

        TextView originalPrice = helper.getView(R.id.originalPrice);
        // setFlags replaces every paint flag, which is why antialiasing is listed next to the
        // strike-through.
        originalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//中间的线

    }
}
