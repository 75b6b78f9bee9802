/*
 * Binds withdrawal records into list rows, showing the order id, a transfer status label, the
 * payout channel, the amount, and the examine and arrival times, each with a prefix.
 */
package com.tz.carpenjoylife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CashOutListBean;

public class WithdrawalAdapter extends BaseQuickAdapter<CashOutListBean.DataDTO, BaseViewHolder> {
    public WithdrawalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashOutListBean.DataDTO item) {
        // Each conditional keeps the previous value unless its status matches. Statuses 0 to 3 map
        // to pending, transferring, success and failure, and any other status leaves the label
        // empty.
        String name = "";
        name = item.getTransferStatus() == 0 ? "待处理" : name;
        name = item.getTransferStatus() == 1 ? "转账中" : name;
        name = item.getTransferStatus() == 2 ? "转账成功" : name;
        name = item.getTransferStatus() == 3 ? "转账失败" : name;
        // A type of 0 shows WeChat and any other value shows Alipay. getMoney must be non-null
        // because toString is called on it.
        holder.setText(R.id.orderId, "订单号：" + item.getOrderId())
                .setText(R.id.transferStatus, name)
                .setText(R.id.type, item.getType() == 0 ? "微信" : "支付宝")
                .setText(R.id.money, "提现" + item.getMoney().toString() + "元")
                .setText(R.id.examineTime, "审批时间：" + item.getExamineTime())
                .setText(R.id.arrivalTime, "到账时间：" + item.getArrivalTime());
    }
}
