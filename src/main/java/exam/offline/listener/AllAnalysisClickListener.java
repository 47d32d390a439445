/*
 * Opens the answer view for all questions of the scored questionnaire, sending its id as
 * "kbQuestionnaireId" and the analysis type "all". While the activity's questionnaireId is null,
 * clicks do nothing.
 */
package exam.offline.listener;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.offline.activity.ExamAnswerViewActivity;
import com.calvera.exam.offline.activity.ExamScoreActivity;

public class AllAnalysisClickListener implements View.OnClickListener {

    public final ExamScoreActivity activity;

    public AllAnalysisClickListener(ExamScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 跳转到查看答案页面
        if (activity.questionnaireId != null) {
            Intent intent = new Intent(activity, ExamAnswerViewActivity.class);
            intent.putExtra("kbQuestionnaireId", activity.questionnaireId);
            intent.putExtra("analysisType", "all");
            activity.startActivity(intent);
        }
    }
}
