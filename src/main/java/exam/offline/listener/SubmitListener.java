/*
 * Called by ExamPagerAdapter when the user submits. It opens the score screen with the answers
 * collected from the pager, the practice and questionnaire ids and the chronometer's displayed
 * time.
 */
package exam.offline.listener;

import android.content.Intent;

import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.offline.activity.ExamQuestionActivity;
import com.calvera.exam.offline.activity.ExamScoreActivity;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;

public class SubmitListener implements ExamPagerAdapter.OnSubmitAnswerListener {

    public final ExamQuestionActivity activity;

    public SubmitListener(ExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        Intent intent = new Intent(activity, ExamScoreActivity.class);
        // 把答案带过去
        Answers answers = new Answers();
        // Requires pagerAdapter, which QuestionLoadListener sets before it registers this
        // listener.
        answers.setAnswers(activity.pagerAdapter.collectAnswers());
        intent.putExtra("answers", answers);
        // 练习id
        intent.putExtra("practiceId", activity.practiceId);
        intent.putExtra("kbQuestionnaireId", activity.kbQuestionnaireId);
        intent.putExtra("useTimeStr", activity.chronometer.getText().toString());
        // Request code 2 tells this launch apart from the answer-sheet launches, which use 1.
        activity.startActivityForResult(intent, 2);
    }
}
