/*
 * Supplies do-nothing handlers for each download event: cancel, success, progress, error and
 * pause.
 */
package net.zendezo.listener;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;

import java.io.File;

/**
 * Every method has an empty body, so calling any of them ignores the listener, task and progress
 * values and returns immediately.
 */
public final class DownloadListenerDefaults {

    public static void defaultOnCancel(DownloadTaskListener downloadTaskListener, DownloadTask task) {
    }

    public static void defaultOnDownloadSuccess(DownloadTaskListener downloadTaskListener, DownloadTask task, File taskFile) {
    }

    public static void defaultOnDownloading(DownloadTaskListener downloadTaskListener, DownloadTask task, long totalSize, long downloadLength, String progress) {
    }

    public static void defaultOnError(DownloadTaskListener downloadTaskListener, DownloadTask task, int httpStatusCode) {
    }

    public static void defaultOnPause(DownloadTaskListener downloadTaskListener, DownloadTask task, long totalSize, long downloadLength, String progress) {
    }
}
