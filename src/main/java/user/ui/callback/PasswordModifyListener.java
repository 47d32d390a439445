/*
 * Handles the change-password response. A failure shows a toast that names a wrong old password
 * when the error code says so. A success logs the user out, clears stored user info and opens
 * LoginActivity.
 */
package user.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import common.util.StringUtils;
import app.util.ToastUtil;
import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;

public class PasswordModifyListener extends NetResponseListener {

    private final PasswordModifyActivity activity;

    public PasswordModifyListener(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        String code = jsonResultO.getCode();
        // 65535 marks "no match"; it becomes 0 only when the code equals password_wrong.
        char matchIndex = 65535;
        switch (code.hashCode()) {
            case -182785271:
                if (code.equals("password_wrong")) {
                    matchIndex = 0;
                }
            // With no break above, the matching case falls into default as well, so every code
            // reaches the inner switch. For example, password_wrong gives index 0 and the
            // old-password text, and any other code gives the general failure text.
            default:
                switch (matchIndex) {
                    case 0:
                        ToastUtil.show(activity, "修改密码失败!旧密码错误", Toast.LENGTH_LONG);
                        break;
                    default:
                        ToastUtil.show(activity, "修改密码失败!", Toast.LENGTH_LONG);
                }

        }
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        ToastUtil.show(activity.getApplicationContext(), "修改密码成功,请重新登录!", Toast.LENGTH_LONG);
        UserSession.logout(activity);
        StringUtils.clearUserInfo((Context) activity);
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
