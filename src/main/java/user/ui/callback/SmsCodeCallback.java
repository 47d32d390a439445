/*
 * Receives the SMS send result for the binding screen. It records the credential id and mobile on
 * the activity, may fill the code input, shows a sent message and restarts the code-button
 * countdown. Errors and null data re-enable the button at once.
 */
package user.ui.callback;

import app.user.sms.SmsManager;
import com.calvera.baselibrary.model.base.entity.SMSValidateSaga;
import com.calvera.user.ui.common.BindingActivity;

public class SmsCodeCallback implements SmsManager.SmsCallback {

    private final BindingActivity activity;

    public SmsCodeCallback(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        BindingActivity.handleSmsError(activity, message);
        activity.codeButton.setEnabled(true);
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) {
            activity.codeButton.setEnabled(true);
            return;
        }

        // A SMSValidateSaga supplies the code text, the id and the mobile; any other value is used
        // in its string form for both credentialId and mobile.
        if (data instanceof SMSValidateSaga) {
            SMSValidateSaga saga = (SMSValidateSaga) data;
            activity.codeInput.setText(saga.getValidCode());
            activity.credentialId = saga.getId();
            activity.mobile = saga.getMobile();
        } else {
            activity.credentialId = data.toString();
            activity.mobile = data.toString();
        }

        BindingActivity.handleSmsSent(activity, "短信正在路上！");
        // restart the countdown from its initial value
        BindingActivity.CountdownHandler.CountdownListener listener = new BindingActivity.CountdownHandler.CountdownListener() {
            @Override
            public void onFinish() {
                activity.codeButton.setEnabled(true);
            }
        };
        // Dropping queued countdown messages before remainingSeconds is reset to initialCount
        // keeps a repeated send from running two countdowns. This listener only re-enables the
        // button at the end and leaves its text alone.
        activity.countdownHandler.removeMessages(37121);
        activity.countdownHandler.listener = listener;
        activity.countdownHandler.remainingSeconds = activity.countdownHandler.initialCount;
        activity.countdownHandler.sendEmptyMessage(37121);
    }

}
