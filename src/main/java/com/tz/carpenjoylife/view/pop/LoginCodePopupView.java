/*
 * A captcha popup that decodes the captcha image into the image view and lets the user type the
 * answer. The complete button confirms only when the field is not empty. The confirm callback gets
 * no argument, so the caller reads the typed answer back through getResult().
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.CaptchaImageBean;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.ToastUtils;

public class LoginCodePopupView extends CenterPopupView implements View.OnClickListener {
    private CaptchaImageBean captchaImageBean;
    ImageView code_img;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    EditText code_edit;
    Button complete;

    /**
     * bindLayoutId is assigned before addInnerContent() because getImplLayoutId() reads it; this
     * path sets no captcha bean.
     */
    public LoginCodePopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }


    /**
     * initPopupContent() shows the image string of captchaImageBean.
     */
    public LoginCodePopupView(Context context, CaptchaImageBean captchaImageBean) {
        super(context);
        this.captchaImageBean = captchaImageBean;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_login_code;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        code_img = findViewById(R.id.code_img);
        code_edit = findViewById(R.id.code_edit);
        complete = findViewById(R.id.complete);
        
        code_img.setOnClickListener(this);
        complete.setOnClickListener(this);

        // The image string is turned into a Bitmap first, and Glide only displays that bitmap. A
        // popup made from a layout id alone has no captcha to show.
        if (captchaImageBean == null) return;
        Bitmap bitmap = CommonUtils.stringtoBitmap(captchaImageBean.getImg());
        Glide.with(getContext()).load(bitmap).into(code_img);

    }

    /**
     * Returns the raw text of the input field, untrimmed; code_edit is only found in
     * initPopupContent(), so this works only once the popup content exists.
     */
    public String getResult() {
        return code_edit.getText().toString();
    }


    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    public LoginCodePopupView setListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a toast and keeps the popup open. Any non-empty text, even only spaces,
        // confirms and dismisses.
        if (v == complete) {
            if(code_edit.getText().toString().isEmpty()){
                ToastUtils.showShort("请输入验证结果");
            }else {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        }

    }

}
