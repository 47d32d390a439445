package app.account.api;

import android.content.Context;

import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The answer to a change of the user's account: the user the server sends back is stored as the signed-in
 * user before the listener hears the result.
 */
public class MedicalWorkerCallback extends NetResponseListener {

    public final Context context;
    public final NetResponseListener listener;

    public MedicalWorkerCallback(Context context, NetResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Doctor user = resultO.getObject(Doctor.class);
        if (user != null) {
            UserSession.setSession(context, user, true);
        }
        if (listener != null) {
            listener.onSuccess(resultO);
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (listener != null) {
            listener.onFailed(resultO);
        }
    }
}
