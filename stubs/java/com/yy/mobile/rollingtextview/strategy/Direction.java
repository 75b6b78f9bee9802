// Small working replacement for RollingTextView (com.yy.mobile.rollingtextview), written from
// this app's calls: which way the characters roll.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    /** The next character comes in from the top, the old one leaves at the bottom. */
    SCROLL_DOWN
}
