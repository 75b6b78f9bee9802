/*
 * Binds category tabs into a list. It loads each category picture with Glide and shows the
 * category name, with selection taken from the item's own select flag. The selected item shows the
 * select_view indicator and orange text, and the others hide it and use gray text.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CategoryTypeBean;

public class VipRecycle1Adapter extends BaseQuickAdapter<CategoryTypeBean.DataBean, BaseViewHolder> {
    public VipRecycle1Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryTypeBean.DataBean item) {

        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.hot));
        holder.setText(R.id.productText, item.getCateName() + "");
        // Both states set visibility and colour, so recycled rows are always restyled.
        if (item.isSelect()) {
            holder.setGone(R.id.select_view, false);
            holder.setTextColor(R.id.productText, Color.parseColor("#FFFA6400"));
        } else {
            holder.setGone(R.id.select_view, true);
            holder.setTextColor(R.id.productText, Color.parseColor("#FF666666"));
        }

    }
}
