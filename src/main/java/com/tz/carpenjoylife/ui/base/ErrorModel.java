/*
 * The state code is fixed at construction; the loading flag and the progress can be set
 * afterwards, and they start as false and 0.
 */
package com.tz.carpenjoylife.ui.base;

/**
 * 页面状态：1 加载中，2 空，3 出错，4 有内容。
 */
public class ErrorModel {

    private final int state;
    private boolean showLoading;
    private int progress;

    public ErrorModel(int state) {
        this.state = state;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
