/*
 * Opens the answer sheet from the question screen. It passes the question list as JSON, the
 * collected answers, the ids of answered questions, the practice and questionnaire ids and the
 * elapsed-time text. The sheet is started for a result with request code 1.
 */
package exam.offline.listener;

import android.content.Intent;
import android.view.View;

import app.core.base.util.json.JsonUtils;

import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.offline.activity.ExamAnswerSheetActivity;
import com.calvera.exam.offline.activity.ExamQuestionActivity;

import java.util.ArrayList;

public class OpenAnswerSheetListener implements View.OnClickListener {

    public final ExamQuestionActivity activity;

    public OpenAnswerSheetListener(ExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 如果没有加载数据
        if (activity.pagerAdapter == null) {
            return;
        }
        // 问题传到答题卡界面
        String kbQuestionDTOStr = JsonUtils.toJson(activity.questionList);

        Intent intent = new Intent(activity, ExamAnswerSheetActivity.class);

        // The JSON is attached only for a non-empty list; otherwise the extra is absent.
        if (activity.questionList != null && activity.questionList.size() > 0) {
            intent.putExtra("kbQuestionDTOStr", kbQuestionDTOStr);
        }

        // 已答题记录
        Answers answers = new Answers();
        answers.setAnswers(activity.pagerAdapter.collectAnswers());
        intent.putExtra("answers", answers);

        // 已答题
        ArrayList<Integer> answerIds = new ArrayList<>();
        // Keys of the input-answer map are parsed as integers, so key "12" becomes 12; a
        // non-numeric key throws NumberFormatException.
        for (String key : activity.pagerAdapter.getInputAnswers().keySet()) {
            answerIds.add(Integer.parseInt(key));
        }
        intent.putIntegerArrayListExtra("answerList", answerIds);
        // 练习id
        intent.putExtra("practiceId", activity.practiceId);
        intent.putExtra("kbQuestionnaireId", activity.kbQuestionnaireId);
        // The chronometer's displayed text, such as "05:30", is sent rather than a millisecond
        // count.
        intent.putExtra("useTimeStr", activity.chronometer.getText().toString());
        activity.startActivityForResult(intent, 1);
    }
}
