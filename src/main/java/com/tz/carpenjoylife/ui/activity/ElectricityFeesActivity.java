/*
 * Lets the user pay an electricity bill: pick a recharge package from a three-column grid, enter
 * the account number, region, house type, grid type and verification digits, then create an order
 * and pay with WeChat or Alipay. rechargeList fills the grid and preselects the first package, and
 * taps change the selection; both keep id and salePrice in step with it. pay() picks a channel
 * from a stored preference, and pay(int) sends the order and launches the channel. The Alipay SDK
 * reports back through mHandler. The WeChat and URL paths set toCheckOrderPay so that onResume
 * asks the server for the order's payment status.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.alipay.PayResult;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CreateAppOrder;
import com.tz.carpenjoylife.bean.CreateAppOrderBean;
import com.tz.carpenjoylife.bean.RechargeListBean;
import com.tz.carpenjoylife.databinding.ActivityElectricityFeesBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.adapter.ElectricityFeesAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.utils.DateUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.pop.ChoosePayTypePopView;

import java.math.BigDecimal;
import java.util.Map;

import net.sourceforge.gallarel.wxapi.WxPayUtils;

public class ElectricityFeesActivity extends BaseActivity<ActivityElectricityFeesBinding, BaseDemoViewModel> {

    /**
     * Package list shown in the grid; its items' select flags drive which package is highlighted.
     */
    private ElectricityFeesAdapter electricityFeesAdapter;
    /**
     * Product id of the selected package, sent as productId; stays 0 if the loaded list is empty.
     */
    private int id;
    /**
     * Sale price of the selected package, sent as payPrice; null until a package is selected.
     */
    private BigDecimal salePrice;
    /**
     * Order id returned by createAppOrder; checkOrderPay sends it and then clears it.
     */
    private String orderId;
    /**
     * Pay type echoed by the server for the current order and passed to checkOrderPay; not the
     * same as the local preference value read in pay().
     */
    private int payType;
    /*支付宝*/
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_electricity_fees;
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
     * Starts the screen with the voucher id under "bundle.extra"; initData reads it back, and it
     * defaults to 0 when the extra is missing.
     */
    public static void start(Context context, int billVoucherId) {
        Intent intent = new Intent(context, ElectricityFeesActivity.class);
        intent.putExtra("bundle.extra", billVoucherId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "电费缴费");

        billVoucherId = getIntent().getIntExtra("bundle.extra", 0);

        electricityFeesAdapter = new ElectricityFeesAdapter(R.layout.item_electricity_fees);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(electricityFeesAdapter);
        // Keeps exactly one item selected: clear every flag, set the tapped one, copy its prices
        // and id, then redraw the whole grid. For example, tapping position 2 while 0 is selected
        // unhighlights 0 and makes 2 the package that is ordered.
        electricityFeesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (RechargeListBean.DataBean dataBean : electricityFeesAdapter.getData()) {
                    dataBean.setSelect(false);
                }
                electricityFeesAdapter.getData().get(position).setSelect(true);

                binding.salePrice.setText(electricityFeesAdapter.getData().get(position).getSalePrice().toString());
                binding.originalPrice.setText("原价 ¥ " + electricityFeesAdapter.getData().get(position).getOriginalPrice().toString());

                id = electricityFeesAdapter.getData().get(position).getId();
                salePrice = electricityFeesAdapter.getData().get(position).getSalePrice();

                // A full refresh is needed because the item that was previously selected also
                // changes.
                adapter.notifyDataSetChanged();
            }
        });

        // The listeners only run when the checked button changes, so houseType, netType and
        // verifyType keep their default of 1 until the user picks another option.
        binding.houseTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.house_type_rb1) {
                    houseType = 1;
                }
                if (i == R.id.house_type_rb2) {
                    houseType = 2;
                }
                if (i == R.id.house_type_rb3) {
                    houseType = 3;
                }
            }
        });
        binding.powerGridRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.power_grid_rb1) {
                    netType = 1;
                }
                if (i == R.id.power_grid_rb2) {
                    netType = 2;
                }
            }
        });
        // Besides the verify type, each option swaps the input hint to ask for the last six digits
        // of an ID card, a bank card or a business licence.
        binding.verificationInformationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.verification_information_rb1) {
                    verifyType = 1;
                    binding.verificationInformationEdit.setHint("请输入身份证后6位");
                }
                if (i == R.id.verification_information_rb2) {
                    verifyType = 2;
                    binding.verificationInformationEdit.setHint("请输入银行卡后6位");
                }
                if (i == R.id.verification_information_rb3) {
                    verifyType = 3;
                    binding.verificationInformationEdit.setHint("请输入营业执照后6位");
                }
            }
        });

        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through on the original price.
        binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        binding.tipText.setOnClickListener(this);
        binding.chooseCouponsLayout.setOnClickListener(this);
        binding.order.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);

        rechargeList();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a confirm popup that explains how to find the account number, then left-aligns
            // its content text view, which is looked up by R.id.tv_content.
            case R.id.tip_text:
                ((TextView) new XPopup.Builder(this).asConfirm("如何获取电力户号",
                        "如何获取电力户号?\n" +
                                "户号是什么?\n" +
                                "户号是客户编号的简称，是每个用电客户独有的用电档案编号，也是用户办理用电业务的凭证，一般为10位数、15位数或者16位数。\n" +
                                "方法一:在电力公司提供的电费发票上查询。\n" +
                                "方法二:在银行等代售电网点提供的发票上查询。\n" +
                                "方法三:在您开户时给您的居民用户用电登记表或购电证中查询。\n" +
                                "方法四:通过在电力机构预留的身份证号、地址、姓名等信息，拨打95598进行人工客服查询对应的户号。\n" +
                                "方法五:查看家中电表编号(电表条码)，拨打95598进行人工客服查询对应的户号。\n" +
                                "*以上方式均仅供参考使用，具体按照当地电力公司要求方式查询。",
                        "", "确认", null, null, true).show().getPopupContentView().findViewById(R.id.tv_content)).setGravity(Gravity.LEFT);
                break;

            // Despite the view's name, this opens the city picker; its result comes back in
            // onActivityResult with the CHOOSE_CITY request code.
            case R.id.choose_coupons_layout:
                switchActivityForResult(CityChooseActivity.class, CHOOSE_CITY, null);
                break;

            case R.id.order:
                RechargeOrderActivity.start(this, 2);
                break;


            // Checks the account number, region and verification info in that order, shows a toast
            // for the first one missing, and returns without paying.
            case R.id.pay:
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入缴费户号");
                    return;
                }
                if (areaCode == null) {
                    ToastUtils.showShort("请选择地区");
                    return;
                }

                if (binding.verificationInformationEdit.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入验证信息");
                    return;
                }

                pay();
                break;

            case R.id.customer_service:
                Intent intent = new Intent(this, Live800ChattingActivity.class);
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL + "&navHidden=0");
                startActivity(intent);
                break;

        }
    }

    private static final int CHOOSE_CITY = 100;
    /**
     * Region code from the city picker; null until a city is chosen, and pay is blocked while it
     * is null.
     */
    private String areaCode;
    private int houseType = 1;
    private int netType = 1;
    private int verifyType = 1;
    private int billVoucherId;

    /**
     * Only a RESULT_OK answer to CHOOSE_CITY is used: it stores the "code" extra as areaCode and
     * shows the "name" extra in the region label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_CITY) {
            areaCode = data.getStringExtra("code");
            binding.chooseCoupons.setText(data.getStringExtra("name"));
        }
    }

    /**
     * Loads the package list with a loading dialog; both callbacks dismiss it.
     */
    private void rechargeList() {
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .rechargeList(1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<RechargeListBean>() {
            @Override
            protected void _onNext(RechargeListBean rechargeListBean) {
                dismissLoading();
                if (rechargeListBean.getCode() == 200) {
                    // On code 200 the list is replaced and the first package is preselected, so id
                    // and salePrice are valid even if the user never taps. An empty list leaves
                    // them unchanged; any other code shows the server message.
                    electricityFeesAdapter.setNewInstance(rechargeListBean.getData());
                    if (electricityFeesAdapter.getData().size() > 0) {
                        electricityFeesAdapter.getData().get(0).setSelect(true);
                        electricityFeesAdapter.notifyDataSetChanged();

                        id = electricityFeesAdapter.getData().get(0).getId();
                        salePrice = electricityFeesAdapter.getData().get(0).getSalePrice();

                        binding.salePrice.setText(electricityFeesAdapter.getData().get(0).getSalePrice().toString());
                        binding.originalPrice.setText("原价 ¥ " + electricityFeesAdapter.getData().get(0).getOriginalPrice().toString());
                    }
                } else ToastMessage(rechargeListBean.getMsg());
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });
    }

    /**
     * Maps the stored "sp_pay_type" preference to a channel: 0 shows a not-supported toast, 1 uses
     * pay(1), 2 uses pay(0), and 3 opens a chooser where confirm means pay(1) and cancel means
     * pay(0). Any other value does nothing.
     */
    private void pay() {
        // Local variable that hides the field of the same name; it only chooses the channel here.
        int payType = SPUtils.getInstance().getInt("sp_pay_type", 0);
        switch (payType) {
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
                break;
        }
    }

    /**
     * Builds the order from the current selection and form inputs and posts it. On a successful
     * reply it saves orderId and payType, then starts the channel given by payBy and the reply's
     * fields.
     */
    private void pay(int payBy) {
        showLoading("");

        CreateAppOrder createAppOrder = new CreateAppOrder();
        // Creation time is the current time as a 14-digit yyyyMMddHHmmss string.
        createAppOrder.setCreateTime(DateUtils.getCurrDate("yyyyMMddHHmmss"));
        createAppOrder.setIsVip(0);
        createAppOrder.setPayPrice(salePrice);
        createAppOrder.setPayType(payBy);
        // The account-number input is sent in the phone field.
        createAppOrder.setPhone(binding.phone.getText().toString());
        createAppOrder.setProductId(id);
        createAppOrder.setTotalNum(1);
        createAppOrder.setProductType(9);
        createAppOrder.setAreaCode(areaCode);
        createAppOrder.setHouseType(houseType);
        createAppOrder.setNetType(netType);
        createAppOrder.setVerifyType(verifyType);
        createAppOrder.setVerifyInfo(binding.verificationInformationEdit.getText().toString());

        RetrofitClient.getInstance().create(Service.class)
                .createAppOrder(createAppOrder)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseObserver<CreateAppOrderBean>() {
            @Override
            protected void _onNext(CreateAppOrderBean createAppOrderBean) {
                dismissLoading();
                // A 200 code with null data is handled like an error and shows the server message.
                if (createAppOrderBean.getCode() == 200 && createAppOrderBean.getData() != null) {
                    orderId = createAppOrderBean.getData().getOrderId();
                    payType = createAppOrderBean.getData().getPayType();
                    // payBy 0 takes the WeChat path. Any other value goes to Alipay, either
                    // through the SDK when arouseType is 0 or through the mhPayData URL otherwise.
                    if (payBy == 0) {
                        // Set before WeChat is launched, so the status check runs when the user
                        // returns and onResume fires.
                        toCheckOrderPay = true;
                        WxPayUtils.payWX(ElectricityFeesActivity.this, createAppOrderBean.getData().getWxData());// 支付
                    } else if (createAppOrderBean.getData().getArouseType() == 0) {
                        // Without SDK payment data, a toast is shown and nothing is launched,
                        // though orderId has already been saved.
                        if (createAppOrderBean.getData().getAliPayData() == null) {
                            ToastUtils.showShort("获取支付信息失败，请联系客服");
                            return;
                        }
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // its result map is handed back to mHandler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ElectricityFeesActivity.this);
                                Map<String, String> result = alipay.payV2(createAppOrderBean.getData().getAliPayData(), true);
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
                        if (createAppOrderBean.getData().getMhPayData() == null) {
                            ToastUtils.showShort("获取支付信息失败，请联系客服");
                            return;
                        }
                        // Opens the payment URL in whichever app handles ACTION_VIEW; the status
                        // check is armed for when the user comes back.
                        Uri uri = Uri.parse(createAppOrderBean.getData().getMhPayData());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                        toCheckOrderPay = true;
                    }
                } else ToastMessage(createAppOrderBean.getMsg());
            }

            @Override
            protected void _onError(ApiException e) {
                ToastMessage(e.message);
                dismissLoading();
            }
        });
    }

    /*支付宝*/
    private Handler mHandler = new Handler() {
        // Created as a field on the main thread, so handleMessage runs there and can show toasts.
        // It only reacts to SDK_PAY_FLAG messages.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map from payV2 is wrapped so its status code and result text can
                    // be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastMessage("支付成功");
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
     * True while a WeChat or URL payment is pending and its status has not yet been checked; the
     * Alipay SDK path does not set it.
     */
    private boolean toCheckOrderPay;


    @Override
    public void onResume() {
        super.onResume();
        // Returning from the payment app or browser triggers the status check once.
        if (toCheckOrderPay) {
            checkOrderPay();
        }
    }

    /**
     * The flag is cleared first so that later resumes do not query again. With no order id it
     * returns without any request.
     */
    private void checkOrderPay() {
        toCheckOrderPay = false;
        if (TextUtils.isEmpty(orderId))
            return;

        RetrofitClient.getInstance().create(Service.class)
                .checkOrderPay(orderId, payType, 1)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // The pending order is forgotten on any server reply; only code 200 counts
                        // as paid. A network error keeps orderId, but the cleared flag means no
                        // automatic retry.
                        orderId = null;
                        payType = 0;
                        if (baseBean.getCode() == 200)
                            ToastMessage("支付成功");
                        else ToastMessage("支付失败");
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                    }
                });
    }
}
