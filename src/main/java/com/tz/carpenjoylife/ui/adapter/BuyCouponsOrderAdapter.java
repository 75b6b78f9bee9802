/*
 * List adapter for coupon purchase orders. It loads the product image with Glide, shows the name,
 * order number and pay time, and maps the numeric order status to a Chinese label.
 */
package com.tz.carpenjoylife.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.UserOrderBean;

public class BuyCouponsOrderAdapter extends BaseQuickAdapter<UserOrderBean.DataBean, BaseViewHolder> {

    public BuyCouponsOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderBean.DataBean item) {

        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) helper.getView(R.id.img));

        // Appending an empty string turns a null product name into the text null rather than
        // passing null to setText.
        helper.setText(R.id.productName, item.getProductName() + "")
                .setText(R.id.orderId, "订单号：" + item.getOrderId())
                .setText(R.id.payTime, "购买时间：" + item.getPayTime());

        TextView orderStatus = helper.getView(R.id.orderStatus);

        // A null status, or a code other than 0, 1, 2, -1, -2 or -3, leaves the label untouched,
        // so a reused row keeps the text of the item it showed before.
        if (item.getOrderStatus() != null) {
            switch (item.getOrderStatus()) {
                case 0:
                    orderStatus.setText("已下单");
                    break;
                case 1:
                    orderStatus.setText("待发货");
                    break;
                case 2:
                    orderStatus.setText("已发货");
                    break;
                case -1:
                    orderStatus.setText("订单取消");
                    break;
                case -2:
                    orderStatus.setText("支付超时");
                    break;
                case -3:
                    orderStatus.setText("已退款");
                    break;
            }
        }

    }
}
