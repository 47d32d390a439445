/*
 * Receives the SMS send result for the reset-password screen. It stores the saga values on the
 * activity, may fill the code field, shows a sent message and restarts the button countdown.
 * Errors and null data re-enable the button at once.
 */
package user.ui.callback;

import app.user.sms.SmsManager;
import com.calvera.baselibrary.model.base.entity.SMSValidateSaga;
import com.calvera.user.ui.common.ResetPWActivity;

public class ResetSmsCodeCallback implements SmsManager.SmsCallback {
    private final ResetPWActivity activity;

    public ResetSmsCodeCallback(ResetPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ResetPWActivity.handleSmsError(activity, message);
        activity.countdownButton.setEnabled(true);
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) {
            activity.countdownButton.setEnabled(true);
            return;
        }

        // A SMSValidateSaga fills the code field and sets sagaId and sessionToken from its id and
        // mobile; any other object sets both fields to its string form.
        if (data instanceof SMSValidateSaga) {
            SMSValidateSaga saga = (SMSValidateSaga) data;
            activity.validEdit.setText(saga.getValidCode());
            activity.sagaId = saga.getId();
            activity.sessionToken = saga.getMobile();
        } else {
            activity.sagaId = data.toString();
            activity.sessionToken = data.toString();
        }

        ResetPWActivity.handleSmsSent(activity, "短信正在路上！");
        ResetPWActivity activity = this.activity;
        // The listener labels the button with the seconds left, so with 5 left it reads 重新获取(5).
        // When the countdown finishes, the listener re-enables the button and restores the 获取验证码
        // label.
        ResetPWActivity.CountdownHandler.CountdownListener listener = new ResetPWActivity.CountdownHandler.CountdownListener() {
            @Override
            public void onFinish() {
                activity.countdownButton.setEnabled(true);
                activity.countdownButton.setText("获取验证码");
            }

            @Override
            public void onTick(int remainingSeconds) {
                activity.countdownButton.setText("重新获取(" + remainingSeconds + ")");
            }
        };
        // restart the countdown from its initial value
        activity.countdownHandler.removeMessages(37121);
        // Pending countdown messages were just removed, so a second send replaces the running
        // countdown instead of starting another. The listener is set before the first message is
        // sent.
        activity.countdownHandler.listener = listener;
        activity.countdownHandler.remainingSeconds = activity.countdownHandler.totalSeconds;
        activity.countdownHandler.sendEmptyMessage(37121);
    }
}
