/*
 * Shows one category of the user's orders in a list, lets the user cancel or pay each order, and
 * for one category also shows an ad banner. The fragment argument "id" picks the order type that
 * userOrder fetches, and the payOrder, cancelOrder, handler and checkOrderPay paths each call
 * userOrder again to refresh the list. payOrder stores the returned orderId and payType in fields.
 * onResume then uses those fields to ask the server for that payment's result and clears them once
 * the server answers. The in-app SDK payment path reports back through mHandler, while the link
 * path relies on that onResume check.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.GlideShapeImageLoader;
import com.tz.carpenjoylife.bean.AdBean;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.GetAdBean;
import com.tz.carpenjoylife.bean.UserOrderBean;
import com.tz.carpenjoylife.databinding.FragmentCheckOrderBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.activity.CommonWebViewActivity;
import com.tz.carpenjoylife.ui.adapter.RechargeOrderAdapter;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeOrderFragment extends BaseFragment<FragmentCheckOrderBinding, BaseDemoViewModel> {

    /**
     * Built in initData from the "id" argument and reused by every list refresh, so initData must
     * run before any request callback touches it.
     */
    private RechargeOrderAdapter rechargeOrderAdapter;
    /**
     * Order type sent to userOrder; set only in initData (8 or 9), so it keeps its default 0 for
     * any other id.
     */
    private int type;
    /**
     * Order of the most recent payOrder response; non-empty means a payment result is still to be
     * checked on the next onResume.
     */
    private String orderId;
    /**
     * Pay type from the same response, sent with orderId to checkOrderPay and reset to 0 together
     * with it.
     */
    private int payType;
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives the SDK payment result posted from the background pay thread, so the toast and list
     * refresh run on the thread this handler belongs to.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The message object is the raw result map from payV2, wrapped here so its
                    // status field can be read.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastMessage("支付成功");
                    } else {
                        ToastMessage("支付失败");
                    }

                    // Refreshes the list whatever the outcome, so an order just paid shows its new
                    // state.
                    userOrder(type);
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };


    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(getActivity());
    }


    @Override
    public void initData() {
        super.initData();
        // A missing argument gives 0, which matches neither branch below, so no orders or ads are
        // loaded.
        int id = getArguments().getInt("id", 0);

        rechargeOrderAdapter = new RechargeOrderAdapter(R.layout.item_recharge_order_adapter, id);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(rechargeOrderAdapter);

        // Child views only fire onItemChildClick after their ids are registered here; both buttons
        // share one listener and are told apart by view id.
        rechargeOrderAdapter.addChildClickViewIds(R.id.cancel_order);
        rechargeOrderAdapter.addChildClickViewIds(R.id.to_pay);
        rechargeOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cancel_order) {
                    new XPopup.Builder(getActivity())
                            .asConfirm("提示", "您确认要取消该订单？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // position is the one captured when the button was tapped, so
                                    // the confirm dialog cancels the row that was shown at that
                                    // moment.
                                    cancelOrder(rechargeOrderAdapter.getData().get(position).getOrderId());
                                }
                            }, null)
                            .show();
                }
                if (view.getId() == R.id.to_pay) {
                    // Pays straight away, with no confirm dialog, unlike cancel.
                    payOrder(rechargeOrderAdapter.getData().get(position).getOrderId());
                }
            }
        });

        // id 1 loads type 8 orders and also requests the banner, while id 2 loads type 9 orders
        // with no banner.
        if (id == 1) {
            type = 8;
            userOrder(8);
            getAd();
        } else if (id == 2) {
            type = 9;
            userOrder(9);

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_check_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Asks for the ads at position 5 and shows them in the banner; the banner stays hidden when
     * the response has no items.
     */
    private void getAd() {
        GetAdBean getAdBean = new GetAdBean();
        getAdBean.setPosition(5);
        RetrofitClient.getInstance().create(Service.class).getAd(getAdBean)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AdBean>() {
                    @Override
                    protected void _onNext(AdBean bean) {
                        // A non-200 code or a null list is ignored silently here, unlike
                        // userOrder, which shows the server message.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            if (bean.getData().size() > 0) {
                                binding.banner.setVisibility(View.VISIBLE);
                                List<String> list = new ArrayList<>();
                                for (AdBean.DataBean dataBean : bean.getData()) {
                                    list.add(dataBean.getPic());
                                }
                                binding.banner.setImageLoader(new GlideShapeImageLoader());
                                binding.banner.setImages(list);
                                binding.banner.start();
                                binding.banner.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        // Only ads with a non-empty URL open the web page; the
                                        // others do nothing on click.
                                        if (!TextUtils.isEmpty(bean.getData().get(position).getUrl())) {
                                            CommonWebViewActivity.start(getActivity(), bean.getData().get(position).getUrl(), bean.getData().get(position).getName(), 100,bean.getData().get(position).getId());
                                        }
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }


    /**
     * The parameter shadows the field, so a caller can load any type, but every refresh in this
     * class passes the field.
     */
    private void userOrder(int type) {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).userOrder(type)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserOrderBean>() {
                    @Override
                    protected void _onNext(UserOrderBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            // Replaces the whole list rather than appending, so each refresh shows
                            // exactly the server's current orders.
                            rechargeOrderAdapter.setNewInstance(bean.getData());
                            // Switches between the list and the empty text, so an empty result
                            // never leaves an old list on screen.
                            if (rechargeOrderAdapter.getData().isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                            }

                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }


    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        // On success the list reloads so the cancelled order's new state appears; on a non-200
        // code only the server message is shown.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).cancelOrder(orderId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            ToastUtils.showShort("取消订单成功");
                            userOrder(type);
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * 支付
     */
    private void payOrder(String orderId) {
        // Asks the server for payment data for the order, then either runs the SDK payment in-app
        // or opens a payment link, depending on arouseType.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).payOrder(orderId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            // The outer class name is needed because the method parameter is also
                            // named orderId.
                            RechargeOrderFragment.this.orderId = bean.getData().getOrderId();
                            payType = bean.getData().getPayType();
                            // arouseType 0 uses the in-app SDK with aliPayData; any other value
                            // opens mhPayData as a link.
                            if (bean.getData().getArouseType() == 0) {
                                //唤起支付宝
                                if (bean.getData().getAliPayData() == null) {
                                    ToastUtils.showShort("获取支付信息失败，请联系客服");
                                    return;
                                }
                                // payV2 blocks until the payment flow ends, so it runs on a new
                                // thread and hands its result back through mHandler.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(getActivity());
                                        Map<String, String> result = alipay.payV2(bean.getData().getAliPayData(), true);
                                        Log.i("msp", result.toString());

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        // Posting the map with SDK_PAY_FLAG routes it to the
                                        // success or failure branch in handleMessage.
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                //打开支付链接
                                if (bean.getData().getMhPayData() == null) {
                                    ToastUtils.showShort("获取支付信息失败，请联系客服");
                                    return;
                                }


                                // Opens the payment URL in an outside app via ACTION_VIEW; the
                                // result is only learned later, when onResume runs checkOrderPay.
                                Uri uri = Uri.parse(bean.getData().getMhPayData());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);

                            }
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment comes back to the foreground, including the return from the
        // payment link or SDK screen.
        checkOrderPay();
    }

    // 返回页面时查询上一笔支付订单的结果
    private void checkOrderPay() {
        // Nothing to check until payOrder has stored an order, and after a check has cleared it.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        // The third argument is passed as the constant 1.
        RetrofitClient.getInstance().create(Service.class).checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Cleared before acting on the result so that a later onResume does not
                        // query the same order again.
                        orderId = null;
                        payType = 0;
                        if (bean.getCode() == 200) {
                            ToastMessage("支付成功");
                        } else {
                            ToastMessage("支付失败");
                        }
                        userOrder(type);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // On error orderId and payType stay set, so the next onResume sends the
                        // same query again.
                        ToastMessage(e.message);
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
