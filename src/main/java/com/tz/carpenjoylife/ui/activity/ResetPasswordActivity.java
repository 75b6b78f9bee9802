/*
 * Checks the inputs of a password reset form when either of its two buttons is tapped, and holds a
 * 60-second countdown that formats the code button's label. Both buttons route to onClick, which
 * checks the fields in a fixed order and stops at the first failure with a toast.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.databinding.ActivityResetPasswordBinding;
import com.tz.carpenjoylife.ui.activity.viewModel.ResetPasswordViewModel;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.utils.RegexUtils;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ResetPasswordViewModel initViewModel() {
        return new ResetPasswordViewModel(this);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("bundle.extra", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "");
        binding.getCode.setOnClickListener(this);
        binding.complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run top to bottom and return at the first failure, so each tap shows one toast at
        // most: empty phone, malformed phone by RegexUtils.isMobileSimple, empty code, empty first
        // or second password, then the two passwords not matching.
        switch (v.getId()) {
            case R.id.complete:
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastMessage("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(binding.phone.getText().toString())) {
                    ToastMessage("请输入正确手机号");
                    return;
                }
                if (binding.code.getText().toString().isEmpty()) {
                    ToastMessage("请输入验证码");
                    return;
                }
                if (binding.password1.getText().toString().isEmpty()) {
                    ToastMessage("请输入密码");
                    return;
                }
                if (binding.password2.getText().toString().isEmpty()) {
                    ToastMessage("请再次输入密码");
                    return;
                }
                if (!binding.password1.getText().toString().equals(binding.password2.getText().toString())) {
                    ToastMessage("两次密码输入不一致");
                    return;
                }
                break;
            // Asking for a code needs only the phone checks, not the code or password fields.
            case R.id.getCode:
                if (binding.phone.getText().toString().isEmpty()) {
                    ToastMessage("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileSimple(binding.phone.getText().toString())) {
                    ToastMessage("请输入正确手机号");
                    return;
                }
                break;
        }
    }

    /**
     * Counts down 60 s in 1 s ticks. onTick uses integer division to show whole seconds; for
     * example, 59 400 ms left gives "59s". onFinish puts back the button's original label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            binding.getCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            binding.getCode.setText("获取验证码");
        }
    };

}
