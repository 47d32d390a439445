/*
 * Stores a fetched Doctor in the user session when the request succeeds. Failures are ignored, so
 * the session is left unchanged.
 */
package app.user.doctor;

import android.content.Context;

import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;

public final class DoctorInfoListener extends NetResponseListener {

    /**
     * Kept so the session write can run when the reply arrives.
     */
    public final Context context;

    public DoctorInfoListener(Context context) {
        this.context = context;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {

    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        Doctor doctor = jsonResultO.getObject(Doctor.class);
        UserSession.setSession(context, doctor, true);
    }
}
