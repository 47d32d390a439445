/*
 * Keeps one process-wide registry of download tasks keyed by id and runs them on a fixed pool of
 * three threads, so a fourth task added waits in the pool queue with STATUS_WAITING. Control works
 * through status flags. Pause, and cancel on a running task, only change downloadStatus, which the
 * task's read loop checks between chunks. Cancel on an idle task runs its cleanup directly.
 * Completed and cancelled tasks remove themselves from the map; failed and paused ones stay, so
 * resume can resubmit them.
 */
package com.calvera.baselibrary.engine.net.okhttp.download;

import android.content.Context;

import com.calvera.baselibrary.engine.net.okhttp.request.OkHttpClientManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载管理：按 id 管理下载任务，最多同时下载 3 个
 */
public class DownloadManager {

    public static DownloadManager instance;

    /**
     * Tasks that are waiting, running or paused; finished and cancelled ones are removed.
     */
    public final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * 没有指定保存目录的任务保存在这里
     */
    public File defaultDir;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Call before adding tasks without a save directory; until then defaultDir is null and such
     * tasks keep a null saveDirPath.
     */
    public static void init(Context context) {
        getInstance().defaultDir = new File(context.getCacheDir(), "download");
    }

    /**
     * A task whose id is already waiting or downloading only gets the new listener.
     */
    public void addDownloadTask(DownloadTask task) {
        DownloadTask running = tasks.get(task.getId());
        if (running != null && (running.downloadStatus == DownloadTask.STATUS_DOWNLOADING
                || running.downloadStatus == DownloadTask.STATUS_WAITING)) {
            running.setListener(task.listener);
            return;
        }
        if (task.saveDirPath == null && defaultDir != null) {
            task.saveDirPath = defaultDir.getPath();
        }
        // Every task uses the one client from OkHttpClientManager, set here, not when the task is
        // built.
        task.client = OkHttpClientManager.getInstance().getClient();
        task.downloadStatus = DownloadTask.STATUS_WAITING;
        tasks.put(task.getId(), task);
        executor.submit(task);
    }

    public DownloadTask getDownloadTask(String id) {
        return id == null ? null : tasks.get(id);
    }

    public void pause(String id) {
        DownloadTask task = getDownloadTask(id);
        if (task != null && task.downloadStatus == DownloadTask.STATUS_DOWNLOADING) {
            task.downloadStatus = DownloadTask.STATUS_PAUSE;
        }
    }

    public void resume(String id) {
        DownloadTask task = getDownloadTask(id);
        // Resubmits through addDownloadTask; run then continues from the length of the partial
        // file with a Range header.
        if (task != null && task.downloadStatus != DownloadTask.STATUS_DOWNLOADING) {
            addDownloadTask(task);
        }
    }

    /**
     * A running task stops at its next read; a waiting or paused one is cancelled at once.
     */
    public void cancel(String id) {
        DownloadTask task = getDownloadTask(id);
        if (task == null) {
            return;
        }
        if (task.downloadStatus == DownloadTask.STATUS_DOWNLOADING) {
            task.downloadStatus = DownloadTask.STATUS_CANCEL;
        } else {
            task.cancelled();
        }
    }
}
