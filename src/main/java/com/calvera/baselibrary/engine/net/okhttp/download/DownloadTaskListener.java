/*
 * Receives a DownloadTask's outcomes, each posted to the main thread: progress at most once per
 * percent, pause, success, error and cancel. Only success and error must be implemented; the
 * others do nothing by default.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import java.io.File;

/**
 * 下载任务监听，回调在主线程
 */
public interface DownloadTaskListener {

    /**
     * 下载中
     *
     * @param percent 百分比，如 "42"
     */
    default void onDownloading(DownloadTask task, long currentBytes, long totalBytes, String percent) {
    }

    /**
     * 已暂停，再次添加任务时从已下载的部分继续
     */
    default void onPause(DownloadTask task, long currentBytes, long totalBytes, String percent) {
    }

    void onDownloadSuccess(DownloadTask task, File file);

    /**
     * @param errorCode DownloadTask.ERROR_FILE（存储读写异常）或 DownloadTask.ERROR_NETWORK（网络异常）
     */
    void onError(DownloadTask task, int errorCode);

    default void onCancel(DownloadTask task) {
    }
}
