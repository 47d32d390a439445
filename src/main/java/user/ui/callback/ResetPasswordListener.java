/*
 * Handles the password reset response on the reset screen. The user is logged out on both success
 * and failure, before the toast, so they must sign in again either way. Success and failure then
 * go to different activity handlers.
 */
package user.ui.callback;

import android.widget.Toast;

import app.user.UserSession;
import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.ResetPWActivity;

public class ResetPasswordListener extends NetResponseListener {

    private final ResetPWActivity activity;

    public ResetPasswordListener(ResetPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        UserSession.logout(activity);
        ToastUtil.show(activity, "修改成功，请重新登录！", Toast.LENGTH_LONG);
        ResetPWActivity.handleResetSuccess(activity);

    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        UserSession.logout(activity);
        ToastUtil.show(activity, jsonResultO.getMessage(), Toast.LENGTH_LONG);
        ResetPWActivity.handleResetResult(activity, false);

    }
}
