/*
 * Base for data-binding fragments that wires a layout, a view model and shared helpers together.
 * onCreate calls initParam; onCreateView inflates the subclass's layout id through
 * DataBindingUtil, builds the view model and binds it under initVariableId; onViewCreated then
 * runs lazyLoad, initData, initViewObservable and finally the view model's onCreate and
 * registerRxBus, which onDestroy undoes with removeRxBus and onDestroy. Subclasses therefore run
 * initData before the view model's own onCreate. It also keeps one loading dialog per fragment and
 * offers wrappers that build Intents for starting activities.
 */
package com.tz.carpenjoylife.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.utils.ToastUtils;
import com.tz.carpenjoylife.view.DialogFactory;

@SuppressWarnings("ALL")
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseActivity, View.OnClickListener {

    private static final String TAG = "BaseFragment";
    /**
     * Set in onCreateView and null until the view is inflated, so subclasses can use it from
     * initData onward; onDestroy unbinds it only while viewModel is non-null.
     */
    protected V binding;
    /**
     * Created anew by initViewModel on every onCreateView and set to null in onDestroy; the null
     * checks below rely on this.
     */
    protected VM viewModel;


    /**
     * Built on the first showLoading and reused; loadingmsg is the message view found inside it
     * and stays null until showLoading has run, which is what changeMsg checks.
     */
    private Dialog loadDialog;
    private TextView loadingmsg;

    /**
     * lazyLoad fires only when both flags are true: isViewCreated is set in onViewCreated,
     * isUIVisible by setUserVisibleHint(true), and lazyLoad clears both after firing.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initParam();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, getClass().getName() + "fragment: onCreateView");
        // initContentView returns a layout resource id, not a view; the inflated root is not
        // attached to container because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModel = initViewModel();

        //关联ViewModel
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Covers a visible hint that arrived before the view existed: setUserVisibleHint(true)
        // first leaves isViewCreated false so nothing loads, and this call then finds both flags
        // true and runs loadDataLazy.
        lazyLoad();
        initData();

        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();

        // Skipped when initViewModel returned null; onDestroy checks the same condition before
        // removeRxBus.
        if (viewModel != null) {
            viewModel.onCreate();
            viewModel.registerRxBus();
        }

    }

    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    public void onRefresh() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeRxBus runs before the view model's onDestroy, the reverse of the order in
        // onViewCreated; binding.unbind sits under the same check, so a fragment without a view
        // model keeps its binding bound.
        if (viewModel != null) {
            viewModel.removeRxBus();
            viewModel.onDestroy();
            viewModel = null;
            binding.unbind();
        }
    }

    /**
     * ======================================== 内部处理事件 ===========================================
     */

    public void startActivity(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Reuses the caller's intent with its extras and flags, only replacing its target component
     * with clazz.
     */
    public void startActivity(Class clazz, Intent intent) {
        intent.setClass(getContext(), clazz);
        startActivity(intent);
    }

    public void ToastMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoading(String msg) {
        // The dialog is built once and shown again on later calls, so dismissLoading always
        // reaches the one on screen.
        if (loadDialog == null) loadDialog = DialogFactory.showLoadingDialog(getActivity());
        // The message view is looked up on every call, so the dialog from DialogFactory must
        // contain a tv_message view or setText throws.
        loadingmsg = loadDialog.findViewById(R.id.tv_message);
        loadingmsg.setText(msg);
        loadDialog.show();
    }

    public void changeMsg(String msg) {
        if (loadingmsg != null) {
            loadingmsg.setText(msg);
        }
    }

    public void dismissLoading() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

    }

    public void setText(TextView textView, String tv) {
        if (tv == null) {
            tv = "";
        }
        textView.setText(tv);
    }

    /**
     * A null tv shows defaultTxt instead; the two-argument form shows an empty string.
     */
    public void setText(TextView textView, String tv, String defaultTxt) {
        if (tv == null) {
            tv = defaultTxt;
        }
        textView.setText(tv);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * Runs loadDataLazy at most once per view creation: after firing both flags are false, so a
     * later visible hint alone does not reload until onViewCreated sets isViewCreated again.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            loadDataLazy();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    protected void loadDataLazy() {
        //use for lazy load data
    }
    /**
     * ======================================== 内部抽象事件 ===========================================
     */

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /***
     * 启动一个Activity
     */
    protected void switchActivity(Class<?> cls, Bundle b) {
        Intent it = new Intent(getActivity(), cls);
        if (b != null) it.putExtras(b);
        startActivity(it);
    }

    /**
     * setFlags replaces any flags on the new intent with flag rather than adding to them; a null
     * bundle adds no extras.
     */
    protected void switchActivity(Class<?> cls, Bundle b, int flag) {
        Intent it = new Intent(getActivity(), cls);
        if (b != null) it.putExtras(b);
        it.setFlags(flag);
        startActivity(it);
    }

    protected void switchActivityForResult(Class<?> cls, int requestCode, Bundle b) {
        Intent it = new Intent(getActivity(), cls);
        if (b != null) it.putExtras(b);
        startActivityForResult(it, requestCode);
    }

    protected void switchActivityForResult(Class<?> cls, int requestCode, Bundle b, int flag) {
        Intent it = new Intent(getActivity(), cls);
        if (b != null) it.putExtras(b);
        it.setFlags(flag);
        startActivityForResult(it, requestCode);
    }

    /***
     * 把一个activity带到前面(不重新启动)
     */
    protected void switchActivityReorder2Front(Class<?> cls) {
        Intent it = new Intent(getActivity(), cls);
        //调用了onNewIntent方法
        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(it);
    }
}
