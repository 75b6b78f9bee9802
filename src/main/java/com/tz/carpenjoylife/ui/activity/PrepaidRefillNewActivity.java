/*
 * Runs a prepaid recharge screen where the user buys one of three top-up products, optionally with
 * an unused 5 or 10 coupon, paying through WeChat, the Alipay SDK or a payment link. initData
 * starts two independent requests: getVipInfo, which stores the discount price and then calls
 * coupon to count and list unused coupons and relabel the coupon buttons, and rechargeList, which
 * stores the products by original price. Button taps go through pay(type), which reads a stored
 * setting to choose the pay channel, then pay(type, setPayType), which builds and submits the
 * order and launches payment. Alipay SDK results come back through mHandler; WeChat and link
 * payments set toCheckOrderPay so onResume asks the server whether the order was paid. A confirmed
 * payment reloads coupons and products through afterPay.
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

import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CouponBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.RechargeListBean;
import com.tz.carpenjoylife.bean.VipInfoBean;
import com.tz.carpenjoylife.databinding.ActivityPrepaidRefillNewBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.RegexUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

/**
 * 预付充值（新）
 */
public class PrepaidRefillNewActivity extends BaseActivity<ActivityPrepaidRefillNewBinding, BaseDemoViewModel> {

    /**
     * Request code for the coupon purchase screen; onActivityResult reloads coupons only for this
     * code with RESULT_OK.
     */
    private static final int BUY_PREPAID_COUPONS = 1001;

    /**
     * Starts this screen, storing the given int under the extra key "bundle.extra".
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrepaidRefillNewActivity.class);
        intent.putExtra("bundle.extra", type);
        context.startActivity(intent);
    }

    /**
     * Set from the VIP info response and shown in the label of a coupon button whose count is
     * zero; it stays null until the first successful getVipInfo.
     */
    private BigDecimal rechargeDiscountPrice;//充值优惠价格

    /**
     * Each count is raised together with its list in coupon, so a count always equals its list's
     * size; onClick uses these counts to decide between buying coupons and paying.
     */
    private int coupon5Count = 0;//5元优惠卷数量
    private int coupon10Count = 0;//10元优惠卷数量
    private List<CouponBean.DataBean> coupon5BeanList;//5元优惠卷列表
    private List<CouponBean.DataBean> coupon10BeanList;//10元优惠卷列表
    /**
     * Each product is filled by rechargeList from the item whose original price truncates to 50,
     * 100 or 200; each stays null until such an item arrives, which pay checks before ordering.
     */
    private RechargeListBean.DataBean recharge50Bean;//充值产品50块信息
    private RechargeListBean.DataBean recharge100Bean;//充值产品100块信息
    private RechargeListBean.DataBean recharge200Bean;//充值产品200块信息

