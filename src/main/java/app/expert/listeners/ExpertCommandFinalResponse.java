/*
 * Passes the server's reply to a request made from ExpertCommandFinalActivity back to that
 * activity through its static helpers. The failure message goes to setTitleFrom, and a success
 * whose code is "0" leads to navigateToSuccessFrom.
 */
package app.expert.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.expert.ui.ExpertCommandFinalActivity;

/**
 * 授权返回
 * */
public class ExpertCommandFinalResponse extends NetResponseListener{

    public final ExpertCommandFinalActivity activity;

    public ExpertCommandFinalResponse(final ExpertCommandFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        ExpertCommandFinalActivity.setTitleFrom(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        // A null result, or a success carrying any code other than "0", does nothing.
        if (jsonResultO != null && jsonResultO.getCode().equals("0")) {
            ExpertCommandFinalActivity.navigateToSuccessFrom(activity);
        }
    }
}
