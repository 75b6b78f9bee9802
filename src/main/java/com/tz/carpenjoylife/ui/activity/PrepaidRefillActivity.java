/*
 * Runs a phone-credit top-up screen: it loads the user's unused coupons, then the recharge
 * options, preselects one option, applies a coupon that fits the option's price, and creates and
 * pays an order. coupon() always ends by calling rechargeList(), so the coupon list is filled
 * before any automatic pick runs. Item clicks, the coupon popup, onActivityResult and the list
 * load all share one price-and-coupon rule: under 100 no coupon, from 100 to under 200 only a "5"
 * coupon, from 200 both "10" and "5". They share the selected option's id and prices and the
 * chosen coupon id and amount, and each recomputes the discounted price from the stored
 * undiscounted price. Alipay results come back through mHandler; the other payment flows set a
 * flag that onResume uses to ask the server for the order state, and every confirmed success goes
 * through afterPay(), which clears the coupon and reloads both lists.
 */
package com.tz.carpenjoylife.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.BaseApplication;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CouponBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.RechargeListBean;
import com.tz.carpenjoylife.databinding.ActivityPrepaidRefillBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.adapter.PrepaidRefillAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.RegexUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.BillVoucherPopupView;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

/**
 * 预付费充值
 */
public class PrepaidRefillActivity extends BaseActivity<ActivityPrepaidRefillBinding, BaseDemoViewModel> {

    /**
     * Request code that onActivityResult matches before it reads a coupon id and amount from the
     * returned Intent.
     */
    private static final int CHOOSE_COUPONS = 100;

    /**
     * Adapter for the recharge options; it holds the selection flags and, through setUseCoupon,
     * the coupon amount the items show ("" for none).
     */
    private PrepaidRefillAdapter prepaidRefillAdapter;

    //当前选择的充值id
    private int id;
    //原价
    private BigDecimal originalPrice;
    //抵价价格
    private BigDecimal salePrice;
    //原来抵价的备份
    private BigDecimal originalSalePrice;

    /**
     * Id of the chosen coupon; 0 means no coupon, and pay() sends coupon fields only when it is
     * non-zero.
     */
    private int billVoucherId;
    /**
     * Amount of the chosen coupon as text, such as "5" or "10"; it is set to null whenever the
     * coupon is dropped, so it is only read while billVoucherId is non-zero.
     */
    private String couponPrice;

    /**
     * Unused coupons only (isUse == 0), refilled by coupon(); both the selection popup and
     * automaticCoupons() read from it.
     */
    private List<CouponBean.DataBean> couponBeanList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prepaid_refill;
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
     * Opens this screen with a preselected coupon: id goes under "bundle.extra" and the amount
     * under "couponPrice", and initData() reads them back into billVoucherId and couponPrice.
     */
    public static void start(Context context, int id, String couponPrice){
        Intent starter = new Intent(context, PrepaidRefillActivity.class);
        starter.putExtra("bundle.extra", id);
        starter.putExtra("couponPrice", couponPrice);
        context.startActivity(starter);
    }

