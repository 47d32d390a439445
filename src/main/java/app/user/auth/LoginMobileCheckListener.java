/*
 * Handles the reply to a mobile-number check made before a registration code is sent. A failed
 * request or an existing user re-enables the code button and shows a toast. When no user is
 * returned and the number in the form is valid, the button is disabled and SmsManager is asked for
 * a registered-type code, whose result goes to LoginSmsCallback.
 */
package app.user.auth;

import common.util.text.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;

public class LoginMobileCheckListener extends NetResponseListener {

    public final LoginPresenter presenter;

    public LoginMobileCheckListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        presenter.viewAction.showToast(jsonResultO.getMessage());
        // The code button is enabled on each exit; disabled only just before the SMS request.
        presenter.viewAction.setCodeButtonEnabled(true);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        presenter.viewAction.setCodeButtonEnabled(true);
        User user = jsonResultO.getObject(User.class);
        // A non-null user means the number is already registered, so no code is requested.
        if (user != null) {
            presenter.viewAction.showToast("手机号已被注册，请重新输入！");
            return;
        }
        // The number is read again from the view at reply time, so an edit made during the check
        // is what gets validated and sent.
        String mobile = presenter.viewAction.getMobile();
        if (!StringUtils.isMobile(mobile)) {
            presenter.viewAction.showToast("请输入正确的手机号码");
            return;
        }

        presenter.viewAction.setCodeButtonEnabled(false);
        presenter.smsSender.sendCode(presenter.viewAction.getMobile(), "registered", new LoginSmsCallback(presenter));
    }
}
