/*
 * Uploads local files to Qiniu storage and tracks each upload in a static map keyed by file name.
 * upload registers an UploadTask holding the caller's listener, then hands the file to the shared
 * UploadManager along with completion, progress and cancellation callbacks that look the task up
 * by that name. cancelUpload only sets a flag on the task; the SDK reads it through
 * UploadCancellationChecker. The constructor must run before upload or any callback, because it
 * creates both the manager and the map.
 */
package app.school.upload;

import app.school.lecture.LessonSaveCallback;
import app.school.upload.task.UploadTask;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class QiniuUploader {
    public static QiniuUploader instance;
    public static UploadManager uploadManager;

    /**
     * Keyed by file name without its directory, so same-named files from different folders share
     * one entry.
     */
    public static Map<String, UploadTask> pendingTasks;

    /**
     * Each listener passed in is cast to LessonSaveCallback by upload and the callbacks, so other
     * implementations raise ClassCastException.
     */
    public interface UploadListener {
        void onUploadSuccess(JSONResultO jsonResultO);

        void onUploadFailed(JSONResultO jsonResultO);

        void onDismiss();
    }

    public QiniuUploader() {
        // Files larger than 512 KB are sent in 256 KB chunks. No recorder is set, so uploaded
        // chunks are not kept for resuming.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)        // 分块上传时，每块的大小
                .putThreshhold(512 * 1024)    // 启用分块上传阀值
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .recorder(null)               // recorder分片上传时，已上传片记录器
                .zone(Zone.zone0)             // 设置空间的Zone
                .build();

        // Both fields are static, so building a second QiniuUploader replaces the manager and
        // drops every pending task.
        uploadManager = new UploadManager(config);

        // 初始化待上传任务的列表
        pendingTasks = new HashMap<>();
    }

    public void upload(String filePath, UploadListener qinNiuListener, String token) {
        UploadTask task = new UploadTask();
        task.setQinNiuListener(qinNiuListener);

        File file = new File(filePath);
        // A missing file fails at once with code -1 and never reaches the map or the manager.
        if (!file.exists()) {
            JSONResultO result = new JSONResultO("-1", "文件不存在");
            ((LessonSaveCallback) qinNiuListener).onUploadFailed(result);

            return;
        }

        // The task is registered before put so the progress, completion and cancellation callbacks
        // can find it by this key. A second upload of a same-named file overwrites the entry.
        pendingTasks.put(file.getName(), task);

        ((LessonSaveCallback) qinNiuListener).onDismiss();

        File file1 = new File(filePath);
        // The object key equals the map key, which the callbacks rely on when they look the task
        // up.
        String key = file1.getName();

        uploadManager.put(filePath
                , key
                , token
                , new UploadCompletionListener(file1)
                , new UploadOptions(null, null, false
                        , new UploadProgressListener()
                        , new UploadCancellationChecker(key)));
    }

    /**
     * Cancels an upload task.
     *
     * @param path path of the file to cancel
     */
    public void cancelUpload(String path) {
        File file = new File(path);

        // These early returns make cancelling an unknown path, or cancelling before any upload, a
        // no-op.
        if (null == pendingTasks) {
            return;
        }

        if (0 == pendingTasks.size()) {
            return;
        }

        if (!pendingTasks.containsKey(file.getName())) {
            return;
        }

        UploadTask task = pendingTasks.get(file.getName());
        // Only the flag changes; the upload stops once the SDK queries UploadCancellationChecker
        // for this key.
        task.setCancelled(true);
        pendingTasks.put(file.getName(), task);
    }


    /**
     * Upload cancellation signal.
     */
    public static class UploadCancellationChecker implements UpCancellationSignal {
        public String key;

        public UploadCancellationChecker(String key) {
            this.key = key;
        }

        @Override
        public boolean isCancelled() {
            // Reports false once the task has left the map, for example after a successful upload.
            if (pendingTasks.containsKey(key)) {
                return pendingTasks.get(key).isCancelled();
            }

            return false;
        }
    }
}
