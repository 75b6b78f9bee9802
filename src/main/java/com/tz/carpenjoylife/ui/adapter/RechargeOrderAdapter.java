/*
 * Binds order records into list rows, for recharge orders when type is 1 and for other orders
 * otherwise. Each row shows the product, payment channel, phone, price, order id and time. The
 * numeric order status is then mapped to a label and a background. Type only changes the wording
 * for status 1 and 2 and whether the phone_pay view is visible. The bottom action layout is shown
 * only for unpaid orders (status 0).
 */
package com.tz.carpenjoylife.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.UserOrderBean;

/**
 * 充值记录
 */
public class RechargeOrderAdapter extends BaseQuickAdapter<UserOrderBean.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction; 1 selects the recharge wording and shows phone_pay.
     */
    private int type;

    public RechargeOrderAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserOrderBean.DataBean item) {
        holder.setVisible(R.id.phone_pay, type == 1);
        // A payType of 1 shows Alipay and any other value shows WeChat. The to_pay view is hidden
        // when aliType exceeds 6, so 7 hides it and 6 shows it. getPayPrice must be non-null
        // because toString is called on it.
        holder.setText(R.id.productName, item.getProductName() + "")
                .setText(R.id.payType, item.getPayType() == 1 ? "支付宝" : "微信")
                .setText(R.id.userPhone, item.getUserPhone())
                .setText(R.id.payPrice, item.getPayPrice().toString() + "元")
                .setText(R.id.orderId, item.getOrderId())
                .setText(R.id.createTime, item.getCreateTime())
                .setGone(R.id.to_pay, item.getAliType() > 6 ? true : false);
        TextView orderStatus = holder.getView(R.id.orderStatus);

        // With a null status the label keeps whatever the recycled view last showed. A status
        // outside -3 to 2 matches no case and is also left unchanged.
        if (item.getOrderStatus() != null) {
            switch (item.getOrderStatus()) {
                case -3:
                    orderStatus.setText("已退款");
                    orderStatus.setBackgroundResource(R.drawable.bg_gray_24);
                    break;
                case -2:
                    orderStatus.setText("支付超时");
                    orderStatus.setBackgroundResource(R.drawable.bg_gray_24);
                    break;
                case -1:
                    orderStatus.setText("订单已取消");
                    orderStatus.setBackgroundResource(R.drawable.bg_gray_24);
                    break;
                case 0:
                    orderStatus.setText("未支付");
                    orderStatus.setBackgroundResource(R.drawable.bg_gradient_orange_24);
                    break;
                case 1:
                    if (type == 1) {
                        orderStatus.setText("充值中");
                    } else {
                        orderStatus.setText("待发货");
                    }
                    orderStatus.setBackgroundResource(R.drawable.bg_gradient_orange_24);
                    break;
                case 2:
                    if (type == 1) {
                        orderStatus.setText("已充值");
                    } else {
                        orderStatus.setText("已发货");
                    }
                    orderStatus.setBackgroundResource(R.drawable.bg_gradient_orange_24);
                    break;
            }
        }


        if (item.getOrderStatus() != null && item.getOrderStatus() == 0) {
            holder.setGone(R.id.bottom_layout, false);
        } else {
            holder.setGone(R.id.bottom_layout, true);

        }
    }
}
