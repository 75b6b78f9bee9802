/*
 * Lets the user pick one of the products listed for the type passed in the launching intent, set a
 * quantity and recharge account, and place an order paid through WeChat, Alipay or a returned
 * payment link. initData wires the grid and buttons, then rightInfoList loads the products and
 * selects the first; every selection calls productInfo to fill the detail text and refresh
 * salePrice. Paying reads a stored pay-type preference, posts an order built from productId,
 * salePrice and the quantity text, then hands off to a payment SDK or opens a URI. orderId,
 * payType and toCheckOrderPay carry the order reply over to onResume, which asks the server for
 * the payment status once the user comes back.
 */
package com.tz.carpenjoylife.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.ProductInfoBean;
import com.tz.carpenjoylife.bean.RightInfoListBean;
import com.tz.carpenjoylife.databinding.ActivityBuyCouponsBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.adapter.BuyCouponsAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;

import java.math.BigDecimal;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

public class BuyCouponsActivity extends BaseActivity<ActivityBuyCouponsBinding, BaseDemoViewModel> {

    private BuyCouponsAdapter buyCouponsAdapter;

    /**
     * Id and unit price of the selected item; salePrice stays null until a list or detail reply
     * sets it, and pay() then sends a null payPrice.
     */
    private int productId;
    private BigDecimal salePrice;

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy_coupons;
    }

    @Override
    public int initVariableId() {
        return 1;

    }

    /**
     * The type goes under "bundle.extra" and initData uses it as the product type to list; with no
     * title extra the product name shows empty and the account field is prefilled.
     */
    public static void start(Context con, int type) {
        Intent intent = new Intent(con, BuyCouponsActivity.class);
        intent.putExtra("bundle.extra", type);
        con.startActivity(intent);
    }

    public static void start(Context con, int type, String title, String pic) {
        Intent intent = new Intent(con, BuyCouponsActivity.class);
        intent.putExtra("pic", pic);
        intent.putExtra("title", title);
        intent.putExtra("bundle.extra", type);
        con.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBar();
        initTitle(this, "权益购买");

        // Defaults to 0 when the launching intent has no "bundle.extra".
        int type = getIntent().getIntExtra("bundle.extra", 0);

        String title = getIntent().getStringExtra("title");
        String pic = getIntent().getStringExtra("pic");

        Glide.with(this).load(pic).into(binding.pic);
        binding.productName.setText(title);

        // QQ or Tencent products leave the account empty for the user to type; any other title,
        // including null, prefills the logged-in user's phone.
        if (title != null && (title.contains("QQ") || title.contains("腾讯"))) {
            binding.phone.setText("");
        } else {
            binding.phone.setText(MeHelper.getInstance().phone());
        }

        buyCouponsAdapter = new BuyCouponsAdapter(R.layout.item_buy_coupons);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(buyCouponsAdapter);
        buyCouponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every flag before setting one keeps exactly one item selected;
                // notifyDataSetChanged below redraws all cells to match.
                for (RightInfoListBean.DataBean bean : buyCouponsAdapter.getData()) {
                    bean.setSelect(false);
                }
                buyCouponsAdapter.getData().get(position).setSelect(true);
                productId = buyCouponsAdapter.getData().get(position).getId();
                salePrice = buyCouponsAdapter.getData().get(position).getSalePrice();

                // The detail reply may replace the salePrice taken from the list item.
                productInfo(productId);

                adapter.notifyDataSetChanged();
            }
        });

        binding.reduce.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        binding.findOrder.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);

        rightInfoList(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_order:
                BuyCouponsOrderActivity.start(this, 0);
                break;
            case R.id.reduce:
                // The count never drops below 1: at 1 the tap only toasts.
                if (getNum() == 1) {
                    ToastUtils.showShort("至少买一份");
                    return;
                }
                // The count lives only in the text field, so "3" becomes "2" here and getNum reads
                // it back when ordering.
                binding.buyCount.setText("" + (getNum() - 1));
                break;
            case R.id.add:
                binding.buyCount.setText("" + (getNum() + 1));
                break;
            case R.id.pay:
                // An empty account blocks ordering before any request is sent.
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入充值账号");
                    return;
                }
                pay();
                break;
            case R.id.customer_service:
                Intent intent = new Intent(this, Live800ChattingActivity.class);
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Parses buyCount's text, so that field must always hold an integer; parseInt throws
     * NumberFormatException otherwise.
     */
    private int getNum() {
        return Integer.parseInt(binding.buyCount.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void rightInfoList(int type) {
        RetrofitClient.getInstance().create(Service.class).rightInfoList(type)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<RightInfoListBean>() {
                    @Override
                    protected void _onNext(RightInfoListBean bean) {
                        // A reply needs code 200 and non-null data; anything else only toasts the
                        // server message.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            buyCouponsAdapter.setNewInstance(bean.getData());
                            // Selecting the first item makes pay usable without a tap; an empty
                            // list leaves productId and salePrice as they were.
                            if (!buyCouponsAdapter.getData().isEmpty()) {
                                buyCouponsAdapter.getData().get(0).setSelect(true);
                                productId = buyCouponsAdapter.getData().get(0).getId();
                                salePrice = buyCouponsAdapter.getData().get(0).getSalePrice();

                                productInfo(productId);
                            }
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    private void productInfo(int productId) {
        RetrofitClient.getInstance().create(Service.class).productInfo(productId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ProductInfoBean>() {
                    @Override
                    protected void _onNext(ProductInfoBean bean) {
                        // A reply for an item that is no longer selected is dropped.
                        if (productId != BuyCouponsActivity.this.productId) return;
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            // The detail's price overrides the list price; exchange and use info
                            // are only rewritten for type 0, so other types keep whatever text was
                            // there.
                            salePrice = bean.getData().getSalePrice();
                            binding.productInfo.setText(bean.getData().getProductInfo());
                            if (bean.getData().getType() == 0) {
                                binding.exchangeInfo.setText(bean.getData().getExchangeInfo());
                                binding.useInfo.setText(bean.getData().getUseInfo());
                            }
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    private void pay() {
        // Mapping of the stored preference: 1 orders with payBy 1, 2 with payBy 0, 3 asks in a
        // popup where confirm gives 1 and cancel gives 0, and 0 toasts that paying is unsupported;
        // any other value does nothing.
        int payType = SPUtils.getInstance().getInt("sp_pay_type", 0);
        switch (payType) {
            case 1:
                pay(1);
                break;
            case 2:
                pay(0);
                break;
            case 3: {
                new XPopup.Builder(this).asCustom(new ChoosePayTypePopView(this).setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pay(1);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        pay(0);
                    }
                })).show();
            }
            break;
            case 0:
                ToastUtils.showShort("暂不支持支付");
                break;
            default:
                break;
        }

    }

    /**
     * Filled from the order reply and read by checkOrderPay, which clears both once the server
     * answers.
     */
    private String orderId;
    private int payType;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastMessage("支付成功");
                    } else {
                        ToastMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Tags the message posted from the Alipay thread so handleMessage can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payBy 0 pays through WeChat; any other value goes to Alipay or a link, chosen by the reply's
     * arouseType.
     */
    private void pay(int payBy) {
        // The loading view is dismissed in both the reply and the error callback.
        showLoading("");
        CreateAppOrder createAppOrder = new CreateAppOrder();
        createAppOrder.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        createAppOrder.setIsVip(0);
        // Total is unit price times quantity, e.g. 9.90 × 3 = 29.70, with the scale of salePrice
        // kept by BigDecimal.
        createAppOrder.setPayPrice(salePrice == null ? null : salePrice.multiply(new BigDecimal(getNum())));
        createAppOrder.setPayType(payBy);
        createAppOrder.setPhone(binding.phone.getText().toString());
        createAppOrder.setProductId(productId);
        createAppOrder.setTotalNum(getNum());
        // Product type 6 is the same type BuyCouponsOrderActivity lists orders for.
        createAppOrder.setProductType(6);

        RetrofitClient.getInstance().create(Service.class).createAppOrder(createAppOrder)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            orderId = bean.getData().getOrderId();
                            BuyCouponsActivity.this.payType = bean.getData().getPayType();
                            if (payBy == 0) {
                                // Set so that onResume, after the user returns from WeChat, asks
                                // the server whether the order was paid.
                                toCheckOrderPay = true;
                                WxPayUtils.payWX(BuyCouponsActivity.this, bean.getData().getWxData());
                            } else {
                                // arouseType 0 runs the Alipay SDK, reporting through mHandler and
                                // not through onResume; other values open mhPayData as a URI and
                                // rely on the onResume check.
                                if (bean.getData().getArouseType() == 0) {
                                    if (bean.getData().getAliPayData() == null) {
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    //服务器返回的支付宝需要支付信息
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            // payV2 blocks until the Alipay flow ends, which is
                                            // why it runs on its own thread here and not on the
                                            // main thread.
                                            PayTask alipay = new PayTask(BuyCouponsActivity.this);
                                            Map<String, String> result = alipay.payV2(bean.getData().getAliPayData(), true);
                                            Log.i("msp", result.toString());

                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 在子线程中调用支付
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();

                                } else {
                                    if (bean.getData().getMhPayData() == null) {
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    Uri uri = Uri.parse(bean.getData().getMhPayData());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    toCheckOrderPay = true;
                                }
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

    private boolean toCheckOrderPay;

    @Override
    public void onResume() {
        super.onResume();
        // toCheckOrderPay is set only by the WeChat and link branches, so returning from elsewhere
        // runs no check.
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    private void checkOrderPay() {
        // The flag is cleared first so later resumes do not repeat the query; without an orderId
        // nothing is sent.
        toCheckOrderPay = false;
        if (TextUtils.isEmpty(orderId)) return;
        RetrofitClient.getInstance().create(Service.class)
                .checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Order data is cleared on any server reply; on error it stays set, but
                        // with the flag already off no check runs until another payment sets it.
                        orderId = null;
                        payType = 0;
                        if (bean.getCode() == 200) {
                            ToastMessage("支付成功");
                        } else {
                            ToastMessage("支付失败");
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }
}
