// Small working replacement for XPopup (com.lxj.xpopup), written from this app's calls:
// the callback of XPopup.Builder.asBottomList, told the tapped row and its text.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
