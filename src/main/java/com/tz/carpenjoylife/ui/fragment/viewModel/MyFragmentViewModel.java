/*
 * Adds nothing to ECBaseViewModel yet; its only constructor forwards the context to the base.
 */
package com.tz.carpenjoylife.ui.fragment.viewModel;

import android.content.Context;

import com.tz.carpenjoylife.ui.base.ECBaseViewModel;

public class MyFragmentViewModel extends ECBaseViewModel {


    public MyFragmentViewModel(Context context) {
        super(context);
    }
}
