/*
 * Downloads one url to saveDirPath/fileName on an executor thread, resuming from the bytes already
 * on disk with an HTTP Range request. downloadStatus is the shared control: DownloadManager writes
 * PAUSE or CANCEL from other threads, and the read loop stops after the chunk in progress and
 * reports the matching outcome. The outcomes complete, fail, paused and cancelled each post their
 * listener callback to the main thread and update or remove the optional progress notification.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载任务：把 url 下载到 saveDirPath/fileName；文件已有一部分时从断点继续。
 */
public class DownloadTask implements Runnable {

    /**
     * 下载状态
     */
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_CANCEL = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_PAUSE = 6;

    /**
     * 错误码：存储读写异常
     */
    public static final int ERROR_FILE = 7;

    /**
     * 错误码：网络异常
     */
    public static final int ERROR_NETWORK = 8;

    public String id;
    public String url;
    public String saveDirPath;
    public String fileName;
    public DownloadTaskListener listener;
    /**
     * Volatile because caller threads write it while the download thread reads it between chunks;
     * without it a pause or cancel might never be seen by the loop.
     */
    public volatile int downloadStatus = STATUS_WAITING;

    public Context notificationContext;
    public String notificationTitle;
    public int notificationIcon;

    public OkHttpClient client;

    /**
     * Every listener callback goes through this main-looper handler, so listeners run on the main
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setListener(DownloadTaskListener listener) {
        this.listener = listener;
    }

    public File getFile() {
        return new File(saveDirPath, fileName);
    }

    @Override
    public void run() {
        // Cancelled while it waited in the queue.
        if (downloadStatus != STATUS_WAITING) {
            return;
        }
        downloadStatus = STATUS_DOWNLOADING;
        File file = getFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            fail(ERROR_FILE);
            return;
        }
        // Example: 1,000 bytes already on disk sends "Range: bytes=1000-" and asks only for the
        // rest.
        long done = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (done > 0) {
            request.header("Range", "bytes=" + done + "-");
        }
        Response response;
        try {
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            e.printStackTrace();
            fail(ERROR_NETWORK);
            return;
        }
        // From here the outer finally closes the response on every path, including the early
        // returns.
        try {
            // 416: the file on disk is already whole.
            if (response.code() == 416 && done > 0) {
                complete(file);
                return;
            }
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(ERROR_NETWORK);
                return;
            }
            // A server that ignores the range sends the whole file again.
            boolean append = response.code() == 206;
            // A 200 reply restarts the count from zero, because its body is the whole file.
            if (!append) {
                done = 0;
            }
            // Example: 1,000 bytes on disk and a 206 carrying 4,000 bytes give a total of 5,000;
            // an unknown length gives -1, and percentOf then reports 0.
            long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
            FileOutputStream out;
            try {
                // Append mode only for a 206, so a full 200 reply overwrites the partial file from
                // its start.
                out = new FileOutputStream(file, append);
            } catch (IOException e) {
                fail(ERROR_FILE);
                return;
            }
            InputStream in = body.byteStream();
            byte[] buffer = new byte[8192];
            long lastPercent = -1;
            boolean finished = false;
            try {
                // The status is checked before each read, so a pause or cancel takes effect once
                // the chunk in progress is written.
                while (downloadStatus == STATUS_DOWNLOADING) {
                    int read;
                    try {
                        read = in.read(buffer);
                    } catch (IOException e) {
                        fail(ERROR_NETWORK);
                        return;
                    }
                    // End of stream is the only way finished becomes true; leaving the loop
                    // through a status change keeps it false.
                    if (read == -1) {
                        finished = true;
                        break;
                    }
                    try {
                        out.write(buffer, 0, read);
                    } catch (IOException e) {
                        fail(ERROR_FILE);
                        return;
                    }
                    done += read;
                    // Example: 2,500,000 of 5,000,000 bytes gives 50; later chunks still within 50
                    // report nothing.
                    long percent = percentOf(done, total);
                    // One report per percent, so the main thread is not flooded.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        downloading(done, total);
                    }
                }
            } finally {
                // The stream is closed on every exit from the loop, including the fail returns.
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // Pause keeps the partial file and the map entry, so a later resume continues from its
            // length; cancel deletes both.
            if (downloadStatus == STATUS_PAUSE) {
                paused(done, total);
            } else if (downloadStatus == STATUS_CANCEL) {
                cancelled();
            } else if (finished) {
                complete(file);
            }
        } finally {
            response.close();
        }
    }

    /**
     * Rounds down: 999 of 1,000 bytes gives 99, so 100 appears only once done reaches total; total
     * 0 or -1 gives 0.
     */
    public static long percentOf(long done, long total) {
        return total > 0 ? done * 100 / total : 0;
    }

