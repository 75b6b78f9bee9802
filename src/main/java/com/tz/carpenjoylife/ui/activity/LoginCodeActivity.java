/*
 * Second login step, where the user types an SMS code into four single boxes; once all four hold
 * text, the code and phone number are posted as a login request. A successful login stores the
 * returned token, fetches the user profile, stores it as JSON, posts it on the event bus and opens
 * the main screen. A 60-second countdown, together with the isCutting flag, blocks resending the
 * code. The countdown starts on entry, since the previous screen already sent a code, and again
 * after each successful resend. Every request shows loading first and dismisses it on both the
 * reply and the error path.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CaptchaImageBean;
import com.tz.carpenjoylife.bean.UserInfoBean;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.databinding.ActivityLoginCodeBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.request.SendSmsCode;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.activity.viewModel.LoginActivityViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.view.pop.LoginCodePopupView;

public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding, LoginActivityViewModel> {
    
    /**
     * True while a resend is blocked: from entry, or from the start of a resend request, until the
     * countdown finishes or a resend request fails.
     */
    private boolean isCutting;
    private String phone;

    @Override
    public LoginActivityViewModel initViewModel() {
        return new LoginActivityViewModel(this);
    }
    
    /**
     * 启动页面
     *
     * @param context
     * @param phone   手机号
     */
    public static void start(Context context, final String phone) {
        Intent starter = new Intent(context, LoginCodeActivity.class);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }
    
    @Override
    public void initData() {
        super.initData();
        initTitle(this, "");

        // The number comes from the "phone" extra put by LoginActivity (or by start()).
        phone = getIntent().getStringExtra("phone");

        // The previous screen has already sent a code, so the block and the countdown start at
        // once. The button gets the gray background until onFinish restores the orange one.
        isCutting = true;
        countDownTimer.start();
        binding.getCode.setBackgroundResource(R.drawable.bg_gray_24);

        binding.getCode.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);

        binding.sendCodeText.setText("验证码已发送至 "+phone);
        
        binding.edit1.setFocusable(true);
        binding.edit1.setFocusableInTouchMode(true);
        binding.edit1.requestFocus();
        binding.edit1.findFocus();
        showKeyboard(this);

        // Each of the first three boxes moves focus to the next box on any text change, deletions
        // included, and then tries to log in. The fourth box only tries to log in.
        binding.edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.edit2.setFocusable(true);
                binding.edit2.setFocusableInTouchMode(true);
                binding.edit2.requestFocus();
                binding.edit2.findFocus();
                doLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.edit3.setFocusable(true);
                binding.edit3.setFocusableInTouchMode(true);
                binding.edit3.requestFocus();
                binding.edit3.findFocus();
                doLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.edit4.setFocusable(true);
                binding.edit4.setFocusableInTouchMode(true);
                binding.edit4.requestFocus();
                binding.edit4.findFocus();
                doLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                doLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Logs in only when all four boxes are non-empty, joining their texts in box order: for
     * example "4","7","0","2" gives the code "4702". Because it runs on every change, each further
     * edit while all four boxes are filled sends another login request.
     */
    private void doLogin(){
        if(!binding.edit1.getText().toString().isEmpty()&&
                !binding.edit2.getText().toString().isEmpty()&&
                !binding.edit3.getText().toString().isEmpty()&&
                !binding.edit4.getText().toString().isEmpty()){
            login(binding.edit1.getText().toString()+binding.edit2.getText().toString()+binding.edit3.getText().toString()+binding.edit4.getText().toString(),phone);
        }
    }
    
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.customer_service:
                // Same customer-service chat entry as on the previous screen: the configured URL
                // with "&navHidden=0" appended.
                intent = new Intent(this, Live800ChattingActivity.class);
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL+"&navHidden=0");
                startActivity(intent);
                break;
            case R.id.get_code:
                // A tap during the countdown, or while a send is under way, does nothing, so at
                // most one resend is possible per 60-second window.
                if(isCutting){
                    return;
                }
                getCode(phone);
                break;


            default:
                break;
        }
    }

    private void getCodeImg() {
        showLoading("");

        RetrofitClient.getInstance().create(Service.class)
                .captchaImage()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<CaptchaImageBean>() {
                    @Override
                    protected void _onNext(CaptchaImageBean bean) {
                        dismissLoading();
                        
                        if(bean.getCode()==200){
                            LoginCodePopupView loginCodePopupView = new LoginCodePopupView(LoginCodeActivity.this,bean);
                            new XPopup.Builder(LoginCodeActivity.this)
                                    .autoOpenSoftInput(true)
                                    .asCustom(loginCodePopupView).show();
                            loginCodePopupView.setListener(new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                            
                            
                        }else {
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
     * isCutting is set before the request goes out, so taps while it is in flight are ignored. It
     * is cleared again on a non-200 reply or an error, so the user can retry without waiting.
     */
    private void getCode(String phone) {
        showLoading("");
        isCutting = true;
        
        RetrofitClient.getInstance().create(Service.class)
                .sendWebSmsCode(phone)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        dismissLoading();

                        // On 200 the countdown restarts and the button turns gray; isCutting stays
                        // true until onFinish.
                        if(bean.getCode()==200){
                            countDownTimer.start();
                            binding.getCode.setBackgroundResource(R.drawable.bg_gray_24);
                            
                        }else {
                            isCutting = false;
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        isCutting = false;
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Built with the activity and reused. start is called on entry and after each successful
     * resend, and the timer ticks every second for 60 seconds.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000L,1000L) {
        @Override
        public void onTick(long l) {
            // Shows the whole seconds left by integer division: for example, 42,700 ms left gives
            // 42 ahead of the retry text.
            binding.getCode.setText(l/1000L+"s后重新获取");
        }

        @Override
        public void onFinish() {
            // When the minute is up, the block is lifted and the button's label and orange
            // background are restored.
            isCutting = false;
            binding.getCode.setText("获取短信验证码");
            binding.getCode.setBackgroundResource(R.drawable.bg_gradient_orange_24);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks and the finish call, so the timer does not update
        // views after the screen is destroyed.
        countDownTimer.cancel();
    }

    /**
     * Posts the joined code and the phone in a SendSmsCode body. On 200 the server's msg field
     * carries the token, which is stored under "sp_token" before the profile is requested.
     */
    private void login(String code,String phone) {
        showLoading("");
        
        SendSmsCode sendSmsCode = new SendSmsCode();
        sendSmsCode.setCode(code);//验证码
        sendSmsCode.setPhone(phone);//手机号
        
        RetrofitClient.getInstance().create(Service.class)
                .login(sendSmsCode)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        dismissLoading();

                        if(bean.getCode()==200){
                            SPUtils.getInstance().put("sp_token",bean.getMsg());
                            // Loading was already dismissed above, so the profile request runs
                            // without the indicator.
                            userInfo();
                        }else {
                            // The boxes keep their text after a rejected code, so editing any of
                            // them triggers another attempt through doLogin.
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
     * Requests the profile; it is only called after the token is stored. On 200 the whole bean is
     * saved as JSON under "sp_me", MeHelper.updateMe runs after that save, the bean is posted on
     * the default RxBus for subscribers, and the main screen is started with 0.
     */
    private void userInfo() {
        RetrofitClient.getInstance().create(Service.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void _onNext(UserInfoBean bean) {
                        dismissLoading();

                        if(bean.getCode()==200){
                            SPUtils.getInstance().put("sp_me", new Gson().toJson(bean));
                            MeHelper.updateMe();
                            RxBus.getDefault().post(bean);
                            
                            
                            MainActivity.start(LoginCodeActivity.this,0);
                        }else {
                            // On a non-200 profile reply the stored token is left in place, but
                            // the main screen is not opened.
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }
    
    @Override
    public int initVariableId() {
        return 1;
    }

}
