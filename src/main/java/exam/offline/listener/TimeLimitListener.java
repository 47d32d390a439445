/*
 * Enforces the exam time limit on each chronometer tick. Elapsed time is elapsedRealtime minus the
 * chronometer base, compared with durationMinute in milliseconds.
 */
package exam.offline.listener;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.calvera.exam.offline.activity.ExamQuestionActivity;

public class TimeLimitListener implements Chronometer.OnChronometerTickListener {

    public final ExamQuestionActivity activity;

    public TimeLimitListener(ExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (!activity.isTimerEnabled) {
            return;
        }
        long passedTime = SystemClock.elapsedRealtime() - chronometer.getBase();
        // Example: a durationMinute of 30 gives 1,800,000 ms. isTimerEnabled is cleared first, so
        // later ticks return early and the time-up dialog opens once.
        if (passedTime >= activity.durationMinute * 60 * 1000) {
            activity.isTimerEnabled = false;
            activity.showTimeUpDialog();
        }
    }
}
