/*
 * Records download progress broadcasts for the course shown by the learning screen. It stores a
 * percent per resource id and raises progressChanged, so the polling task redraws the list later
 * instead of the receiver redrawing here.
 */
package app.learning.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvera.learning.ui.LearningActivity;

/**
 * 进度通知接收者
 */

public class DownloadProgressReceiver extends BroadcastReceiver {

    public final LearningActivity activity;

    public DownloadProgressReceiver(LearningActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String learningId = intent.getStringExtra("DOWNLOAD_LEARNING_ID_KEY");
        if (!TextUtils.equals(activity.learningId, learningId)) {// 不是自己的下载课程
            return;
        }
        String resourceId = intent.getStringExtra("DOWNLOAD_RESOURCE_ID_KEY");
        boolean done = intent.getBooleanExtra("DOWNLOAD_DONE_KEY", false);
        long current = intent.getLongExtra("CURRENT_BYTES_KEY", -1L);
        long total = intent.getLongExtra("CONTENT_LENGTH_KEY", -1L);
        // The percent is computed in float and truncated; for example, 512 of 2048 bytes gives 25.
        int percent = (int) (current * 100.0F / total);
        // 进度达到100但下载尚未完成时,只显示99
        if (percent >= 100 && !done) {
            percent = 99;
        }
        // Entries are keyed by resource id, so a later broadcast for the same resource overwrites
        // the earlier percent.
        activity.downloadProgress.put(resourceId, percent);
        activity.progressChanged = true;
    }
}
