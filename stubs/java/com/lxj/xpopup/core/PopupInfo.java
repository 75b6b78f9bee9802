// Small working replacement for XPopup (com.lxj.xpopup), written from this app's calls:
// the flags XPopup.Builder hands to a popup (defaults as a popup shown without setting any).
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss = false;
}
