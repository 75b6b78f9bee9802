/*
 * Lists the user's orders of one kind, lets each order be cancelled or paid, and reports how the
 * payment went. The launch extra picks which order type is fetched. userOrder fills the adapter
 * and runs again after each cancel, each payment result and each payment check, so the list
 * follows the server. Paying first asks the server for payment data, then either runs the Alipay
 * SDK on a worker thread that returns its result through mHandler, or opens a returned URI in
 * another app. payOrder and checkOrderPay share the orderId and payType fields: they are set when
 * payment data arrives and read on the next onResume to ask the server whether the order was paid.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.UserOrderBean;
import com.tz.carpenjoylife.databinding.ActivityRechargeOrderBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.RechargeOrderAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.ToastUtils;

import java.util.Map;

public class RechargeOrderActivity extends BaseActivity<ActivityRechargeOrderBinding, BaseDemoViewModel> {

    private RechargeOrderAdapter rechargeOrderAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    /**
     * Launches the screen with type as the "bundle.extra" int. initData maps this value to the
     * order type it queries, and only 1 and 2 start a load.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RechargeOrderActivity.class);
        intent.putExtra("bundle.extra", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "订单查询");
        // The adapter gets the raw launch value, not the mapped order type; a missing extra gives
        // 0.
        rechargeOrderAdapter = new RechargeOrderAdapter(R.layout.item_recharge_order_adapter, getIntent().getIntExtra("bundle.extra", 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rechargeOrderAdapter);

        // Both buttons must be registered as child click views, or onItemChildClick is never
        // called for them.
        rechargeOrderAdapter.addChildClickViewIds(R.id.cancel_order);
        rechargeOrderAdapter.addChildClickViewIds(R.id.to_pay);
        rechargeOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is read again inside onConfirm, so the order cancelled is whatever is
                // at that index in the adapter's list when the user confirms.
                if (view.getId() == R.id.cancel_order) {
                    new XPopup.Builder(RechargeOrderActivity.this)
                            .asConfirm("提示", "您确认要取消该订单？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    cancelOrder(rechargeOrderAdapter.getData().get(position).getOrderId());
                                }
                            }, null)
                            .show();
                }

                if (view.getId() == R.id.to_pay) {
                    payOrder(rechargeOrderAdapter.getData().get(position).getOrderId());
                }
            }
        });

        // Extra 1 selects order type 8 and extra 2 selects type 9. The choice is kept in the type
        // field so that reloads after a cancel or a payment query the same list. Any other value
        // leaves type at 0 and fetches nothing.
        if (getIntent().getIntExtra("bundle.extra", 0) == 1) {
            type = 8;
            userOrder(8);
        } else if (getIntent().getIntExtra("bundle.extra", 0) == 2) {
            type = 9;
            userOrder(9);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * payOrder sets it from the server's payment data and checkOrderPay clears it once the server
     * replies; onResume runs a payment check only while orderId is non-empty.
     */
    private String orderId;
    private int type;
    private int payType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Fetches orders of the given type and replaces the adapter's whole list. The loading dialog
     * is dismissed on both success and error. The list changes only on a 200 code with non-null
     * data; any other response just shows the server message and leaves the previous list on
     * screen. An empty list hides the RecyclerView and shows the no-data text, and a non-empty one
     * does the reverse.
     */
    private void userOrder(int type) {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).userOrder(type)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserOrderBean>() {
                    @Override
                    protected void _onNext(UserOrderBean userOrderBean) {
                        dismissLoading();
                        if (userOrderBean.getCode() == 200 && userOrderBean.getData() != null) {
                            rechargeOrderAdapter.setNewInstance(userOrderBean.getData());
                            if (rechargeOrderAdapter.getData().isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                            }
                        } else {
                            ToastMessage(userOrderBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException exception) {
                        ToastMessage(exception.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Cancels one order by id. On a 200 code it shows a success toast and reloads the current
     * type's list so the cancelled order's new state appears; otherwise it only shows the server
     * message.
     */
    private void cancelOrder(String orderId) {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).cancelOrder(orderId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200) {
                            ToastUtils.showShort("取消订单成功");
                            userOrder(type);
                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException exception) {
                        ToastMessage(exception.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Asks the server for one order's payment data. An arouseType of 0 goes to the Alipay SDK with
     * aliPayData, and any other value opens mhPayData as a URI with ACTION_VIEW. If the payload
     * for the chosen route is null, it stops with a toast, but orderId and payType have already
     * been stored.
     */
    private void payOrder(String orderId) {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).payOrder(orderId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean baseBean) {
                        dismissLoading();
                        if (baseBean.getCode() == 200 && baseBean.getData() != null) {
                            // Stored before either route starts, so the onResume that follows the
                            // return from the payment app can call checkOrderPay with them.
                            RechargeOrderActivity.this.orderId = baseBean.getData().getOrderId();
                            RechargeOrderActivity.this.payType = baseBean.getData().getPayType();
                            if (baseBean.getData().getArouseType() == 0) {
                                if (baseBean.getData().getAliPayData() == null) {
                                    ToastUtils.showShort("获取支付信息失败，请联系客服");
                                    return;
                                }

                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a
                                // new thread and passes its result map to mHandler instead of
                                // touching views here.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {

                                        PayTask alipay = new PayTask(RechargeOrderActivity.this);
                                        Map<String, String> result = alipay.payV2(baseBean.getData().getAliPayData(), true);
                                        Log.i("msp", result.toString());

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {

                                if (baseBean.getData().getMhPayData() == null) {
                                    ToastUtils.showShort("获取支付信息失败，请联系客服");
                                    return;
                                }

                                Uri uri = Uri.parse(baseBean.getData().getMhPayData());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                        } else {
                            ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException exception) {
                        ToastMessage(exception.message);
                        dismissLoading();
                    }
                });
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main thread's looper and handleMessage can update the UI and start the reload.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastMessage("支付成功");
                    } else {
                        ToastMessage("支付失败");
                    }
                    // The list is reloaded whether the payment succeeded or failed.
                    userOrder(type);
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        checkOrderPay();
    }

    /**
     * Runs on every resume but returns at once unless a payOrder response left an orderId behind.
     * Both fields are cleared as soon as any server reply arrives, so each stored order is checked
     * once. On error they are kept, and the next resume tries again.
     */
    private void checkOrderPay() {

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        RetrofitClient.getInstance().create(Service.class).checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        orderId = null;
                        payType = 0;
                        if (baseBean.getCode() == 200) {
                            ToastMessage("支付成功");
                        } else {
                            ToastMessage("支付失败");
                        }
                        userOrder(type);
                    }

                    @Override
                    protected void _onError(ApiException exception) {
                        ToastMessage(exception.message);
                    }
                });

    }

}
