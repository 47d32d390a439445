/*
 * Drives the question screen's remaining-time display. Each tick writes the time left as HH:mm:ss
 * to the activity's countdown view, and the finish opens its time-up dialog.
 */
package app.exam.online.listeners;

import android.os.CountDownTimer;

import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 倒计时
 *
 */
public class QuestionCountdownTimer extends CountDownTimer {

    public final OnlineExamQuestionActivity activity;

    public QuestionCountdownTimer(OnlineExamQuestionActivity activity, long startTime,
                                  long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 剩余时间显示转换
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT makes the millisecond count read as a duration, so 3723000 ms shows as
        // 01:02:03. HH wraps back to 00 past 24 hours.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String str = formatter.format(millisUntilFinished);
        if (millisUntilFinished >= 1000) {
            activity.countdownView.setText(str);
        } else {
            activity.countdownView.setText("00:00:00");
        }
    }

    @Override
    public void onFinish() {
        OnlineExamQuestionActivity.showTimeUpDialog(activity);
    }
}
