/*
 * Base for the data-binding screens. onCreate inflates the layout through DataBindingUtil, binds
 * the subclass's ViewModel into it under the BR id from initVariableId(), then starts the
 * ViewModel; onDestroy tears the ViewModel down in reverse. Subclasses fill in the hooks, and the
 * rest are shared helpers for the title bar, the back key, one reusable loading dialog, status-bar
 * styling, the soft keyboard, and starting or finishing activities. Window flags for the theme are
 * applied before the content view exists, and overrideBack() decides whether the system back key
 * runs initBack().
 */
package com.tz.carpenjoylife.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.DialogFactory;

/**
 * Activity 基类，与 BaseFragment 对应：onCreate 里依次 initParam、应用 appTheme()、
 * setContentView（数据绑定）、initViewModel、initData、initViewObservable，最后启动 ViewModel。
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseActivity, View.OnClickListener {

    /**
     * Both stay null until onCreate assigns them, which happens after initParam() has already run,
     * so initParam() must not use them.
     */
    protected V binding;
    protected VM viewModel;

    /**
     * 整个页面共用一个加载框，重复 showLoading 不会丢下前一个。
     */
    private Dialog loadDialog;

    /**
     * true：系统返回键按默认处理；false（overrideBack(false)）：返回键也交给 initBack()。
     */
    private boolean defaultBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam() runs first so anything it sets is already available to appTheme(),
        // initContentView() and initViewModel().
        initParam();
        applyAppTheme(appTheme());
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        //关联ViewModel
        binding.setVariable(initVariableId(), viewModel);
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        // The ViewModel is started last, after the binding and the view observers exist, so
        // whatever it raises already has listeners; a null ViewModel skips start-up.
        if (viewModel != null) {
            viewModel.onCreate();
            viewModel.registerRxBus();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, because a dialog still showing
        // at that point is reported as a leaked window.
        dismissLoading();
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
            viewModel.onDestroy();
            binding.unbind();
        }
    }

    /**
     * ======================================== 内部抽象事件 ===========================================
     */

    /**
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * @return 页面绑定的ViewModel
     */
    public abstract VM initViewModel();

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        //初始化监听
    }

    /**
     * 页面主题，取值见 Constants.THEME_*。
     */
    public int appTheme() {
        return Constants.THEME_NORMAL;
    }

    public boolean isMainActivity() {
        return false;
    }

    /**
     * 标题栏返回箭头（以及 overrideBack(false) 之后的系统返回键）调用这里。
     */
    public void initBack() {
        finish();
    }

    public void overrideBack(boolean defaultBack) {
        this.defaultBack = defaultBack;
    }

    @Override
    public void onBackPressed() {
        if (defaultBack) {
            super.onBackPressed();
        } else {
            initBack();
        }
    }

    /**
     * 设置 item_title_layout* 标题栏的文字，返回箭头接到 initBack()。可重复调用。
     */
    public void initTitle(Activity activity, String title) {
        // Each view is looked up in the given activity and skipped when that layout lacks the id,
        // so screens without a back arrow or a title text still work.
        TextView titleText = activity.findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
        View back = activity.findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBack();
                }
            });
        }
    }

    /**
     * 网页标题等通过 setTitle 写到标题栏上。
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title also goes into the custom title bar; layouts without title_text only get the
        // window title.
        TextView titleText = findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void ToastMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoading(String msg) {
        // The dialog is built once and reused, so repeated calls only change its message;
        // tv_message exists because DialogFactory sets the dialog_loading layout before returning.
        if (loadDialog == null) {
            loadDialog = DialogFactory.showLoadingDialog(this);
        }
        ((TextView) loadDialog.findViewById(R.id.tv_message)).setText(msg);
        // The message is still updated while finishing, but the dialog is not shown on a window
        // that is going away.
        if (!isFinishing()) {
            loadDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * 沉浸式状态栏：状态栏透明，内容仍排在状态栏下方，状态栏透出页面顶部的背景。
     */
    public void setStatusBar() {
        transparentStatusBar();
        ViewGroup content = findViewById(android.R.id.content);
        // Only the layout root set by setContentView is told to fit system windows, which pads it
        // by the status-bar inset; requestApplyInsets makes that take effect on a view that is
        // already laid out.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
            content.getChildAt(0).requestApplyInsets();
        }
    }

    /**
     * 首页切换 tab 前调用（0 首页 … 4 我的）。首页是全屏主题，各 tab 顶部的 status_bar 占位 View
     * 给状态栏着色，这里只保证状态栏保持透明。
     */
    public void switchStateBar(int tabIndex) {
        transparentStatusBar();
    }

    public void showKeyboard(Activity activity) {
        // The window state is set as well as the direct request, so the keyboard also comes back
        // when the window regains focus; with no focused view only the state change applies.
        setSoftInputState(activity, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(Activity activity) {
        setSoftInputState(activity, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, so the keyboard is hidden whichever view
        // holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 带结果返回上一页。
     */
    public void finishActivityWithExtra(Bundle b) {
        setResult(RESULT_OK, new Intent().putExtras(b));
        finish();
    }

    public void finishActivityForResult() {
        setResult(RESULT_OK);
        finish();
    }

    /***
     * 启动一个Activity
     */
    protected void switchActivity(Class<?> cls, Bundle b) {
        Intent it = new Intent(this, cls);
        if (b != null) it.putExtras(b);
        startActivity(it);
    }

    protected void switchActivityForResult(Class<?> cls, int requestCode, Bundle b) {
        Intent it = new Intent(this, cls);
        if (b != null) it.putExtras(b);
        startActivityForResult(it, requestCode);
    }

    /**
     * 在 setContentView 之前应用 Constants.THEME_*：1/4/5 内容画到透明状态栏下面（页面自己留 status_bar 占位），
     * 3 白底全屏，2 用主题默认的状态栏。
     */
    private void applyAppTheme(int theme) {
        Window window = getWindow();
        switch (theme) {
            case Constants.THEME_FULL:
            case Constants.THEME_BLACK_FULL:
            case Constants.THEME_MAIN:
                transparentStatusBar();
                break;
            case Constants.THEME_WHITE:
                // FLAG_FULLSCREEN hides the status bar altogether, and the white window background
                // shows behind the content.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                break;
            default:
                break;
        }
    }

    private void transparentStatusBar() {
        Window window = getWindow();
        // The translucent flag would make the system draw its own dim scrim, so it is cleared;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the transparent status bar, and
        // LAYOUT_STABLE keeps the reported insets the same whether or not the bar is shown.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static void setSoftInputState(Activity activity, int state) {
        Window window = activity.getWindow();
        // Only the state bits are replaced and the adjust bits are kept: for example,
        // ADJUST_RESIZE with STATE_HIDDEN becomes ADJUST_RESIZE with STATE_ALWAYS_VISIBLE after
        // showKeyboard().
        int mode = window.getAttributes().softInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
        window.setSoftInputMode(mode | state);
    }
}
