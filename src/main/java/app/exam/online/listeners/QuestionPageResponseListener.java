/*
 * Handles the reply that loads one page of questions for the exam screen. The page's list replaces
 * the activity's questions, and the first question's questionnaire id is recorded when present.
 * The adapter is then rebuilt with no saved answers before the question ids are updated.
 */
package app.exam.online.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import java.util.HashMap;

public class QuestionPageResponseListener extends NetResponseListener {

    public final OnlineExamQuestionActivity activity;

    public QuestionPageResponseListener(OnlineExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        OnlineExamQuestionActivity.onPageLoadDone(activity);
        PaginationO pagination = resultO.getObject(PaginationO.class);
        // A reply with no pagination keeps whatever questions the activity already held. Those
        // questions are then set up again below.
        if (pagination != null) {
            activity.questions = pagination.getList(KBQuestionDTO.class);
        }
        if (activity.questions != null && activity.questions.size() > 0) {
            if (activity.questions.get(0).getKbQuestionnaire() != null) {
                activity.questionnaireId = activity.questions.get(0).getKbQuestionnaire().getId();
            }
            OnlineExamQuestionActivity.setupAdapter(activity, (HashMap) null);
        }
        OnlineExamQuestionActivity.updateQuestionIds(activity);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OnlineExamQuestionActivity.onQueryFailed(activity);
        activity.showToast(resultO.getMessage());
    }
}
