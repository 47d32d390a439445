/*
 * Handles the reply to a submit from the consult edit screen: failure toasts the server message,
 * and success sets hasChanges before finishWithResult so that finishing sees it set.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.ui.ConsultEditActivity;

public class ConsultSubmitResponseListener extends NetResponseListener {

    public final ConsultEditActivity activity;

    public ConsultSubmitResponseListener(ConsultEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ConsultEditActivity.showToastFor(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.hasChanges = true;
        ConsultEditActivity.finishWithResult(activity);
    }
}
