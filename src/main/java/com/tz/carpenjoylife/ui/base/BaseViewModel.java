/*
 * Holds the page's context for subclasses and gives each lifecycle hook an empty default to
 * override. The Fragment constructor uses fragment.getActivity(), which is null while the fragment
 * is not attached to an activity.
 */
package com.tz.carpenjoylife.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * ViewModel 基类。context 是页面所在的 Activity（弹窗要用 Activity 的 Context）。
 * BaseActivity/BaseFragment 依次调用 onCreate、registerRxBus，销毁时 removeRxBus、onDestroy。
 */
public class BaseViewModel implements IBaseViewModel {

    protected Context context;

    public BaseViewModel(@NonNull Context context) {
        this.context = context;
    }

    public BaseViewModel(@NonNull Fragment fragment) {
        this.context = fragment.getActivity();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void registerRxBus() {
    }

    @Override
    public void removeRxBus() {
    }

    @Override
    public void onDestroy() {
    }
}
