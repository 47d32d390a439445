/*
 * Handles the submit result for the login form. Both outcomes hide the progress indicator and show
 * a toast. On success, the toast depends on whether the returned user's status is forbidden, and
 * in both cases the view then opens password setup for the mobile now in the form.
 */
package app.user.auth;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;

public class LoginResultListener extends NetResponseListener {

    public final LoginPresenter presenter;

    public LoginResultListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        presenter.viewAction.setProgressShown(false);
        presenter.viewAction.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        presenter.viewAction.setProgressShown(false);
        User user = jsonResultO.getObject(User.class);
        if (user.getStatus().getForbidden()) {
            presenter.viewAction.showToast("您的账户已被禁用，请与管理员联系！");
        } else {
            presenter.viewAction.showToast("注册成功！");
        }
        presenter.viewAction.openSetPassword(presenter.viewAction.getMobile());
    }
}
