// Small working replacement for XPopup (com.lxj.xpopup), written from this app's calls:
// the confirm callback of confirm popups and of the app's own popups.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
