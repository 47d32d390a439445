/*
 * Opens the answer sheet from the question screen and packs the current exam state into the
 * Intent. This includes the questions as JSON, the answers collected from the pager adapter, the
 * keys of typed-in answers, the exam and questionnaire ids, the countdown text and the time used.
 * It starts for a result with request code 1, and the answer sheet's option listener answers with
 * a "page" extra.
 */
package app.exam.online.listeners;

import android.content.Intent;
import android.view.View;

import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import java.util.ArrayList;

import app.core.base.util.json.JsonUtils;

/**
 * 答题卡跳转监听器。
 *
 */
public class QuestionToAnswerSheetClickListener implements View.OnClickListener {

    public final OnlineExamQuestionActivity activity;

    public QuestionToAnswerSheetClickListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Before the pager adapter exists there are no answers to collect, so a click does
        // nothing.
        if (activity.pagerAdapter == null) {
            return;
        }
        String kbQuestionDTOString = JsonUtils.toJson(activity.questions);
        Intent intent = new Intent(activity, OnlineExamAnswerSheetActivity.class);
        if (activity.questions != null && activity.questions.size() > 0) {
            intent.putExtra("kbQuestionDTOStr", kbQuestionDTOString);
        }
        Answers answers = new Answers();
        answers.setAnswers(activity.pagerAdapter.collectAnswers());
        intent.putExtra("answers", answers);
        ArrayList<Integer> answerList = new ArrayList<>();
        for (String key : activity.pagerAdapter.getInputAnswers().keySet()) {
            // Each input-answer key must be a decimal integer string. Otherwise parseInt throws
            // NumberFormatException and the sheet never opens.
            answerList.add(Integer.parseInt(key));
        }
        intent.putIntegerArrayListExtra("answerList", answerList);
        intent.putExtra("questionnaire_type", activity.questionnaireType);
        intent.putExtra("conference_id", activity.conferenceId);
        intent.putExtra("offlineExamId", activity.offlineExamId);
        intent.putExtra("kbQuestionnaireId", activity.questionnaireId);
        intent.putExtra("useTimeStr", activity.countdownView.getText().toString());
        intent.putExtra("consumingTime", activity.getConsumingTime());

        intent.putExtra("questionIds", activity.questionIds);
        intent.putExtra("examBeginL", activity.examEndTime);
        activity.startActivityForResult(intent, 1);
    }
}
