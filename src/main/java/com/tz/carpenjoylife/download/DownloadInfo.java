/*
 * Immutable record of one download event: the URL, the saved file name, a status string, bytes
 * written so far and the total byte count. Every field is set once in the constructor and only
 * read through getters, so an event never changes after it is posted.
 */
package com.tz.carpenjoylife.download;

/**
 * 下载进度事件（经 RxBus 发出）。status 为 "download"、"over"、"error"；
 * 文件在 CommonUtils.FILE_PATH + fileName。
 */
public class DownloadInfo {

    private final String url;
    private final String fileName;
    private final String downloadStatus;
    /**
     * Byte counts. Error events carry 0 for both progress and total.
     */
    private final long progress;
    private final long total;

    public DownloadInfo(String url, String fileName, String downloadStatus, long progress, long total) {
        this.url = url;
        this.fileName = fileName;
        this.downloadStatus = downloadStatus;
        this.progress = progress;
        this.total = total;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }
}
