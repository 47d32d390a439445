/*
 * Receives the SmsManager result for a registration code request. On success it stores the SMS id
 * and mobile on the presenter, fills in the code when the reply carries one, and restarts the
 * countdown. The countdown keeps the code button disabled until it ends. Errors show a fixed
 * message rather than the one passed in, and re-enable the button.
 */
package app.user.auth;

import app.user.sms.SmsManager;

import com.calvera.baselibrary.model.base.entity.SMSValidateSaga;
import com.calvera.user.R;

public class RegisterSmsCallback implements SmsManager.SmsCallback {
    public final RegisterPresenter presenter;

    public RegisterSmsCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        // The view is null once clear2 has run, so nothing is updated.
        if (presenter.viewAction == null){
            return;
        }
        presenter.viewAction.showToast("发送短信异常！");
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
            presenter.smsId = saga.getId();
            presenter.mobile = saga.getMobile();
            presenter.viewAction.setValidCode(saga.getValidCode());
        } else {
            presenter.smsId = data.toString();
            presenter.mobile = data.toString();
        }
        presenter.viewAction.showToast("短信正在路上！");
        RegisterPresenter current = presenter;
        RegisterPresenter.CountDownHandler.CountDownCallback callback =
                new RegisterPresenter.CountDownHandler.CountDownCallback() {
                    @Override
                    public void onCount(int second) {
                        // Each tick shows the remaining seconds, 60 down to 1, and keeps the
                        // button disabled.
                        presenter.viewAction.showCountdown(R.string.btn_register_valid_time, second);
                        presenter.viewAction.setCodeButtonEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // Called once the count reaches 0, about 60 seconds after the first tick.
                        presenter.viewAction.setCodeButtonEnabled(true);
                        presenter.viewAction.showMessage(R.string.btn_register_valid);
                    }
                };
        // restart the countdown from the full duration
        current.countDownTimer.removeMessages(RegisterPresenter.CountDownHandler.WHAT_COUNT_DOWN);
        RegisterPresenter.CountDownHandler handler = current.countDownTimer;
        handler.callback = callback;
        // Without this reset, a second send would continue the earlier countdown rather than start
        // again from 60.
        handler.remaining = handler.totalSeconds;
        handler.sendEmptyMessage(RegisterPresenter.CountDownHandler.WHAT_COUNT_DOWN);
    }
}
