/*
 * Binds category entries into list rows. It loads the picture with Glide, showing the ic_my15
 * image until the load finishes, and puts the entry's name in the name view and its mark text in
 * the price view.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CategoryBean;

public class VipRecycle2Adapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    public VipRecycle2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean.DataBean item) {
        Glide.with(getContext()).load(item.getPic()).placeholder(R.mipmap.ic_my15).into((ImageView) holder.getView(R.id.icon));
        holder.setText(R.id.name, item.getName()).
                setText(R.id.price, item.getMark());
    }
}
