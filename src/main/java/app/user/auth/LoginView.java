/*
 * View contract that the login presenter and its listeners drive: they read the mobile and other
 * form fields, toggle the code button and progress, show toasts or string-resource messages, move
 * focus, and open password setup.
 */
package app.user.auth;

import androidx.annotation.StringRes;

import app.ui.mvp.ViewAction;

public interface LoginView extends ViewAction {

    String getMobile();

    void showMessage(@StringRes int res);

    void showCountdown(@StringRes int res, int data);

    void showToast(String tip);

    void setCodeButtonEnabled(boolean enabled);

    void setValidCode(String tip);

    void setProgressShown(boolean shown);

    void focusValidCode();

    void openSetPassword(String key);

    void focusMobile();

    void showConfigError();

    void focusPassword();

    String getSmsCode();

    String getPasswordRepeat();

    String getPassword();

    String getUnitName();

    void focusUnitName();

}
