/*
 * Pushes flagged download progress to the list. It reads destroyed and progressChanged from the
 * activity, then redraws the adapter on the UI thread and clears the flag there.
 */
package app.learning.listeners;

import com.calvera.learning.ui.LearningActivity;

/**
 * 轮询刷新进度任务
 */

public class ProgressPollingTask implements Runnable {
    public final LearningActivity activity;

    public ProgressPollingTask(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checks once a second until destroyed is set, and redraws only when new progress was
        // flagged.
        while (!activity.destroyed) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only logged, so the loop keeps going until destroyed is set.
                e.printStackTrace();
            }
            if (!activity.progressChanged) {
                continue;
            }
            // The destroyed flag is checked again after the sleep, so no redraw is posted to a
            // screen that was torn down during the wait.
            if (activity.destroyed) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.adapter.notifyDataSetChanged();
                    activity.progressChanged = false;
                }
            });
        }
    }
}
