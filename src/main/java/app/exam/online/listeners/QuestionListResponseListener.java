/*
 * Handles the reply that loads the full question list for the exam screen. A non-empty list
 * becomes the activity's questions. The first question's questionnaire, when present, supplies
 * questionnaireId, and the pager adapter is set up with no saved answers.
 */
package app.exam.online.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import java.util.HashMap;

public class QuestionListResponseListener extends NetResponseListener {

    public final OnlineExamQuestionActivity activity;

    public QuestionListResponseListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        OnlineExamQuestionActivity.onCompleteLoad(activity);
        // Overwritten even when the reply carries no list, so questions can become null here.
        activity.questions = resultO.getList(KBQuestionDTO.class);
        if (activity.questions != null && activity.questions.size() > 0) {
            if (activity.questions.get(0).getKbQuestionnaire() != null) {
                activity.questionnaireId = activity.questions.get(0).getKbQuestionnaire().getId();
            }
            OnlineExamQuestionActivity.setupAdapter(activity, (HashMap) null);
        }
        // Runs whether or not any questions arrived.
        OnlineExamQuestionActivity.updateQuestionIds(activity);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OnlineExamQuestionActivity.onSubmitFinished(activity);
        activity.showToast(resultO.getMessage());
    }
}
