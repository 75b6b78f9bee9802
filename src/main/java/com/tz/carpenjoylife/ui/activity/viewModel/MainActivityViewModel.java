/*
 * View model whose single action, versionUpdate, shows a confirm dialog using the custom
 * version-update layout. Its confirm callback is empty, so pressing confirm runs no code of its
 * own.
 */
package com.tz.carpenjoylife.ui.activity.viewModel;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.base.ECBaseViewModel;

public class MainActivityViewModel extends ECBaseViewModel {

    public MainActivityViewModel(Context context) {
        super(context);
    }

    /**
     * Builds a new popup on each call. isDestroyOnDismiss(true) lets XPopup free it once
     * dismissed. The null cancel listener with false keeps the cancel button visible, with no
     * callback.
     */
    public void versionUpdate(){
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm("更新", "版本更新", context.getString(R.string.xpopup_cancel), context.getString(R.string.xpopup_ok), new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }, null, false, R.layout.popup_version_update).show();
    }

}
