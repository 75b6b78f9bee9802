/*
 * Binds banner entries into list rows. It loads the banner picture into the icon view with Glide,
 * without a placeholder, and shows the name in the name view and the mark text in the price view.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.BannerListBean;

public class VipTopAdapter extends BaseQuickAdapter<BannerListBean.DataBean, BaseViewHolder> {
    public VipTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerListBean.DataBean item) {
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.icon));
        holder.setText(R.id.name, item.getName()).
                setText(R.id.price, item.getMark());
    }
}
