/*
 * List adapter for join records. It loads the product image, chooses the status label and the
 * bottom layout from the draw state and the hit status, and then fills the period, name, join
 * time, participant count, stock and red-packet amount.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.ProductJoinListBean;

public class JoinRecordAdapter extends BaseQuickAdapter<ProductJoinListBean.DataBean, BaseViewHolder> {

    public JoinRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductJoinListBean.DataBean item) {

        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.img));

        TextView statusText = helper.getView(R.id.status_text);

        // isOpen 0 hides the bottom layout and shows a fixed draw-time notice; any other value
        // shows the bottom layout and picks the label from the hit status.
        if (item.getIsOpen() == 0) {
            helper.setGone(R.id.bottom_layout,true);
            statusText.setBackgroundResource(R.drawable.bg_red_8);
            statusText.setText("明天10点开奖");
        } else {
            helper.setGone(R.id.bottom_layout,false);

            // Hit status 1 and 2 restyle the label; any other value shows the period on the red
            // background.
            if (item.getHitStatus() == 1) {
                statusText.setBackgroundResource(R.drawable.bg_orange_8);
                statusText.setText("恭喜你中奖了");
            } else if (item.getHitStatus() == 2) {
                statusText.setBackgroundResource(R.drawable.bg_gray_8_1);
                statusText.setText("很遗憾，您没有抢到");
            } else {
                statusText.setBackgroundResource(R.drawable.bg_red_8);
                statusText.setText("第" + item.getPeriod().substring(2) + "期");

            }

        }

        // These fields are set for every item after the status branch. substring(2) drops the
        // first two characters, so a period of 12345 shows as 第345期; a period shorter than two
        // characters throws.
        helper.setText(R.id.period, "第" + item.getPeriod().substring(2) + "期")
                .setText(R.id.productName, item.getProductName())
                .setText(R.id.joinTime, item.getJoinTime())
                .setText(R.id.info, item.getFictiParticipateNum() + "人正在参与  |  奖品共" + item.getStock() + "份")
                .setText(R.id.integral, "本次获得红包 " + item.getPrice() + " 元");

    }
}
