/*
 * Opens the score screen from the answer sheet. It passes the sheet's answers wrapped in an
 * Answers object, the practice id, the questionnaire id and the elapsed-time text, and starts the
 * screen for a result with request code 1.
 */
package exam.offline.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.offline.activity.ExamAnswerSheetActivity;
import com.calvera.exam.offline.activity.ExamScoreActivity;

public class OpenScoreClickListener implements View.OnClickListener {

    public final ExamAnswerSheetActivity activity;

    public OpenScoreClickListener(ExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ExamScoreActivity.class);
        // 把答案带过去
        Answers answers = new Answers();
        // Uses the answers the sheet already holds rather than collecting them again from a pager.
        answers.setAnswers(activity.answers);
        intent.putExtra("answers", answers);
        // 练习id
        intent.putExtra("practiceId", activity.practiceId);
        intent.putExtra("kbQuestionnaireId", activity.kbQuestionnaireId);
        intent.putExtra("useTimeStr", activity.useTimeStr);
        activity.startActivityForResult(intent, 1);
    }
}