    public void downloading(final long done, final long total) {
        final String percent = String.valueOf(percentOf(done, total));
        notifyProgress((int) percentOf(done, total), notificationTitle);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDownloading(DownloadTask.this, done, total, percent);
                }
            }
        });
    }

    public void paused(final long done, final long total) {
        cancelNotification();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPause(DownloadTask.this, done, total, String.valueOf(percentOf(done, total)));
                }
            }
        });
    }

    /**
     * A cancelled download leaves no partial file behind.
     */
    public void cancelled() {
        // Called on a caller thread for idle tasks and on the download thread after the loop
        // stops; setting the status first also makes a queued run return without starting.
        downloadStatus = STATUS_CANCEL;
        getFile().delete();
        cancelNotification();
        DownloadManager.getInstance().tasks.remove(id);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel(DownloadTask.this);
                }
            }
        });
    }

    /**
     * Unlike pause, cancel and error, which remove the notification, completion leaves a
     * notification showing that it has finished.
     */
    public void complete(final File file) {
        downloadStatus = STATUS_COMPLETED;
        notifyProgress(100, notificationTitle);
        DownloadManager.getInstance().tasks.remove(id);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDownloadSuccess(DownloadTask.this, file);
                }
            }
        });
    }

    /**
     * The task stays in the manager's map with STATUS_ERROR, so resume can resubmit it and
     * continue from the bytes on disk.
     */
    public void fail(final int errorCode) {
        downloadStatus = STATUS_ERROR;
        cancelNotification();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(DownloadTask.this, errorCode);
                }
            }
        });
    }

    /**
     * Shows the progress in the notification bar when setNotificationConfig was given.
     */
    public void notifyProgress(int percent, String title) {
        if (notificationContext == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) notificationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed from Android O on; creating the same channel id again updates it
            // and adds no second channel.
            manager.createNotificationChannel(new NotificationChannel("download", "下载", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationContext, "download")
                .setSmallIcon(notificationIcon)
                .setContentTitle(title)
                .setContentText(percent >= 100 ? "下载完成" : percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(percent < 100)
                .setOnlyAlertOnce(true);
        // The id is the url's hash, so tasks for the same url share one notification, and
        // cancelNotification removes it by the same id.
        manager.notify(url.hashCode(), builder.build());
    }

    public void cancelNotification() {
        if (notificationContext != null) {
            ((NotificationManager) notificationContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(url.hashCode());
        }
    }

    /**
     * Fills one DownloadTask in place, and build returns that same instance, so each Builder
     * yields a single task.
     */
    public static class Builder {

        public final DownloadTask task = new DownloadTask();

        public Builder setId(String id) {
            task.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            task.url = url;
            return this;
        }

        public Builder setSaveDirPath(String saveDirPath) {
            task.saveDirPath = saveDirPath;
            return this;
        }

        public Builder setFileName(String fileName) {
            task.fileName = fileName;
            return this;
        }

        public Builder setListener(DownloadTaskListener listener) {
            task.listener = listener;
            return this;
        }

        public Builder setNotificationConfig(Context context, String title, int icon) {
            // Keeps the application context, so a task does not hold on to the caller's activity.
            task.notificationContext = context.getApplicationContext();
            task.notificationTitle = title;
            task.notificationIcon = icon;
            return this;
        }

        /**
         * Without an id the url is the id; without a file name the last part of the url is used.
         */
        public DownloadTask build() {
            if (TextUtils.isEmpty(task.id)) {
                task.id = task.url;
            }
            if (TextUtils.isEmpty(task.fileName) && task.url != null) {
                task.fileName = Uri.parse(task.url).getLastPathSegment();
            }
            return task;
        }
    }
}
