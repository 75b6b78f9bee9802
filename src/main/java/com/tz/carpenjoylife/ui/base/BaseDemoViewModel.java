/*
 * Forwards the context to ECBaseViewModel and overrides nothing.
 */
package com.tz.carpenjoylife.ui.base;

import android.content.Context;

/**
 * 不需要自己逻辑的页面共用的 ViewModel。
 */
public class BaseDemoViewModel extends ECBaseViewModel {

    public BaseDemoViewModel(Context context) {
        super(context);
    }
}