    @Override
    public int appTheme() {
        return Constants.THEME_FULL;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prepaid_refill_new;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBar();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.coupon5text2.setOnClickListener(this);
        binding.coupon10text2.setOnClickListener(this);
        binding.pay1.setOnClickListener(this);
        binding.pay2.setOnClickListener(this);
        binding.pay3.setOnClickListener(this);
        binding.order.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);
        binding.phone.setText(MeHelper.getInstance().phone());
        // The lists must exist before getVipInfo runs, because the coupon callback clears and
        // fills them.
        coupon5BeanList = new ArrayList<>();
        coupon10BeanList = new ArrayList<>();
        // The two requests run independently and may answer in either order; pay guards against
        // products not yet loaded.
        getVipInfo();
        rechargeList();
    }

    /**
     * 获取vip信息
     */
    private void getVipInfo() {
        // Each request here is bound to the activity lifecycle, moved off the main thread with
        // results delivered back by the schedulers transformer, and has failures mapped to
        // ApiException for _onError.
        RetrofitClient.getInstance().create(Service.class)
                .vipInfo()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<VipInfoBean>() {
                    @Override
                    protected void _onNext(VipInfoBean vipInfoBean) {
                        // Coupons are loaded only after a code 200 with data, so
                        // rechargeDiscountPrice is set before coupon labels read it; any other
                        // answer only shows the message and leaves the coupon state as it was.
                        if (vipInfoBean.getCode() == 200 && vipInfoBean.getData() != null) {
                            rechargeDiscountPrice = vipInfoBean.getData().getRechargeDiscountPrice();
                            coupon();
                        } else {
                            ToastMessage(vipInfoBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon5text2://优惠卷领取或支付
                // With no unused 5 coupon the button opens the purchase screen; otherwise it pays
                // with the first listed 5 coupon (type 1).
                if (coupon5Count == 0) {
                    switchActivityForResult(BuyPrepaidCouponsActivity.class, BUY_PREPAID_COUPONS, null);
                } else {
                    pay(1);
                }
                break;
            case R.id.coupon10text2://优惠卷领取或支付
                if (coupon10Count == 0) {
                    switchActivityForResult(BuyPrepaidCouponsActivity.class, BUY_PREPAID_COUPONS, null);
                } else {
                    pay(2);
                }
                break;
            // The three plain buttons map to order types 3, 4 and 5, the 50, 100 and 200 products
            // without a coupon.
            case R.id.pay1:
                pay(3);
                break;
            case R.id.pay2:
                pay(4);
                break;
            case R.id.pay3:
                pay(5);
                break;
            case R.id.order://充值账单
                CheckOrderActivity.start(this, 1);
                break;
            case R.id.customer_service:
                Intent intent = new Intent(this, Live800ChattingActivity.class);
                // The customer service URL gets "&navHidden=0" appended as an extra query
                // parameter before the chat screen loads it.
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed coupon purchase leaves the current coupon counts and labels
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == BUY_PREPAID_COUPONS) {
            // getVipInfo is enough to refresh coupons, since its success path calls coupon.
            getVipInfo();
        }
    }

    /**
     * Chooses the pay channel from the int stored under "sp_pay_type" (default 0): 0 refuses with
     * a toast, 1 passes setPayType 1, 2 passes setPayType 0, and 3 lets the user pick in a popup.
     * Any other value does nothing.
     */
    private void pay(int type) {
        int spPayType = SPUtils.getInstance().getInt("sp_pay_type", 0);
        switch (spPayType) {
            case 0:
                ToastUtils.showShort("暂不支持支付");
                break;
            case 1:
                pay(type, 1);
                break;
            case 2:
                pay(type, 0);
                break;
            case 3:
                // In the chooser popup, confirm orders with setPayType 1 and cancel with
                // setPayType 0, so closing the popup through cancel still places a setPayType 0
                // order.
                new XPopup.Builder(this)
                        .asCustom(new ChoosePayTypePopView(this)
                                .setListener(new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        pay(type, 1);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        pay(type, 0);
                                    }
                                }))
                        .show();
                break;
        }
    }

    //type 1：5元优惠卷充值100元
    //type 2：10元优惠卷充值200元
    //type 3：50元充值
    //type 4：100元充值
    //type 5：200元充值
    private void pay(int type, int setPayType) {
        // The phone field must be non-empty and pass the simple mobile check before any order is
        // built; both failures only show a toast.
        if (binding.phone.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(binding.phone.getText().toString())) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        // Until rechargeList has answered there is no product to order.
        if ((type == 3 ? recharge50Bean : type == 2 || type == 5 ? recharge200Bean : recharge100Bean) == null) {
            ToastUtils.showShort("暂无充值产品");
            return;
        }
        // These zero defaults matter: couponId stays 0 for types 3 to 5, which later decides
        // whether coupon fields are sent.
        int id = 0;
        int couponId = 0;
        BigDecimal couponPrice = BigDecimal.valueOf(0);
        BigDecimal payPrice = BigDecimal.valueOf(0);
        switch (type) {
            case 1:
                id = recharge100Bean.getId();
                couponId = coupon5BeanList.get(0).getId();
                couponPrice = coupon5BeanList.get(0).getCouponPrice();
                // The coupon price is taken off the sale price exactly and shown as a double, e.g. a
                // sale price of 100 and a 5 coupon give 95.0. The first unused coupon of that value is
                // used; onClick only reaches cases 1 and 2 when that coupon count is above zero.
                payPrice = BigDecimal.valueOf(recharge100Bean.getSalePrice().subtract(couponPrice).doubleValue());
                break;
            case 2:
                // Same as case 1 with the first 10 coupon, e.g. a sale price of 200 minus a 10
                // coupon gives 190.0.
                id = recharge200Bean.getId();
                couponId = coupon10BeanList.get(0).getId();
                couponPrice = coupon10BeanList.get(0).getCouponPrice();
                payPrice = BigDecimal.valueOf(recharge200Bean.getSalePrice().subtract(couponPrice).doubleValue());
                break;
            // Types 3 to 5 pay the product's sale price unchanged and send no coupon.
            case 3:
                id = recharge50Bean.getId();
                payPrice = recharge50Bean.getSalePrice();
                break;
            case 4:
                id = recharge100Bean.getId();
                payPrice = recharge100Bean.getSalePrice();
                break;
            case 5:
                id = recharge200Bean.getId();
                payPrice = recharge200Bean.getSalePrice();
                break;
        }
        // Both order callbacks dismiss the loading view, so it stays up only until the server
        // answers.
        showLoading("");
        CreateAppOrder createAppOrder = new CreateAppOrder();
        // The order always carries the current time as yyyyMMddHHmmss, isVip 0, quantity 1 and
        // product type 8, plus the chosen product and the phone typed by the user.
        createAppOrder.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        createAppOrder.setIsVip(0);
        createAppOrder.setPayType(setPayType);
        createAppOrder.setPhone(binding.phone.getText().toString());
        createAppOrder.setProductId(id);
        createAppOrder.setTotalNum(1);
        createAppOrder.setProductType(8);
        // Coupon id and price are sent only when a coupon was chosen (types 1 and 2), and only if
        // its id is nonzero.
        if (couponId != 0) {
            createAppOrder.setCouponId(couponId);
            createAppOrder.setCouponPrice(couponPrice);
        }
        createAppOrder.setPayPrice(payPrice);
        RetrofitClient.getInstance().create(Service.class)
                .createAppOrder(createAppOrder)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        // A non-200 code or missing data only shows the server message; nothing is
                        // stored and no payment starts.
                        if (bean.getCode() != 200 || null == bean.getData()) {
                            ToastMessage(bean.getMsg());
                        } else {
                            // orderId and payType are kept so checkOrderPay can ask the server
                            // about this order once the user returns from an external payment app.
                            orderId = bean.getData().getOrderId();
                            payType = bean.getData().getPayType();
                            if (setPayType == 0) {//微信
                                // The flag is set before WeChat opens, so the onResume that
                                // follows the user's return triggers the paid-status check.
                                toCheckOrderPay = true;
                                WxPayUtils.payWX(PrepaidRefillNewActivity.this, bean.getData().getWxData());
                            } else {
                                // For setPayType 1 the server's arouseType decides: 0 uses the
                                // Alipay SDK string, any other value opens the returned payment
                                // link; a missing string for either path stops with a toast.
                                if (bean.getData().getArouseType() == 0) {//支付宝
                                    if (bean.getData().getAliPayData() == null) {
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread and hands its result map to mHandler instead of
                                    // touching the UI itself.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PrepaidRefillNewActivity.this);
                                            Map<String, String> result = alipay.payV2(bean.getData().getAliPayData(), true);
                                            Log.i("msp", result.toString());
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {//通过链接拉起支付
                                    if (bean.getData().getMhPayData() == null) {
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    // The link is opened with ACTION_VIEW in whatever app handles
                                    // it, and the flag makes onResume verify the order with the
                                    // server, since no result is returned here.
                                    Uri uri = Uri.parse(bean.getData().getMhPayData());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    toCheckOrderPay = true;
                                }
                            }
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
     * Message code used to route Alipay SDK results from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only status "9000" reloads coupons and products; any other status just
                        // reports failure and keeps the current state.
                        ToastMessage("支付成功");
                        afterPay();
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
     * After a confirmed payment, coupons (through getVipInfo, whose price their labels show) and
     * products are reloaded so used coupons and changed products show up.
     */
    private void afterPay() {
        getVipInfo();
        rechargeList();
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    /**
     * orderId and payType come from the last created order; toCheckOrderPay marks that an external
     * payment was started and not yet verified.
     */
    private String orderId;
    private int payType;
    private boolean toCheckOrderPay;

    @Override
    public void onResume() {
        super.onResume();

        // Returning from WeChat or a link payment resumes this activity, which is when the order
        // status is checked.
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    private void checkOrderPay() {
        // The flag is cleared first, so later resumes do not check the same order again.
        toCheckOrderPay = false;
        // No stored order means nothing to verify, e.g. if a resume happens after a previous check
        // already cleared orderId.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Sends the stored orderId, the payType the server returned when creating the order, and a
        // fixed 1.
        RetrofitClient.getInstance().create(Service.class)
                .checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        // Any server answer ends tracking of this order; on a request error
                        // orderId and payType stay as they were while the flag remains false.
                        orderId = null;
                        payType = 0;
                        if (bean.getCode() == 200) {
                            ToastMessage("支付成功");
                            afterPay();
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

    private void coupon() {
        RetrofitClient.getInstance().create(Service.class)
                .coupon()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CouponBean>() {
                    @Override
                    protected void _onNext(CouponBean couponBean) {
                        // Counts and lists are reset before the code check, so a failed answer
                        // leaves zero counts, and taps then open the purchase screen, while the
                        // labels keep their last text.
                        coupon5BeanList.clear();
                        coupon10BeanList.clear();
                        coupon5Count = 0;
                        coupon10Count = 0;
                        if (couponBean.getCode() == 200) {
                            List<CouponBean.DataBean> dataList = couponBean.getData();
                            for (CouponBean.DataBean bean : dataList) {
                                // Only unused coupons (isUse 0) are counted; each goes to a list
                                // by its price truncated to an int, e.g. a price of 5.9 counts as
                                // a 5 coupon, and prices other than 5 or 10 are ignored.
                                if (bean.getIsUse().intValue() == 0) {//isUse：0-未使用
                                    if (bean.getCouponPrice().intValue() == 5) {
                                        coupon5Count++;
                                        coupon5BeanList.add(bean);
                                    }
                                    if (bean.getCouponPrice().intValue() == 10) {
                                        coupon10Count++;
                                        coupon10BeanList.add(bean);
                                    }
                                }
                            }
                            // This block reads rechargeDiscountPrice. Every coupon call comes from
                            // getVipInfo, right after that field is set.
                            binding.coupon5text.setText(""+coupon5Count);
                            binding.coupon10text.setText(""+coupon10Count);
                            // A zero count shows the gray "buy" look with the discount price in
                            // the text; a positive count shows the red look with a fixed pay text,
                            // matching the two branches in onClick.
                            if (coupon5Count == 0) {//领取
                                binding.coupon5text1.setText(" 张");
                                binding.coupon5layout.setBackgroundResource(R.mipmap.ic_prepaid_refill_new8);
                                binding.coupon5text2.setBackgroundResource(R.drawable.bg_gray_25_1);
                                binding.coupon5text2.setText(rechargeDiscountPrice.toString() + "元抢100券");
                            } else {
                                binding.coupon5text1.setText(" 张，长期有效");
                                binding.coupon5layout.setBackgroundResource(R.mipmap.ic_prepaid_refill_new7);
                                binding.coupon5text2.setBackgroundResource(R.drawable.bg_gradient_red_20_1);
                                binding.coupon5text2.setText("95元充100");
                            }
                            if (coupon10Count == 0) {
                                binding.coupon10text1.setText(" 张");
                                binding.coupon10layout.setBackgroundResource(R.mipmap.ic_prepaid_refill_new8);
                                binding.coupon10text2.setBackgroundResource(R.drawable.bg_gray_25_1);
                                binding.coupon10text2.setText(rechargeDiscountPrice.toString() + "元抢100券");
                            } else {
                                binding.coupon10text1.setText(" 张，长期有效");
                                binding.coupon10layout.setBackgroundResource(R.mipmap.ic_prepaid_refill_new7);
                                binding.coupon10text2.setBackgroundResource(R.drawable.bg_gradient_red_20_1);
                                binding.coupon10text2.setText("190元充200");
                            }
                        } else {
                            ToastMessage(couponBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }

    private void rechargeList() {
        // Requests the product list with argument 0 and dismisses any loading view when it
        // answers.
        RetrofitClient.getInstance().create(Service.class)
                .rechargeList(0)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<RechargeListBean>() {
                    @Override
                    protected void _onNext(RechargeListBean rechargeListBean) {
                        dismissLoading();
                        if (rechargeListBean.getCode() == 200) {
                            List<RechargeListBean.DataBean> dataList = rechargeListBean.getData();
                            for (RechargeListBean.DataBean bean : dataList) {
                                // The match uses the original price truncated to an int; if
                                // several items match, the last one wins, and a product missing
                                // from a new list keeps its earlier value.
                                if (bean.getOriginalPrice().intValue() == 50) {
                                    recharge50Bean = bean;
                                }
                                if (bean.getOriginalPrice().intValue() == 100) {
                                    recharge100Bean = bean;
                                }
                                if (bean.getOriginalPrice().intValue() == 200) {
                                    recharge200Bean = bean;
                                }
                            }
                        } else {
                            ToastMessage(rechargeListBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }


}
