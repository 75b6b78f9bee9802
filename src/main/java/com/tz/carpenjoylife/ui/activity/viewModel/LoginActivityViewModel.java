/*
 * A login-screen view model that adds nothing to ECBaseViewModel; it only passes the context up.
 */
package com.tz.carpenjoylife.ui.activity.viewModel;

import android.content.Context;

import com.tz.carpenjoylife.ui.base.ECBaseViewModel;

public class LoginActivityViewModel extends ECBaseViewModel {

    public LoginActivityViewModel(Context context) {
        super(context);
    }

}
