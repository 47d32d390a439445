/*
 * Network callback for previewing a course questionnaire. Both the failure and the success path
 * first send message 2 to the activity's handler. On failure it then shows the server message as a
 * toast. On success it parses the questionnaire's question snapshot and passes the list to
 * CourseExamActivity.showQuestions.
 */
package market.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestionnaire;
import com.calvera.knowledge.market.ui.CourseExamActivity;

import app.core.base.util.json.JsonUtils;

/**
 * Shows the questions of the previewed questionnaire (the one result, whose snapshot holds its
 * questions as shown), or the server's message.
 */
public class CourseExamResponseListener extends NetResponseListener {

    public final CourseExamActivity activity;

    public CourseExamResponseListener(CourseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        // Message 2 goes out before anything else on both paths, so the handler runs whether or
        // not the load worked.
        activity.messageHandler.sendEmptyMessage(2);
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.messageHandler.sendEmptyMessage(2);
        KBQuestionnaire questionnaire = resultO.getObject(KBQuestionnaire.class);
        // A missing questionnaire passes null to showQuestions. Otherwise the snapshot JSON
        // becomes a list of KBQuestionDTO.
        CourseExamActivity.showQuestions(activity, questionnaire == null ? null
                : JsonUtils.parseList(questionnaire.getQuestionsSnapshotJSON(), KBQuestionDTO.class));
    }
}
