/*
 * Login entry screen that checks a typed mobile number and asks the server to send an SMS code to
 * it. On success it moves to the code-entry screen with the number in a "phone" bundle entry.
 * initData resets stored preferences, wires the login and customer-service buttons to onClick,
 * focuses the phone field with the keyboard shown, and makes the two agreement titles in the
 * notice text tappable. Each request shows a loading indicator first and dismisses it on both the
 * reply path and the error path.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.bean.BaseBean;
import com.tz.carpenjoylife.bean.CaptchaImageBean;
import com.tz.carpenjoylife.databinding.ActivityLoginBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.tencentx5.Live800ChattingActivity;
import com.tz.carpenjoylife.ui.activity.viewModel.LoginActivityViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.RegexUtils;
import com.tz.carpenjoylife.utils.SPUtils;
import com.tz.carpenjoylife.view.pop.LoginCodePopupView;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginActivityViewModel> {
    
    private int loginType = 2;
    private boolean isRememberPassword = true;
    
    @Override
    public LoginActivityViewModel initViewModel() {
        return new LoginActivityViewModel(this);
    }
    
    /**
     * 启动页面
     *
     * @param context
     * @param id      id
     */
    public static void start(Context context, final int id) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("bundle.extra", id);
        context.startActivity(starter);
    }
    
    @Override
    public void initData() {
        super.initData();
        initTitle(this, "");
        
        // The stored preferences are cleared on every visit to this screen. The first-open flag is
        // written after the clear, so it is set again once the clear has run.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("sp_first_open_app", true);
        
        binding.login.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);
        
        // The field is made focusable before requestFocus so that focus can land on it when the
        // screen opens; the keyboard is then shown for it.
        binding.phone.setFocusable(true);
        binding.phone.setFocusableInTouchMode(true);
        binding.phone.requestFocus();
        binding.phone.findFocus();
        showKeyboard(this);


        // The text, the two bracketed titles and the two listeners are passed in matching order.
        // Tapping the first title opens the bundled user-agreement page with 1, and the second
        // opens the privacy page with 2.
        CommonUtils.setTextHighLightWithClick(binding.agreement,"登录即代表您阅读并同意《鲤享生活用户协议》、\n 《鲤享生活隐私协议》, 首次登录将自动注册"
                , "《鲤享生活用户协议》"
                , "《鲤享生活隐私协议》"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.start(LoginActivity.this,"file:///android_asset/UserAgreement.html",1);
                    }
                }
                ,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.start(LoginActivity.this,"file:///android_asset/PrivacyAgreement.html",2);
                    }
                }
        );
    }
    
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.customer_service:
                // Opens the customer-service chat page with the configured URL plus the
                // "&navHidden=0" query parameter appended.
                intent = new Intent(this, Live800ChattingActivity.class);
                intent.putExtra("url", Constants.CUSTOMER_SERVICE_URL+"&navHidden=0");
                startActivity(intent);
                break;
            case R.id.login:
                // An empty field gets its own message and returns before the format check, so the
                // user sees which of the two rules failed.
                if(binding.phone.getText().toString().isEmpty()){
                    ToastMessage("请输入手机号");
                    return;
                }
                if(!RegexUtils.isMobileSimple(binding.phone.getText().toString())){
                    ToastMessage("请输入正确手机号");
                    return;
                }

                // Only a number that passes both checks reaches the SMS request.
                getCode(binding.phone.getText().toString());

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
                            LoginCodePopupView loginCodePopupView = new LoginCodePopupView(LoginActivity.this,bean);
                            new XPopup.Builder(LoginActivity.this)
                                    .autoOpenSoftInput(true)
                                    .asCustom(loginCodePopupView).show();
                            loginCodePopupView.setListener(new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        }else {
                            ToastMessage(bean.getMsg());
                            getCodeImg();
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
     * Sends the SMS code request for phone. The reply is a plain BaseBean, and code 200 means the
     * message was sent.
     */
    private void getCode(String phone) {
        showLoading("");

        RetrofitClient.getInstance().create(Service.class)
                .sendWebSmsCode(phone)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        dismissLoading();

                        // On 200, the number placed in the bundle is read from the field again
                        // when the reply arrives, not taken from the phone argument.
                        if(bean.getCode()==200){
                            Bundle bundle = new Bundle();
                            bundle.putString("phone",binding.phone.getText().toString());
                            switchActivity(LoginCodeActivity.class,bundle);
                            
                        }else {
                            // Any other code shows the server's message and stays on this screen,
                            // so the user can tap login again.
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // Failures arrive here as ApiException after the exception transformer;
                        // the message is shown and loading is dismissed.
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }

    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }
    
    @Override
    public int initVariableId() {
        return 1;
    }
    
    

}
