/*
 * RxJava observer for the login flow. Each emitted item runs the activity's success handling and
 * completion runs its completion handling. An error logs the user out and shows the error message
 * in an alert.
 */
package user.ui.callback;

import app.user.UserSession;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginSubscriber implements Observer {

    private final CommonLoginActivity activity;

    public LoginSubscriber(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object user) {
        User user1 = (User) user;
        CommonLoginActivity.handleLoginSuccess(activity, "登录成功");
    }

    @Override
    public void onError(Throwable e) {
        CommonLoginActivity.handleLoginError(activity);
        // Clears any session stored by earlier steps before the alert appears.
        UserSession.logout(activity);
        activity.showAlert(e.getMessage());
    }

    @Override
    public void onComplete() {
        CommonLoginActivity.handleLoginComplete(activity);
    }
}
