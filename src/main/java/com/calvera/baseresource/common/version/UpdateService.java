/*
 * Runs an apk update download outside any activity. onStartCommand reads the download URL and
 * target version from the start intent, builds the apk file name and loads a saved resume offset
 * from AppUtils. It then hands this service to a DownloadRunnable on a pooled executor, so the
 * public fields here are state the runnable can reach. showNotification creates the builder and
 * manager that updateProgress and cancelNotification use, so it must be called before them. It
 * also reads context, which is only set in onStartCommand.
 */
package com.calvera.baseresource.common.version;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.user.AppUtils;
import app.core.base.helper.NotificationHelper;
import base.common.core.util.ThreadPoolHolder;
import app.update.DownloadRunnable;
import app.update.UpdateManager;

import com.calvera.baseresource.R;

import java.io.File;
import java.util.concurrent.ExecutorService;

public class UpdateService extends Service {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 广播
     */
    public Intent broadcastIntent = new Intent();

    /**
     * 远程数据地址
     */
    public String loadDataUrl;

    public File downloadFile;

    public String latestVersion;

    /**
     * apk路径
     */
    public String apkPath;

    /**
     * Resume offset in bytes, replaced in onStartCommand by the start point AppUtils returns for
     * the update package.
     */
    public Long savedBytes = 0L;

    /**
     * Last percent stored by updateProgress, used as the threshold for redrawing.
     */
    public int progress = 0;

    /**
     * A fixed id makes each notify call replace the same notification, and lets cancel remove it.
     */
    public int notificationId = 1000;

    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Always sends state 0 with message "success", so the receiver treats every broadcast as
     * progress and acts only when downDoneState is true.
     */
    public static void sendUpdateBroadcast(UpdateService updateService, long currentBytes, long contentLength,
                                           boolean downDoneState, String filePath) {
        // 发送广播
        updateService.broadcastIntent.setAction(".ACTION_UPDATE");
        updateService.broadcastIntent.putExtra("CURRENT_BYTES_KEY", currentBytes);
        updateService.broadcastIntent.putExtra("CONTENT_LENGTH_KEY", contentLength);
        updateService.broadcastIntent.putExtra("DOWNLOAD_DONE_KEY", downDoneState);
        updateService.broadcastIntent.putExtra("FILE_PATH_KEY", filePath);
        updateService.broadcastIntent.putExtra("STATE_CODE_KEY", 0);
        updateService.broadcastIntent.putExtra("STATE_MESSAGE_KEY", "success");
        updateService.sendBroadcast(updateService.broadcastIntent);
    }


    public void updateProgress(long progressL) {
        // The argument is already a percent, matching the maximum of 100 given to setProgress, so
        // the cast only truncates and does not scale.
        int progressPercent = (int) progressL;
        if (this.progress < progressPercent) {
            notificationBuilder.setContentText(progressL + "%");
            notificationBuilder.setProgress(100, progressPercent, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        // Stored even when nothing is redrawn. For example, after 42 and then 41, a later 42
        // redraws again.
        this.progress = progressPercent;
    }

    public void showNotification() {

        Notification.Builder builder = new Notification.Builder(context);
        int smallIconId = R.mipmap.ic_launcher;
        String initText = "0%";
        String currentTitle = getResources().getString(R.string.app_name) + "更新";


        // The compat builder comes from NotificationHelper, and its progress bar starts at 0 of
        // 100 with the text "0%".
        notificationBuilder = NotificationHelper.getNotificationBuilder(context);
        // 小图标一定要设
        notificationBuilder.setSmallIcon(smallIconId)
                .setContentText(initText)
                .setContentTitle(currentTitle)
                .setProgress(100, 0, false);

        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // This is the only place context is set, so showNotification relies on this method having
        // run first.
        context = this;

        UpdateManager.getInstance(context);

        // The resume offset is read before the intent is checked, so it is refreshed even on a
        // restart with a null intent.
        savedBytes = AppUtils.getUpdatePackageStartPoint(context);

        // 获取参数
        if (intent != null) {
            loadDataUrl = intent.getStringExtra("LOAD_DATA_URL_KEY");
            latestVersion = intent.getStringExtra("LATEST_VERSION_KEY");
            // Example: app name "Demo" and version "2.1" give "Demo2.1.apk"; if the version extra
            // is missing, the name is "Demonull.apk".
            apkPath = AppUtils.getAppName(context) + latestVersion + ".apk";
            // 启动下载
            long startPoint = savedBytes;
            ThreadPoolHolder poolHolder = ThreadPoolHolder.getPool(1);
            DownloadRunnable downloadRunnable = new DownloadRunnable(this, startPoint);
            ExecutorService executorService = poolHolder.executor;
            // If the pool has no executor, the download is not started, and nothing reports this.
            if (executorService != null) {
                executorService.submit(downloadRunnable);
            }
        }
        // The download keeps running on the pool thread after this returns.
        return super.onStartCommand(intent, flags, startId);
    }


    public void cancelNotification() {
        notificationManager.cancel(notificationId);
    }
}
