/*
 * Prepares the update APK file under the shared apk directory, then either reports an already
 * finished download at once or queues a download task for it. The service supplies the URL, file
 * name, version id, notification and broadcast intent. The listener feeds progress back into the
 * service and stores the downloaded byte count through AppUtils. A stored start point of -1
 * therefore marks a completed file. Success, error and cancel each close the service notification.
 */
package app.update;

import android.os.Process;
import android.widget.Toast;

import app.common.text.util.StringUtils;
import app.user.AppUtils;
import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baseresource.common.version.UpdateService;

import java.io.File;

/**
 * 请求网络数据 Runnable。
 *
 */

public class DownloadRunnable implements Runnable {

    /**
     * Holds the download's URL, file name, notification and broadcast intent; run assigns its
     * downloadFile.
     */
    public final UpdateService service;
    /**
     * Stored start point: -1 means a finished download, and any other negative value, such as -2
     * after a deletion, is treated as 0.
     */
    public final long startPoint;

    public DownloadRunnable(UpdateService service, long startPoint) {
        this.service = service;
        this.startPoint = startPoint;
    }

    @Override
    public void run() {
        long startPoint = this.startPoint;
        File fileDir = new File(UpdateManager.apkDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Assigned before any broadcast so the service and the listener work on the same target
        // file.
        service.downloadFile = new File(fileDir, service.apkPath);
        final String path = service.downloadFile.getAbsolutePath();
        // The shortcut is taken only when a non-empty file exists and the start point is exactly
        // -1; with -2 or any positive value the task is queued instead.
        if (service.downloadFile.exists() && startPoint == -1 && service.downloadFile.length() > 0) {
            UpdateService.sendUpdateBroadcast(service, 0, 0, true, path);
        } else {
            if (startPoint < 0) {
                // 不存在则下载
                startPoint = 0;
            }
            StringUtils.newBuilder("url==").append(service.loadDataUrl)
                    .append("\n start point==").append(startPoint)
                    .append("\nfile==").append(service.downloadFile.getAbsolutePath()).toString();
            // The notification is shown before the task is queued; the listener's handlers later
            // update and cancel it.
            service.showNotification();
            // The task id is the latest version string, and the task saves into the same directory
            // and file name computed above.
            DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                    .setId(service.latestVersion)
                    .setUrl(service.loadDataUrl)
                    .setSaveDirPath(fileDir.getPath())
                    .setFileName(service.downloadFile.getName())
                    .setListener(new DownloadTaskListener() {

                        // Both are set, to done, only when a progress callback reaches 100
                        // percent, so the success broadcast reports the final byte count;
                        // otherwise they stay 0.
                        public long lastDone;
                        public long lastTotal;

                        @Override
                        public void onDownloadSuccess(DownloadTask task, File downloadTaskFilePath) {
                            // 取消通知
                            service.cancelNotification();
                            // Marks the package as complete so the next run and the version check
                            // take the finished-file path.
                            AppUtils.saveUpdateStartPoint(service.context, -1);
                            UpdateService.sendUpdateBroadcast(service, lastDone, lastTotal, true, path);
                            // Ends the current process right after the completion broadcast is
                            // sent.
                            Process.killProcess(Process.myPid());
                        }

                        @Override
                        public void onDownloading(DownloadTask task, long done, long total, String progress) {
                            long percent;
                            try {
                                // The library's progress string is used when it parses as a whole
                                // number; otherwise the percent is computed from bytes, so 512 of
                                // 2048 gives 25.
                                percent = Long.parseLong(progress);
                            } catch (NumberFormatException e) {
                                percent = done * 100 / total;
                            }
                            // At 100 or more the bar is held at 99, which leaves completion to the
                            // success handler.
                            if (percent >= 100) {
                                lastDone = lastTotal = done;
                                service.updateProgress(99);
                            } else {
                                service.updateProgress(percent);
                            }
                            // Every callback stores the current byte count, which overwrites any
                            // earlier -1 or -2 marker.
                            AppUtils.saveUpdateStartPoint(service.context, done);
                            UpdateService.sendUpdateBroadcast(service, done, total, false, path);
                        }

                        @Override
                        public void onPause(DownloadTask task, long done, long total, String progress) {
                        }

                        @Override
                        public void onError(DownloadTask task, int errorCode) {
                            StringUtils.logInt("onError==", errorCode);
                            String errMessage;
                            // File and network errors get their own text; any other code falls
                            // back to the generic message.
                            switch (errorCode) {
                                case DownloadTask.ERROR_FILE:
                                    errMessage = "下载失败!外部存储卡读写异常!请稍后重试。";
                                    break;
                                case DownloadTask.ERROR_NETWORK:
                                    errMessage = "下载失败!网络异常!请稍后重试。";
                                    break;
                                default:
                                    errMessage = "下载失败!请稍后重试。";
                                    break;
                            }
                            ToastUtil.show(service.context, errMessage, Toast.LENGTH_LONG);
                            // The service's shared broadcast intent is reused, so these extras
                            // replace the values from an earlier error.
                            service.broadcastIntent.setAction(".ACTION_UPDATE");
                            service.broadcastIntent.putExtra("STATE_CODE_KEY", errorCode);
                            service.broadcastIntent.putExtra("STATE_MESSAGE_KEY", errMessage);
                            service.sendBroadcast(service.broadcastIntent);
                            // 取消通知
                            service.cancelNotification();
                        }

                        @Override
                        public void onCancel(DownloadTask task) {
                            // 取消通知
                            service.cancelNotification();
                        }
                    }).build());
        }
    }
}
