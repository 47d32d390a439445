package doctor.ui.callback;

import app.common.dialog.EditPopup;

import com.calvera.doctor.ui.ApplyEditActivity;

/**
 * Copies the confirmed popup text into the activity's credit card row; nothing else is updated.
 */
public class ApplyEditTextCallback implements EditPopup.OnConfirmListener {
    private final ApplyEditActivity activity;

    public ApplyEditTextCallback(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String result) {
        activity.creditCardView.setText(result);
    }
}
