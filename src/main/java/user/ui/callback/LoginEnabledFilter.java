/*
 * RxJava filter on text items that lets each one through only while the login activity reports
 * that it is in password mode.
 */
package user.ui.callback;

import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Predicate;

public class LoginEnabledFilter implements Predicate {

    private final CommonLoginActivity activity;

    public LoginEnabledFilter(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) throws Exception {
        String input = (String) o;
        return activity.isPasswordMode();
    }
}