    /**
     * Sets up the views and click handling, then starts the coupon request, which in turn loads
     * the recharge options.
     */
    @Override
    public void initData() {
        super.initData();

        initTitle(this, "话费充值");

        //优惠券
        billVoucherId = getIntent().getIntExtra("bundle.extra", 0);
        couponPrice = getIntent().getStringExtra("couponPrice");
        // A preselected coupon is only shown here; whether it really applies is decided after
        // rechargeList() picks the default option and checks its price.
        if (billVoucherId == 0){
            binding.chooseCoupons.setText("");
        }else {
            binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
        }

        // The phone field starts with the signed-in user's number, and the user can edit it; pay()
        // checks and sends whatever the field holds at that time.
        binding.phone.setText(MeHelper.getInstance().phone());

        prepaidRefillAdapter = new PrepaidRefillAdapter(R.layout.item_prepaid_refill);
        // Options are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(prepaidRefillAdapter);

        // Choosing an option moves the selection to it, stores its id and prices, and then checks
        // the current coupon against the new price or picks one automatically.
        prepaidRefillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag first keeps exactly one option selected.
                for (RechargeListBean.DataBean dataBean : prepaidRefillAdapter.getData()) {
                    dataBean.setSelect(false);
                }
                //对应id
                prepaidRefillAdapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();

                // originalSalePrice keeps the undiscounted sale price of this option; every later
                // coupon change starts from it, so discounts never stack.
                id = prepaidRefillAdapter.getData().get(position).getId();
                salePrice = prepaidRefillAdapter.getData().get(position).getSalePrice();
                originalSalePrice = salePrice;
                originalPrice = prepaidRefillAdapter.getData().get(position).getOriginalPrice();
                binding.originalPrice.setText("原价 ¥ " + originalPrice.toString());

                // With no coupon, the plain sale price is shown and automaticCoupons() may then
                // pick one; with a coupon, the threshold rule below decides whether it still
                // applies.
                if (billVoucherId == 0){
                    //无优惠券的时候
                    binding.chooseCoupons.setText("");
                    binding.salePrice.setText(salePrice.toString());
                    binding.salePriceTopText.setText("活动价");
                    prepaidRefillAdapter.setUseCoupon("");
                    // For an option under 100 this does nothing, because automaticCoupons() only
                    // acts from 100 upward.
                    automaticCoupons();
                }else {
                    //有优惠券的时候
                    binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
                    //切换的时候如果金额小于门槛，不使用优惠券，设置为0
                    if (originalPrice.doubleValue() < 100){
                        // Below 100 no coupon applies, so the coupon is dropped and, unlike the
                        // other drop branches, no automatic pick is tried.
                        billVoucherId = 0;
                        couponPrice = null;
                        binding.chooseCoupons.setText("");
                        binding.salePrice.setText(salePrice.toString());
                        binding.salePriceTopText.setText("活动价");
                        prepaidRefillAdapter.setUseCoupon("");
                    }else if(originalPrice.doubleValue() >= 100 && originalPrice.doubleValue() < 200){
                        //根据金额判断优惠券是否可用
                        if (couponPrice.equals("5")){
                            // setFlags(0) replaces every paint flag, not just strike-through, so
                            // anti-aliasing on this label is cleared too.
                            binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                            // Subtracts the coupon from the current sale price, for example 98.50
                            // - 5 = 93.5; the result goes through double and back into
                            // BigDecimal.valueOf, so it keeps the double's form.
                            double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                            salePrice = BigDecimal.valueOf(sale);
                            // The discounted price is shown from the double, so 93.5 reads "93.5",
                            // while the no-coupon branches show salePrice.toString(), which keeps
                            // the BigDecimal's scale, such as "98.50".
                            binding.salePrice.setText(sale + "");
                            binding.salePriceTopText.setText("券后价");
                            prepaidRefillAdapter.setUseCoupon(couponPrice);
                        }else {
                            //当前优惠券不可用，设置为0
                            billVoucherId = 0;
                            couponPrice = null;
                            binding.chooseCoupons.setText("");
                            binding.salePrice.setText(salePrice.toString());
                            binding.salePriceTopText.setText("活动价");
                            prepaidRefillAdapter.setUseCoupon("");
                            // A coupon other than "5" is dropped for this range, and
                            // automaticCoupons() then tries to put a 5 coupon from the list in its
                            // place.
                            automaticCoupons();
                        }
                    }else if (originalPrice.doubleValue() >= 200){
                        //根据金额判断优惠券是否可用
                        if (couponPrice.equals("10") || couponPrice.equals("5")){
                            binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                            double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                            salePrice = BigDecimal.valueOf(sale);
                            binding.salePrice.setText(sale + "");
                            binding.salePriceTopText.setText("券后价");
                            prepaidRefillAdapter.setUseCoupon(couponPrice);
                            // With a 5 coupon on an option of 200 or more, automaticCoupons() may
                            // switch to a 10 coupon. It restarts from originalSalePrice, so the 5
                            // already taken off is not subtracted twice.
                            if (couponPrice.equals("5")){
                                automaticCoupons();
                            }
                        }else {
                            //当前优惠券不可用，设置为0
                            billVoucherId = 0;
                            couponPrice = null;
                            binding.chooseCoupons.setText("");
                            binding.salePrice.setText(salePrice.toString());
                            binding.salePriceTopText.setText("活动价");
                            prepaidRefillAdapter.setUseCoupon("");
                            automaticCoupons();
                        }
                    }
                }
            }
        });

        //原价中间的横线
        binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // All five views send their clicks to onClick(View), which tells them apart by view id.
        binding.chooseCouponsLayout.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        binding.order.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);
        binding.img.setOnClickListener(this);

        // Loads the red-bag image resource into the entry that opens the coupon purchase screen.
        Glide.with(BaseApplication.getContext())
                .load(R.mipmap.ic_red_bag)
                .into(binding.img);

        // The list must exist before coupon() runs, because that callback clears and refills it.
        couponBeanList = new ArrayList<>();

        // Only the coupon request is started here; its callback always calls rechargeList(), so
        // options are loaded after the coupons are known.
        coupon();
    }

    /**
     * Routes clicks for coupon selection, payment, order list, customer service and coupon
     * purchase.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choose_coupons_layout:
                // The popup opens only when there is at least one unused coupon and an amount.
                if (couponBeanList.isEmpty()){
                    ToastUtils.showShort("暂无话费券");
                }else if (originalPrice != null){
                    // The popup gets the same list that automaticCoupons() uses, so it offers only
                    // unused coupons.
                    BillVoucherPopupView billVoucherPopupView = new BillVoucherPopupView(this, couponBeanList);
                    XPopup.Builder builder = new XPopup.Builder(this)
                            .autoOpenSoftInput(true)
                            .isRequestFocus(false);
                    builder.asCustom(billVoucherPopupView).show();
                    // The confirm and cancel listeners are attached after show(); they read the
                    // popup's choice only when the user acts, so the order does not matter here.
                    billVoucherPopupView.setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The popup returns an id of 0 when nothing is picked. salePrice is
                            // reset to the undiscounted value before the threshold rule runs, so
                            // changing coupons never subtracts twice.
                            billVoucherId = billVoucherPopupView.billVoucherId();
                            couponPrice = billVoucherPopupView.couponPrice();
                            salePrice = originalSalePrice;
                            if (billVoucherId == 0){
                                //无优惠券的时候
                                binding.chooseCoupons.setText("");
                                binding.salePrice.setText(salePrice.toString());
                                binding.salePriceTopText.setText("活动价");
                                prepaidRefillAdapter.setUseCoupon("");
                                // Unlike the item-click path, this path refreshes the adapter
                                // itself after setUseCoupon, so the items redraw with the new
                                // coupon amount.
                                prepaidRefillAdapter.notifyDataSetChanged();
                            }else {
                                //有优惠券的时候
                                binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
                                //切换的时候如果金额小于门槛，不使用优惠券，设置为0
                                if (originalPrice.doubleValue() < 100){
                                    // Under 100 the choice is dropped, and the popup path never
                                    // falls back to an automatic pick.
                                    billVoucherId = 0;
                                    couponPrice = null;
                                    binding.chooseCoupons.setText("");
                                    binding.salePrice.setText(salePrice.toString());
                                    binding.salePriceTopText.setText("活动价");
                                    prepaidRefillAdapter.setUseCoupon("");
                                    prepaidRefillAdapter.notifyDataSetChanged();
                                }else if(originalPrice.doubleValue() >= 100 && originalPrice.doubleValue() < 200){
                                    //根据金额判断优惠券是否可用
                                    if (couponPrice.equals("5")){
                                        binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                                        // Example: an option with sale price 150 and a chosen "5"
                                        // coupon gives 145.0, shown as the coupon price.
                                        double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                                        salePrice = BigDecimal.valueOf(sale);
                                        binding.salePrice.setText(sale + "");
                                        binding.salePriceTopText.setText("券后价");
                                        prepaidRefillAdapter.setUseCoupon(couponPrice);
                                        prepaidRefillAdapter.notifyDataSetChanged();
                                    }else {
                                        //当前优惠券不可用，设置为0
                                        billVoucherId = 0;
                                        couponPrice = null;
                                        binding.chooseCoupons.setText("");
                                        binding.salePrice.setText(salePrice.toString());
                                        binding.salePriceTopText.setText("活动价");
                                        prepaidRefillAdapter.setUseCoupon("");
                                        prepaidRefillAdapter.notifyDataSetChanged();
                                    }
                                }else if (originalPrice.doubleValue() >= 200){
                                    //根据金额判断优惠券是否可用
                                    if (couponPrice.equals("10") || couponPrice.equals("5")){
                                        binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                                        double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                                        salePrice = BigDecimal.valueOf(sale);
                                        binding.salePrice.setText(sale + "");
                                        binding.salePriceTopText.setText("券后价");
                                        prepaidRefillAdapter.setUseCoupon(couponPrice);
                                        prepaidRefillAdapter.notifyDataSetChanged();
                                    }else {
                                        //当前优惠券不可用，设置为0
                                        billVoucherId = 0;
                                        couponPrice = null;
                                        binding.chooseCoupons.setText("");
                                        binding.salePrice.setText(salePrice.toString());
                                        binding.salePriceTopText.setText("活动价");
                                        prepaidRefillAdapter.setUseCoupon("");
                                        prepaidRefillAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // The popup is dismissed only after the prices and labels are updated.
                            billVoucherPopupView.dismiss();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Cancelling the popup always clears any coupon, including one that
                            // was applied before the popup opened, and restores the undiscounted
                            // price.
                            binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                            binding.chooseCoupons.setText("");
                            billVoucherId = 0;
                            couponPrice = null;
                            salePrice = originalSalePrice;
                            binding.salePrice.setText(salePrice.toString());
                            binding.salePriceTopText.setText("活动价");
                            prepaidRefillAdapter.setUseCoupon("");
                        }
                    });
                }
                break;
            case R.id.pay:
                // An empty phone field stops here, before the format check.
                if (binding.phone.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                // A number that fails RegexUtils.isMobileSimple stops before any order is created.
                if (!RegexUtils.isMobileSimple(binding.phone.getText().toString())){
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }

                // pay() only chooses a payment path; the order itself is built in pay(int) from
                // the current id, salePrice and coupon fields.
                pay();
                break;
            case R.id.order:
                // Opens the order list; the argument 1 is passed on as it stands.
                CheckOrderActivity.start(this, 1);
                break;
            case R.id.customer_service://客服
                Intent intent = new Intent(this, Live800ChattingActivity.class);
                // The customer-service page gets an extra navHidden=0 query parameter on the
                // configured URL.
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;
            case R.id.img:
                // Opens the coupon purchase screen with 0 as its argument.
                BuyPrepaidCouponsActivity.start(this, 0);
                break;
        }
    }

    /**
     * Applies a coupon returned by another screen, using the same threshold rule as the item click
     * but without an automatic fallback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_COUPONS:
                    // data is read only on RESULT_OK; a missing "bundle.extra" reads as 0, which
                    // is taken as no coupon.
                    billVoucherId = data.getIntExtra("bundle.extra", 0);
                    couponPrice = data.getStringExtra("couponPrice");
                    // Restoring the undiscounted price first means a newly returned coupon
                    // replaces the old discount rather than adding to it.
                    salePrice = originalSalePrice;
                    if (billVoucherId == 0){
                        //无优惠券的时候
                        binding.chooseCoupons.setText("");
                        binding.salePrice.setText(salePrice.toString());
                        binding.salePriceTopText.setText("活动价");
                        prepaidRefillAdapter.setUseCoupon("");
                    }else {
                        //有优惠券的时候
                        binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
                        //切换的时候如果金额小于门槛，不使用优惠券，设置为0
                        if (originalPrice.doubleValue() < 100){
                            // originalPrice is read here without a null check, so this branch
                            // assumes an option has already been selected.
                            billVoucherId = 0;
                            couponPrice = null;
                            binding.chooseCoupons.setText("");
                            binding.salePrice.setText(salePrice.toString());
                            binding.salePriceTopText.setText("活动价");
                            prepaidRefillAdapter.setUseCoupon("");
                        }else if(originalPrice.doubleValue() >= 100 && originalPrice.doubleValue() < 200){
                            //根据金额判断优惠券是否可用
                            if (couponPrice.equals("5")){
                                binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                                double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                                salePrice = BigDecimal.valueOf(sale);
                                binding.salePrice.setText(sale + "");
                                binding.salePriceTopText.setText("券后价");
                                prepaidRefillAdapter.setUseCoupon(couponPrice);
                            }else {
                                //当前优惠券不可用，设置为0
                                billVoucherId = 0;
                                couponPrice = null;
                                binding.chooseCoupons.setText("");
                                binding.salePrice.setText(salePrice.toString());
                                binding.salePriceTopText.setText("活动价");
                                prepaidRefillAdapter.setUseCoupon("");
                            }
                        }else if (originalPrice.doubleValue() >= 200){
                            //根据金额判断优惠券是否可用
                            if (couponPrice.equals("10") || couponPrice.equals("5")){
                                binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                                double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                                salePrice = BigDecimal.valueOf(sale);
                                binding.salePrice.setText(sale + "");
                                binding.salePriceTopText.setText("券后价");
                                prepaidRefillAdapter.setUseCoupon(couponPrice);
                            }else {
                                //当前优惠券不可用，设置为0
                                billVoucherId = 0;
                                couponPrice = null;
                                binding.chooseCoupons.setText("");
                                binding.salePrice.setText(salePrice.toString());
                                binding.salePriceTopText.setText("活动价");
                                prepaidRefillAdapter.setUseCoupon("");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 自动选择优惠券
     * */
    private void automaticCoupons(){
        // Checks run only when there are unused coupons; for an option under 100 neither range
        // matches, so nothing changes.
        if (couponBeanList.isEmpty())return;
        // In the 100-to-under-200 range only a coupon worth exactly 5 qualifies.
        if (originalPrice.doubleValue() >= 100 && originalPrice.doubleValue() < 200){
            for (CouponBean.DataBean dataBean : couponBeanList) {
                // The first 5 coupon in list order wins, and the loop stops at it.
                if (dataBean.getCouponPrice().doubleValue() == 5){
                    billVoucherId = dataBean.getId();
                    couponPrice = dataBean.getCouponPrice().toString();
                    salePrice = originalSalePrice;
                    binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
                    binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                    // The discount always starts from originalSalePrice; for example, 120 - 5
                    // gives 115.0, whatever coupon was applied before.
                    double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                    salePrice = BigDecimal.valueOf(sale);
                    binding.salePrice.setText(sale + "");
                    binding.salePriceTopText.setText("券后价");
                    prepaidRefillAdapter.setUseCoupon(couponPrice);
                    // This toast appears each time a coupon is picked automatically, including on
                    // the first list load.
                    ToastUtils.showShort("已自动帮您选择最大优惠券");
                    break;
                }
            }
        }else if (originalPrice.doubleValue() >= 200){
            //优先选择10元优惠券，没有再选择5元优惠券
            for (CouponBean.DataBean dataBean : couponBeanList) {
                // For 200 or more, the 10 coupon is searched first, and return skips the search
                // for a 5 coupon once one is found.
                if (dataBean.getCouponPrice().doubleValue() == 10){
                    billVoucherId = dataBean.getId();
                    couponPrice = dataBean.getCouponPrice().toString();
                    salePrice = originalSalePrice;
                    binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
                    binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                    double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                    salePrice = BigDecimal.valueOf(sale);
                    binding.salePrice.setText(sale + "");
                    binding.salePriceTopText.setText("券后价");
                    prepaidRefillAdapter.setUseCoupon(couponPrice);
                    ToastUtils.showShort("已自动帮您选择最大优惠券");
                    return;
                }
            }

            // Reached only when the list has no 10 coupon; the first 5 coupon is used, or nothing
            // changes if there is none.
            for (CouponBean.DataBean dataBean : couponBeanList) {
                if (dataBean.getCouponPrice().doubleValue() == 5){
                    billVoucherId = dataBean.getId();
                    couponPrice = dataBean.getCouponPrice().toString();
                    salePrice = originalSalePrice;
                    binding.chooseCoupons.setText("您已选择" + couponPrice + "元优惠券");
                    binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                    double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                    salePrice = BigDecimal.valueOf(sale);
                    binding.salePrice.setText(sale + "");
                    binding.salePriceTopText.setText("券后价");
                    prepaidRefillAdapter.setUseCoupon(couponPrice);
                    ToastUtils.showShort("已自动帮您选择最大优惠券");
                    break;
                }
            }
        }
    }

    /**
     * 充值列表
     * */
    private void rechargeList(){
        // The loading dialog is closed in both _onNext and _onError, so it never stays open after
        // the request ends.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .rechargeList(0)
                .compose(RxUtils.bindToLifecycle(PrepaidRefillActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<RechargeListBean>() {

                    @Override
                    protected void _onNext(RechargeListBean rechargeListBean) {
                        dismissLoading();
                        if (rechargeListBean.getCode() == 200){
                            // setNewInstance replaces all items, so selection flags from an
                            // earlier load are dropped and set again below.
                            prepaidRefillAdapter.setNewInstance(rechargeListBean.getData());

                            if (prepaidRefillAdapter.getData().size() > 0){
                                //默认选择100的充值
                                int position = 0;
                                // Counts positions until it finds an option whose original price
                                // is 100. intValue() truncates, so 100.5 also matches. For
                                // example, prices [30, 50, 100, 200] give position 2.
                                for (RechargeListBean.DataBean dataBean : rechargeListBean.getData()) {
                                    if (dataBean.getOriginalPrice().intValue() == 100){
                                        break;
                                    }
                                    position++;
                                }
                                //没有100的充值时选择第一个
                                if (position >= prepaidRefillAdapter.getData().size()){
                                    // When no option is 100, the loop leaves position equal to the
                                    // size, and the first option is selected instead.
                                    position = 0;
                                }
                                prepaidRefillAdapter.getData().get(position).setSelect(true);
                                prepaidRefillAdapter.notifyDataSetChanged();

                                // Stores the same fields an item click stores, so pay() and the
                                // coupon rule work before the user touches the grid.
                                id = prepaidRefillAdapter.getData().get(position).getId();
                                salePrice = prepaidRefillAdapter.getData().get(position).getSalePrice();
                                originalSalePrice = salePrice;
                                originalPrice = prepaidRefillAdapter.getData().get(position).getOriginalPrice();

                                // A coupon passed in through start() is checked against the
                                // default option here; with no coupon, automaticCoupons() may pick
                                // one.
                                if (billVoucherId == 0){
                                    //无优惠券的时候
                                    binding.salePrice.setText(salePrice.toString());
                                    binding.salePriceTopText.setText("活动价");
                                    prepaidRefillAdapter.setUseCoupon("");
                                    automaticCoupons();
                                }else {
                                    //有优惠券的时候
                                    //切换的时候如果金额小于门槛，不使用优惠券，设置为0
                                    if (originalPrice.doubleValue() < 100){
                                        // Under 100, a coupon passed in through start() is dropped
                                        // for the default option.
                                        billVoucherId = 0;
                                        couponPrice = null;
                                        binding.chooseCoupons.setText("");
                                        binding.salePrice.setText(salePrice.toString());
                                        binding.salePriceTopText.setText("活动价");
                                        prepaidRefillAdapter.setUseCoupon("");
                                    }else if(originalPrice.doubleValue() >= 100 && originalPrice.doubleValue() < 200){
                                        //根据金额判断优惠券是否可用
                                        if (couponPrice.equals("5")){
                                            binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                                            double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                                            salePrice = BigDecimal.valueOf(sale);
                                            binding.salePrice.setText(sale + "");
                                            binding.salePriceTopText.setText("券后价");
                                            prepaidRefillAdapter.setUseCoupon(couponPrice);
                                        }else {
                                            //当前优惠券不可用，设置为0
                                            billVoucherId = 0;
                                            couponPrice = null;
                                            binding.chooseCoupons.setText("");
                                            binding.salePrice.setText(salePrice.toString());
                                            binding.salePriceTopText.setText("活动价");
                                            prepaidRefillAdapter.setUseCoupon("");
                                        }
                                    }else if (originalPrice.doubleValue() >= 200){
                                        //根据金额判断优惠券是否可用
                                        if (couponPrice.equals("10") || couponPrice.equals("5")){
                                            binding.chooseCoupons.getPaint().setFlags(0); //取消设置的的划线
                                            double sale = salePrice.subtract(new BigDecimal(couponPrice)).doubleValue();
                                            salePrice = BigDecimal.valueOf(sale);
                                            binding.salePrice.setText(sale + "");
                                            binding.salePriceTopText.setText("券后价");
                                            prepaidRefillAdapter.setUseCoupon(couponPrice);
                                        }else {
                                            //当前优惠券不可用，设置为0
                                            billVoucherId = 0;
                                            couponPrice = null;
                                            binding.chooseCoupons.setText("");
                                            binding.salePrice.setText(salePrice.toString());
                                            binding.salePriceTopText.setText("活动价");
                                            prepaidRefillAdapter.setUseCoupon("");
                                        }
                                    }
                                }

                                // The original-price label is set only after an option is
                                // selected, so it stays blank when the list is empty.
                                binding.originalPrice.setText("原价 ¥ " + originalPrice.toString());
                            }
                        }else {
                            // A non-200 code shows the server message and leaves the grid
                            // unchanged.
                            ToastMessage(rechargeListBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // On a network or parse error the grid stays empty and originalPrice stays
                        // null, so the coupon popup will not open.
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * 优惠券列表
     * */
    private void coupon(){
        // Loads the coupons, keeps only the unused ones, and then always loads the recharge
        // options.
        RetrofitClient.getInstance().create(Service.class)
                .coupon()
                .compose(RxUtils.bindToLifecycle(PrepaidRefillActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CouponBean>() {

                    @Override
                    protected void _onNext(CouponBean couponBean) {
                        // The list is cleared before the code check, so a failed response leaves
                        // no coupons from an earlier load.
                        couponBeanList.clear();
                        if (couponBean.getCode() == 200){
                            for (CouponBean.DataBean dataBean : couponBean.getData()) {
                                // Only coupons with isUse == 0 can be chosen or picked
                                // automatically.
                                if (dataBean.getIsUse() == 0){
                                    couponBeanList.add(dataBean);
                                }
                            }
                            // rechargeList() is called on success, on a non-200 code and on error,
                            // so the options load even when coupons fail.
                            rechargeList();
                        }else {
                            rechargeList();
                            ToastMessage(couponBean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        rechargeList();
                        ToastMessage(e.message);
                    }
                });
    }

    /**
     * 选择支付类型
     * */
    private void pay() {
        // The stored setting chooses the path: 0 refuses, 1 calls pay(1), 2 calls pay(0), and 3
        // lets the user choose, with confirm giving pay(1) and cancel giving pay(0). Any other
        // value does nothing.
        int type = SPUtils.getInstance().getInt("sp_pay_type", 0);
        switch (type) {
            case 0:
                ToastUtils.showShort("暂不支持支付");
                break;
            case 1:
                pay(1);
                break;
            case 2:
                pay(0);
                break;
            case 3:
                //选择支付方式
                XPopup.Builder builder = new XPopup.Builder(PrepaidRefillActivity.this);
                // Cancelling this popup also starts a payment, using pay(0) instead of pay(1).
                builder.asCustom(new ChoosePayTypePopView(PrepaidRefillActivity.this).setListener(new OnConfirmListener() {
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
                break;
            default:
                break;
        }
    }

    //选择充值
    private void pay(int payType) {
        // Closed in both callbacks of the order request.
        showLoading("");

        CreateAppOrder createAppOrder = new CreateAppOrder();
        // The creation time is sent as a compact yyyyMMddHHmmss string.
        createAppOrder.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        createAppOrder.setIsVip(0);
        createAppOrder.setPayType(payType);
        createAppOrder.setPhone(binding.phone.getText().toString());
        createAppOrder.setProductId(id);
        createAppOrder.setTotalNum(1);
        // One unit of the selected option is ordered; the constant values are sent as they stand.
        createAppOrder.setProductType(8);
        // Coupon fields are sent only while a coupon is applied. After a drop, billVoucherId is 0,
        // so a null couponPrice is never parsed here.
        if (billVoucherId != 0) {
            createAppOrder.setCouponId(billVoucherId);
            // The amount text is parsed to a double and wrapped again, so "5" is sent as 5.0.
            createAppOrder.setCouponPrice(BigDecimal.valueOf(Double.parseDouble(couponPrice)));
        }
        // The pay price is the possibly discounted salePrice, not the original price.
        createAppOrder.setPayPrice(salePrice);

        RetrofitClient.getInstance().create(Service.class)
                .createAppOrder(createAppOrder)
                .compose(RxUtils.bindToLifecycle(PrepaidRefillActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CreateAppOrderBean>() {
                    @Override
                    protected void _onNext(CreateAppOrderBean bean) {
                        dismissLoading();
                        // A 200 code with no data is treated like a failure and shows the server
                        // message.
                        if (bean.getCode() == 200 && null != bean.getData()) {
                            // orderId and the server-side payType are kept for checkOrderPay()
                            // after the user returns from the payment app.
                            orderId = bean.getData().getOrderId();
                            PrepaidRefillActivity.this.payType = bean.getData().getPayType();
                            // payType here is the method's own parameter, not the field set just
                            // above, so the path follows what the user chose.
                            if (payType == 0) {
                                // The flag is set before the payment screen opens, so the next
                                // onResume asks the server whether the order was paid.
                                toCheckOrderPay = true;
                                WxPayUtils.payWX(PrepaidRefillActivity.this, bean.getData().getWxData());
                            } else {
                                if (bean.getData().getArouseType() == 0) {
                                    if (bean.getData().getAliPayData() == null) {
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs
                                    // on a new thread, and the result is handed to mHandler
                                    // instead of touching views here.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PrepaidRefillActivity.this);
                                            Map<String, String> result = alipay.payV2(bean.getData().getAliPayData(), true);
                                            Log.i("msp", result.toString());
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            // Sends the result map under SDK_PAY_FLAG so
                                            // handleMessage can tell it apart.
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    new Thread(payRunnable).start();

                                } else {
                                    // Any other arouseType opens mhPayData as a URI; if it is
                                    // missing, the payment stops with a toast.
                                    if (bean.getData().getMhPayData() == null) {
                                        ToastUtils.showShort("获取支付信息失败，请联系客服");
                                        return;
                                    }
                                    // The payment link opens in whatever app handles ACTION_VIEW
                                    // for it.
                                    Uri uri = Uri.parse(bean.getData().getMhPayData());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    // Unlike the Alipay path, this path relies on onResume and
                                    // checkOrderPay() to learn the result.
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

    /**
     * Message code for Alipay results passed from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is always the result map from payV2, which the PayResult wrapper
                    // reads.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastMessage("支付成功");
                        // After a success, afterPay() clears the used coupon and reloads coupons
                        // and options.
                        afterPay();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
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
     * Wraps an order string in a UnifyPayRequest with a fixed channel code and sends it through
     * the UnifyPayPlugin instance for this activity.
     */
    private void payWX(String order) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";//支付渠道
        request.payData = order;//支付请求数据
        UnifyPayPlugin.getInstance(PrepaidRefillActivity.this).sendPayRequest(request);
    }

    /**
     * Returns the screen to its no-coupon state and calls coupon(), which reloads the coupon list
     * and then the options, repeating the default selection and the automatic pick.
     */
    private void afterPay(){
        binding.chooseCoupons.setText("");
        billVoucherId = 0;
        couponPrice = null;
        salePrice = originalSalePrice;
        binding.salePrice.setText(salePrice.toString());
        binding.salePriceTopText.setText("活动价");
        prepaidRefillAdapter.setUseCoupon("");
        // Reloading is needed because the used coupon should no longer appear in couponBeanList.
        coupon();
    }

    /**
     * Set from the order response and cleared when checkOrderPay() gets an answer; an empty value
     * makes the check return early.
     */
    private String orderId;
    /**
     * Server-returned pay type, sent back in the order check; it is separate from the pay(int)
     * parameter.
     */
    private int payType;
    /**
     * True while a payment started outside this screen still needs a server check on the next
     * resume.
     */
    private boolean toCheckOrderPay;

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs on first start, but the flag is false then, so only a return from a
        // payment screen triggers a check.
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    private void checkOrderPay() {
        // The flag is cleared before the request, so repeated resumes do not send duplicate
        // checks.
        toCheckOrderPay = false;
        // Without an order id there is nothing to check.
        if (TextUtils.isEmpty(orderId)) return;
        RetrofitClient.getInstance().create(Service.class)
                .checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // The order data is cleared on any answer, but not on a network error, so
                        // a failed check is not retried automatically.
                        orderId = null;
                        payType = 0;
                        // Only a 200 code counts as paid; any other code shows the failure toast
                        // and keeps the current coupon.
                        if (baseBean.getCode() == 200) {
                            ToastMessage("支付成功");
                            afterPay();
                        } else {
                            ToastMessage("支付失败");
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // On error only the message is shown; the coupon and price state stay as
                        // they were.
                        ToastMessage(e.message);
                    }
                });
    }

}
