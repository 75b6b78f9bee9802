// Small working replacement for XPopup (com.lxj.xpopup), written from this app's calls:
// a popup whose content sits in the middle of the window. Subclasses may set bindLayoutId and
// call addInnerContent() in their constructor to inflate at once.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    /** A layout to show instead of the subclass's own; 0 for none. */
    protected int bindLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }
}
