package market.ui.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.knowledge.market.ui.CourseExamActivity;

/**
 * Shows the questions of the previewed questionnaire, or the server's message.
 */
public class CourseExamResponseListener extends NetResponseListener {

    public final CourseExamActivity activity;

    public CourseExamResponseListener(CourseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.messageHandler.sendEmptyMessage(2);
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.messageHandler.sendEmptyMessage(2);
        CourseExamActivity.showQuestions(activity, resultO.getList(KBQuestionDTO.class));
    }
}
