/*
 * Pause button: stops the chronometer, records the moment in elapsedRealtime milliseconds as
 * pauseTime, and opens the pause dialog. elapsedRealtime is the same clock a chronometer base
 * uses.
 */
package exam.offline.listener;

import android.os.SystemClock;
import android.view.View;

import com.calvera.exam.offline.activity.ExamQuestionActivity;

public class StopTimerListener implements View.OnClickListener {

    public final ExamQuestionActivity activity;

    public StopTimerListener(ExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chronometer.stop();
        activity.pauseTime = SystemClock.elapsedRealtime();
        activity.showPauseDialog();
    }
}
