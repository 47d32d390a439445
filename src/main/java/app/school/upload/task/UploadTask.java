/*
 * Holds one upload's listener and cancellation flag. QiniuUploader stores it in pendingTasks, and
 * its cancellation checker reads the flag.
 */
package app.school.upload.task;

import app.school.upload.QiniuUploader;

public class UploadTask {
    public QiniuUploader.UploadListener listener;
    /**
     * Starts false, so a new task is not reported as cancelled until cancelUpload sets it.
     */
    public boolean cancelled                  = false;

    public QiniuUploader.UploadListener getListener() {
        return listener;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setQinNiuListener(QiniuUploader.UploadListener qinNiuListener) {
        this.listener = qinNiuListener;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
