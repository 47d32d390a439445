/*
 * Handles the phone check on the reset-password screen, which is the reverse of the binding check:
 * a returned user means the number is registered and a code may be sent, while no user means the
 * number is unknown.
 */
package user.ui.callback;

import android.widget.Toast;

import common.util.text.StringUtils;
import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.ResetPWActivity;

public class ResetPhoneCheckListener extends NetResponseListener {

    private final ResetPWActivity activity;

    public ResetPhoneCheckListener(ResetPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.countdownButton.setEnabled(true);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // Re-enabled at once in every outcome and disabled again only when a code is requested, so
        // a rejected number leaves the button usable.
        activity.countdownButton.setEnabled(true);
        User user = jsonResultO.getObject(User.class);
        if (user != null) {
            ResetPWActivity activity = this.activity;
            String mobile = activity.mobileEdit.getText().toString();
            if (!StringUtils.isMobile(mobile)) {
                activity.showToast("请输入正确的手机号码");
            } else {
                activity.countdownButton.setEnabled(false);
                // Uses the same "registered" type as binding; ResetSmsCodeCallback re-enables the
                // button on an error or on empty data.
                activity.presenter.sendCode(activity.mobileEdit.getText().toString(), "registered", new ResetSmsCodeCallback(activity));
            }
        } else {
            ToastUtil.show(activity, "手机号未注册，请重新输入！", Toast.LENGTH_LONG);
        }
    }
}
