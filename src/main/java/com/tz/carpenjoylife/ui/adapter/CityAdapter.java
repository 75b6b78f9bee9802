/*
 * List adapter that writes each area item's name into the city TextView of its row; it shows no
 * other field.
 */
package com.tz.carpenjoylife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.AreaListBean;

public class CityAdapter extends BaseQuickAdapter<AreaListBean.DataBean, BaseViewHolder> {

    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.DataBean item) {

        helper.setText(R.id.city, item.getName());

    }
}
