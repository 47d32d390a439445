/*
 * Opens the answer view for wrong questions only, sending their ids as "wrongList" with the
 * analysis type "wrong". For a null or empty list it shows a toast saying there are no wrong
 * questions.
 */
package exam.offline.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.offline.activity.ExamAnswerViewActivity;
import com.calvera.exam.offline.activity.ExamScoreActivity;

public class WrongAnswersClickListener implements View.OnClickListener {

    public final ExamScoreActivity activity;

    public WrongAnswersClickListener(ExamScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.wrongQuestionIds != null && activity.wrongQuestionIds.size() > 0) {
            Intent intent = new Intent(activity, ExamAnswerViewActivity.class);
            intent.putStringArrayListExtra("wrongList", activity.wrongQuestionIds);
            intent.putExtra("analysisType", "wrong");
            activity.startActivity(intent);
        } else {
            activity.toast("没有错题！");
        }
    }
}
