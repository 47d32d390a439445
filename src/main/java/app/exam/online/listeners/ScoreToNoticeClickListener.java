/*
 * Opens the notice screen from the score screen, passing the exam's advice text, run through
 * adviceOrDefault, as "notice".
 */
package app.exam.online.listeners;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.online.activity.OnlineExamNoticeActivity;
import com.calvera.exam.online.activity.OnlineExamScoreActivity;

public class ScoreToNoticeClickListener implements View.OnClickListener {

    public final OnlineExamScoreActivity activity;

    public ScoreToNoticeClickListener(OnlineExamScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OnlineExamNoticeActivity.class);
        // A null anywhere in the record-to-advice chain is caught, and the notice screen still
        // opens, just without the extra.
        try {
            intent.putExtra("notice", activity.adviceOrDefault(activity.assignRecord.getOfflineExam().getBaseInfo().getAdvice()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        activity.startActivity(intent);
    }
}
