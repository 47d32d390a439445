/*
 * Implements PostEngine's call callback for the consult table screen but keeps neither the
 * activity nor the received Call, and does nothing with either.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.question.ui.ConsultTableActivity;

import okhttp3.Call;

public class ConsultCallListener implements PostEngine.OnCallListener {

    public ConsultCallListener(ConsultTableActivity activity){

    }
    @Override
    public void onListenCall(Call callEvent) {

    }
}
