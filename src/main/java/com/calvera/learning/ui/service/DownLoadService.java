package com.calvera.learning.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.download.DownloadProgressListener;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;

import java.io.File;

/**
 * 下载服务，负责文件下载相关的内容，通过{@link DownloadManager} 实现进行处理
 */
public class DownLoadService  extends Service {

    /**
     * 文件类型
     */
    public int fileType = 4097;

    /**
     * 资源id
     */
    public String learningId;

    /**
     * 章节id
     */
    public String resourceId;

    /**
     * 文件地址路径
     */
    public String dirPath;

    /**
     * 文件名字
     */
    public String fileName;

    /**
     * taskid
     */
    public String taskId;

    /**
     * 下载地址
     */
    public String url;

    /**
     * 定义意图，发送广播
     */
    public Intent broadcastIntent;

    /**
     * The intent is created once and reused by every broadcast; each broadcast overwrites the
     * progress extras and clears the ids an earlier one put.
     */
    public DownLoadService() {

        broadcastIntent = new Intent();

    }

    /**
     * 不支持绑定，始终返回 null
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 发送下载每一步进度的广播
     *
     * @param service
     * @param fileType
     * @param learningId
     * @param resourceId
     * @param currentBytes
     * @param contentLength
     * @param done
     */
    public static void sendDownloadBroadcast(DownLoadService service, int fileType, String learningId, String resourceId, long currentBytes, long contentLength, boolean done) {
        // Receivers must register for this exact action string, including its leading dot.
        service.broadcastIntent.setAction(".ACTION_DOWNLOAD");
        service.broadcastIntent.putExtra("CURRENT_BYTES_KEY", currentBytes);
        service.broadcastIntent.putExtra("CONTENT_LENGTH_KEY", contentLength);
        service.broadcastIntent.putExtra("DOWNLOAD_DONE_KEY", done);
        service.broadcastIntent.removeExtra("DOWNLOAD_LEARNING_ID_KEY");
        service.broadcastIntent.removeExtra("DOWNLOAD_RESOURCE_ID_KEY");
        // Only type 4098 attaches the learning and resource ids. Type 4097, the default, and any
        // other value send progress values alone.
        if (fileType == 4097) {
            // 无需附加数据
        } else if (fileType == 4098) {
            service.broadcastIntent.putExtra("DOWNLOAD_LEARNING_ID_KEY", learningId);
            service.broadcastIntent.putExtra("DOWNLOAD_RESOURCE_ID_KEY", resourceId);

        }
        // The broadcast is sent through this service's own context.
        service.sendBroadcast(service.broadcastIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all setup and queues no download.
        if (intent != null) {
            // A missing FILE_TYPE_KEY falls back to 4097, matching the field's default.
            fileType = intent.getIntExtra("FILE_TYPE_KEY", 4097);
            learningId = intent.getStringExtra("DOWNLOAD_LEARNING_ID_KEY");
            resourceId = intent.getStringExtra("DOWNLOAD_RESOURCE_ID_KEY");
            dirPath = intent.getStringExtra("FILE_DIR_PATH_KEY");
            fileName = intent.getStringExtra("FILE_NAME_KEY");
            // Callers must use the key spelled exactly "TAST_ID_KEY".
            taskId = intent.getStringExtra("TAST_ID_KEY");
            url = intent.getStringExtra("URL_KEY");
            File file = new File(dirPath);
            if (!file.exists()) {
                file.exists();
            }
            // Each start command builds and adds a new task. The listener keeps this command's type
            // and ids, as a later command overwrites these fields, and sends through this service.
            DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder()
                    .setFileName(fileName)
                    .setUrl(url).setId(taskId)
                    .setSaveDirPath(dirPath)
                    .setListener(new DownloadProgressListener(this)).build());
        }
        // Returns the default start mode from Service.
        return super.onStartCommand(intent,flags,startId);
    }
}
