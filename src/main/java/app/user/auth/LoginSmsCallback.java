/*
 * Receives the SmsManager result for a code request from the login form. On success it stores the
 * SMS id and mobile on the presenter, fills in the code if the reply carries one, and restarts the
 * presenter's countdown. The countdown's callback keeps the code button disabled until it
 * finishes. Errors and empty replies re-enable the button instead.
 */
package app.user.auth;

import app.user.sms.SmsManager;

import com.calvera.baselibrary.model.base.entity.SMSValidateSaga;
import com.calvera.user.R;

public class LoginSmsCallback implements SmsManager.SmsCallback {

    public final LoginPresenter presenter;

    public LoginSmsCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        // clear2 may already have run and nulled the view, so there is nothing to update.
        if (presenter.viewAction == null) {
            return;
        }
        presenter.viewAction.showToast(message);
        presenter.viewAction.setCodeButtonEnabled(true);
    }

    @Override
    public void onSuccess(Object data) {
        // A null reply re-enables the button so the user can retry.
        if (data == null) {
            presenter.viewAction.setCodeButtonEnabled(true);
            return;
        }
        if (data instanceof SMSValidateSaga) {
            SMSValidateSaga saga = (SMSValidateSaga) data;
            presenter.viewAction.setValidCode(saga.getValidCode());
            presenter.smsId = saga.getId();
            presenter.mobile = saga.getMobile();
        } else {
            presenter.smsId = data.toString();
            presenter.mobile = data.toString();
        }
        presenter.viewAction.showToast("短信正在路上！");
        LoginPresenter current = presenter;
        LoginPresenter.CountDownHandler.CountDownCallback callback =
                new LoginPresenter.CountDownHandler.CountDownCallback() {
                    @Override
                    public void onCount(int second) {
                        // Each tick updates the countdown label, from 60 down to 1, and disables
                        // the button again.
                        presenter.viewAction.showCountdown(R.string.btn_register_valid_time, second);
                        presenter.viewAction.setCodeButtonEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // Runs once remaining reaches 0, about 60 seconds after the first tick.
                        presenter.viewAction.setCodeButtonEnabled(true);
                        presenter.viewAction.showMessage(R.string.btn_register_valid);
                    }
                };
        // restart the countdown from the full duration
        current.countDownTimer.removeMessages(LoginPresenter.CountDownHandler.WHAT_COUNT_DOWN);
        LoginPresenter.CountDownHandler handler = current.countDownTimer;
        handler.callback = callback;
        // Resetting is required so that a resend starts from the full duration instead of where an
        // earlier countdown stopped.
        handler.remaining = handler.totalSeconds;
        handler.sendEmptyMessage(LoginPresenter.CountDownHandler.WHAT_COUNT_DOWN);
    }
}
