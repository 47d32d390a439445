/*
 * View contract for registration: the presenter side reads the mobile, code and passwords, checks
 * the agreement box, toggles the code button and progress, shows toasts and string-resource
 * messages, moves focus, and opens password setup.
 */
package app.user.auth;

import androidx.annotation.StringRes;

import app.ui.mvp.ViewAction;

public interface RegisterView extends ViewAction {
    String getMobile();

    void showMessage(@StringRes int res);

    void showCountdown(@StringRes int res, int data);

    void showToast(String tip);

    void setCodeButtonEnabled(boolean enabled);

    boolean isAgreementChecked();

    void setValidCode(String tip);

    void setProgressShown(boolean shown);

    void focusValidCode();

    void openSetPassword(String key);

    void focusMobile();

    void focusPassword();

    String getSmsCode();

    String getPasswordRepeat();

    String getPassword();

    void showAgreementHint();
}
