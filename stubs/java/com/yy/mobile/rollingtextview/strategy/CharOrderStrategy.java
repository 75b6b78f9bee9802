// Small working replacement for RollingTextView (com.yy.mobile.rollingtextview), written from
// this app's calls: how a character rolls to its new value; made by Strategy.
package com.yy.mobile.rollingtextview.strategy;

public class CharOrderStrategy {
}
