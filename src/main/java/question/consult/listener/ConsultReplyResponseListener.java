/*
 * Handles the reply to posting an answer from the consult edit screen. A failure shows an alert
 * with the server message; a success marks hasChanges and finishes the screen through
 * finishWithResult.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.model.entity.Question;
import com.calvera.question.ui.ConsultEditActivity;

public class ConsultReplyResponseListener extends NetResponseListener {

    public final ConsultEditActivity activity;

    public ConsultReplyResponseListener(ConsultEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ConsultEditActivity.showAlert(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Question question = resultO.getObject(Question.class);
        // Set before finishing so that finishWithResult reads it as true.
        activity.hasChanges = true;
        ConsultEditActivity.finishWithResult(activity);
    }
}
