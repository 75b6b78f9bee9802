/*
 * List adapter that binds each message's title, content and creation time to three TextViews of
 * its row, with no formatting.
 */
package com.tz.carpenjoylife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataDTO, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataDTO item) {

        helper
                .setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.createTime, item.getCreateTime());
    }
}
