/*
 * Handles the check of whether a phone number is already registered before a binding SMS code is
 * sent. A returned user means the number is taken. No user means the number is then checked for
 * format and, if it is valid, a code is requested through SmsCodeCallback.
 */
package user.ui.callback;

import common.util.text.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.BindingActivity;

public class PhoneCheckListener extends NetResponseListener {

    private final BindingActivity activity;

    public PhoneCheckListener(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        BindingActivity.handleMobileCheckFailed(activity, jsonResultO.getMessage());
        activity.codeButton.setEnabled(true);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // The button is re-enabled at once in both outcomes and disabled again only when a code
        // request is actually sent.
        activity.codeButton.setEnabled(true);
        User user = jsonResultO.getObject(User.class);
        if (user != null) {
            activity.showToast("手机号已被注册，请重新输入！");
        } else {
            BindingActivity activity = this.activity;
            String mobile = activity.mobileInput.getText().toString();
            if (!StringUtils.isMobile(mobile)) {
                activity.showToast("请输入正确的手机号码");
            } else {
                activity.codeButton.setEnabled(false);
                activity.helper.sendCode(activity.mobileInput.getText().toString(), "registered", new SmsCodeCallback(activity));
            }
        }
    }
}
