/*
 * Counts down the answer-sheet deadline. When time runs out, it hands control back to the answer
 * sheet activity, which opens its time-up dialog. Ticks do nothing.
 */
package app.exam.online.listeners;

import android.os.CountDownTimer;

import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

public class AnswerSheetCountdownTimer extends CountDownTimer {

    public final OnlineExamAnswerSheetActivity activity;

    public AnswerSheetCountdownTimer(OnlineExamAnswerSheetActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long startTime) {
        //noop
    }

    @Override
    public void onFinish() {
        OnlineExamAnswerSheetActivity.openTimeUpDialog(activity);
    }
}
