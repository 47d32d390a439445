/*
 * Forwards a failure unchanged to the wrapped listener, but on success drops the server result and
 * hands the delegate a fresh result with code "0", message "success" and no data.
 */
package app.question.diagnose;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public class MessageResponseListener extends NetResponseListener {

    public final NetResponseListener delegate;

    public MessageResponseListener(QuestionnaireRepositoryImpl repository, NetResponseListener listener) {
        delegate = listener;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        delegate.onFailed(resultO);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        delegate.onSuccess(new JSONResultO("0", "success"));
    }
}
