/*
 * Forwards SDK upload progress to the progress view of the holder stored in the task's listener.
 * The percent runs from 0 to 1 and is scaled to 0–100, so 0.375 shows as 37.
 */
package app.school.upload;

import app.school.lecture.LessonSaveCallback;
import app.school.upload.task.UploadTask;
import com.qiniu.android.storage.UpProgressHandler;

public final class UploadProgressListener implements UpProgressHandler {
    @Override
    public void progress(String key, double percent) {
        UploadTask task = QiniuUploader.pendingTasks.get(key);

        // 任务已不在列表中时忽略进度
        if (null == task) {
            return;
        }

        ((LessonSaveCallback) task.getListener()).holder.progressView.setProgress((int) (percent * 100.0));
    }
}
