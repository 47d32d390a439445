/*
 * Wraps another NetResponseListener for the doctor login request. On success it reads a Doctor
 * from the result and turns a disabled account into a failure, after logging out. Otherwise it
 * stores the doctor in UserSession and then forwards the success. Failures pass straight through.
 */
package user.login.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.user.UserSession;
import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * 医生登录Listener
 *
 */

public final class DoctorLoginListener extends NetResponseListener {

    /**
     * May be null; when set, it hears the outcome only after the session has been stored or
     * cleared.
     */
    private final NetResponseListener listener;
    private final Context             context;

    public DoctorLoginListener(Context context, NetResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (listener != null) {
            listener.onFailed(resultO);
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Doctor doctor = resultO.getObject(Doctor.class);
        // A null doctor takes the disabled-account path without the toast: the same message is
        // set, the user is logged out and a failure is forwarded.
        if (doctor != null) {
            // 如果医师已被禁用
            if (doctor.getStatus() != null && doctor.getStatus().getForbidden()) {
                ToastUtil.show(context, "您的帐号已被禁用，请联系管理人员",Toast.LENGTH_LONG);
                resultO.setMessage("您的帐号已被禁用，请联系管理人员");
                UserSession.logout(context);
                if (listener != null) {
                    listener.onFailed(resultO);
                }
                return;
            }
            // Only under this one fixed package name is the user type forced to "user", and this
            // happens before the session is saved.
            if (TextUtils.equals(context.getPackageName(), "com.calvera")) {
                doctor.setUserType("user");
            }
            UserSession.setSession(context, doctor, true);
            if (listener != null) {
                listener.onSuccess(resultO);
            }
        }else{
            resultO.setMessage("您的帐号已被禁用，请联系管理人员");
            UserSession.logout(context);
            if (listener != null) {
                listener.onFailed(resultO);
            }
        }
    }


}
