/*
 * View model with no members of its own; its constructor hands the Context to ECBaseViewModel.
 */
package com.tz.carpenjoylife.ui.activity.viewModel;

import android.content.Context;

import com.tz.carpenjoylife.ui.base.ECBaseViewModel;

public class CommonWebViewModel extends ECBaseViewModel {

    public CommonWebViewModel(Context context) {
        super(context);
    }

}
