/*
 * A centered popup that reveals a seven-character draw code by rolling each character into place
 * one after another. It also shows a progress picture chosen from MeHelper's join count minus the
 * times passed in. times also picks the image of the get-again button. The close icon only
 * dismisses, while get-again calls the confirm callback and then dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.MeHelper;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

public class LuckDrawCodePopupView extends CenterPopupView implements View.OnClickListener {

    private int times;
    private String code;

    /**
     * code must hold at least seven characters, since initPopupContent() reads positions 0 to 6
     * directly.
     */
    public LuckDrawCodePopupView(Context context, int times, String code) {
        super(context);
        this.times = times;
        this.code = code;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ImageView close = findViewById(R.id.ic_pop_close);
        ImageView get_code_again = findViewById(R.id.get_code_again);
        ImageView progress_img = findViewById(R.id.progress_img);
        ImageView progress_text = findViewById(R.id.progress_text);

        RollingTextView rollingText1 = findViewById(R.id.rolling1);
        RollingTextView rollingText2 = findViewById(R.id.rolling2);
        RollingTextView rollingText3 = findViewById(R.id.rolling3);
        RollingTextView rollingText4 = findViewById(R.id.rolling4);
        RollingTextView rollingText5 = findViewById(R.id.rolling5);
        RollingTextView rollingText6 = findViewById(R.id.rolling6);
        RollingTextView rollingText7 = findViewById(R.id.rolling7);

        close.setOnClickListener(this);
        get_code_again.setOnClickListener(this);
        System.out.println("getJoinCount:"+(MeHelper.getInstance().getJoinCount() - times));
        // The three checks cover differences of 0, 1 and 2; any other difference leaves the
        // progress image and text as the layout defines them. For example, a join count of 3 with
        // times 2 gives 1, which picks the second image and moves progress_text 80 dp from the
        // left.
        if (MeHelper.getInstance().getJoinCount() - times == 0 ){

            progress_img.setImageResource(R.mipmap.ic_luck_draw_code11);


        }

        if (MeHelper.getInstance().getJoinCount() - times == 1){

            progress_img.setImageResource(R.mipmap.ic_luck_draw_code13);
            // New parameters replace the current layout params of progress_text: full width,
            // wrapped height, and the left margin converted from dp to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(CommonUtils.dp2Pix(getContext(),80),0,0,0);
            progress_text.setLayoutParams(params);

        }

        if (MeHelper.getInstance().getJoinCount() - times == 2){

            progress_img.setImageResource(R.mipmap.ic_luck_draw_code12);

            progress_text.setVisibility(GONE);

        }

        System.out.println("times1:"+times);
        // times equal to 1 picks one button image; any other value, including 0, picks the other.
        if (times == 1){

            get_code_again.setImageResource(R.mipmap.ic_luck_draw_code10);

        }else {
            get_code_again.setImageResource(R.mipmap.ic_luck_draw_code6);
        }


        // The first character starts rolling at once and each later one starts 500 ms after the
        // previous. With the 3000 ms duration from setRolling, the seventh starts at 3000 ms and
        // settles at about 6000 ms.
        final char[] codeChar = code.toCharArray();
        setRolling(rollingText1,codeChar[0]+"");
        // Handler() with no looper argument binds to the thread running initPopupContent, so the
        // delayed rolls run on that same thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setRolling(rollingText2,codeChar[1]+"");
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setRolling(rollingText3,codeChar[2]+"");
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setRolling(rollingText4,codeChar[3]+"");
            }
        }, 1500);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setRolling(rollingText5,codeChar[4]+"");
            }
        }, 2000);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setRolling(rollingText6,codeChar[5]+"");
            }
        }, 2500);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setRolling(rollingText7,codeChar[6]+"");
            }
        }, 3000);

    }


    /**
     * Sets the view to roll through the digits 0-9 downward for 3000 ms with ease-in-out. It then
     * sets "0" before the real text, so the roll to the real character starts from 0.
     */
    private void setRolling(RollingTextView rollingText,String text){
        rollingText.addCharOrder("0123456789");
        rollingText.setAnimationDuration(3000L);
        rollingText.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN));
        rollingText.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        rollingText.setText("0");
        rollingText.setText(text);
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;

    public LuckDrawCodePopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {

        // Views are matched by id rather than by field because close and get_code_again are local
        // variables of initPopupContent().
        if(v.getId() == R.id.ic_pop_close){
            dismiss();
        }

        if(v.getId() == R.id.get_code_again){
            if(confirmListener != null){
                confirmListener.onConfirm();
            }
            dismiss();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_luck_draw_code;
    }

}
