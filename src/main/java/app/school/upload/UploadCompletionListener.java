/*
 * Handles the end of an upload. On success it posts a delayed message to the edit activity's
 * handler, reports the uploaded file, sets the media record's state to 4, refreshes its list item
 * and removes the pending task. On failure it reports the SDK error through the listener.
 */
package app.school.upload;

import app.school.lecture.LessonSaveCallback;
import app.school.upload.task.UploadTask;
import app.school.uploadrecord.UploadTaskRecord;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.ui.HealthLessonEditActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;

import org.json.JSONObject;

public final class UploadCompletionListener implements UpCompletionHandler {
    public final File file;

    public UploadCompletionListener(File file) {
        this.file = file;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        // The lookup uses the SDK key, which QiniuUploader sets to the file name, so the task must
        // still be in the map here.
        UploadTask task = QiniuUploader.pendingTasks.get(key);
        if (info.isOK()) {
            QiniuUploader.UploadListener listener = task.getListener();
            JSONResultO result = new JSONResultO("0", "success", file);
            LessonSaveCallback callback = (LessonSaveCallback) listener;
            HealthLessonEditActivity.getHandler(callback.owner.activity).sendEmptyMessageDelayed(1, 1000L);
            File uploadedFile = result.getObject(File.class);
            if (uploadedFile != null) {
                String name = uploadedFile.getName();
                callback.owner.activity.onFileUploaded(uploadedFile, name);
            }
            UploadTaskRecord record = callback.media;
            // State 4 is written before updateItemState so the adapter redraws the holder with the
            // new state.
            record.state = 4;
            callback.owner.activity.sourceAdapter.updateItemState(callback.holder, record.type);

            // 上传成功后，把任务列表里的任务移除
            QiniuUploader.pendingTasks.remove(key);
            // Returning here keeps the failure path below from also running.
            return;
        }
        // On failure the task stays in pendingTasks, so later progress and cancellation lookups
        // still find it.
        QiniuUploader.UploadListener listener = task.getListener();
        // The SDK's error text becomes the message, with code -1 as for a missing file.
        JSONResultO result = new JSONResultO("-1", info.error);
        ((LessonSaveCallback) listener).onUploadFailed(result);
    }
}
