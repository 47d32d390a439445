/*
 * Handles the questionnaire load for the diagnose viewer screen. A failure shows the message in
 * the progress layout's error state. A success switches to content, stores the questionnaire and
 * binds it to consultTable with a null question id.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.model.entity.diagnose.DiagnoseQuestionnaire;
import com.calvera.question.ui.ShowDiagnoseActivity;

public class ShowDiagnoseResponseListener extends NetResponseListener {

    public final ShowDiagnoseActivity activity;

    public ShowDiagnoseResponseListener(ShowDiagnoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ShowDiagnoseActivity.getProgressLayoutAlt(activity).showError(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ShowDiagnoseActivity.getProgressLayout(activity).showContent();

        // A null data object is still stored and passed on to loadQuestionnaire.
        activity.questionnaire = (DiagnoseQuestionnaire) resultO.getData();
        // bind the data
        activity.consultTable.loadQuestionnaire(activity.questionnaire, activity.user, null);
    }
}
