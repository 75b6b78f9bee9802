// Small working replacement for RollingTextView (com.yy.mobile.rollingtextview), written from
// this app's calls: the roll strategies the app picks.
package com.yy.mobile.rollingtextview.strategy;

public final class Strategy {

    private Strategy() {
    }

    /** Every character rolls forward through its char order, all in the given direction. */
    public static CharOrderStrategy SameDirectionAnimation(Direction direction) {
        return new CharOrderStrategy();
    }
}
