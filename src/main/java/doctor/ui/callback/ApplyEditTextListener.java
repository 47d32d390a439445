/*
 * Copies the text confirmed in an EditPopup into the activity's nameView, unchanged and without
 * validation.
 */
package doctor.ui.callback;

import app.common.dialog.EditPopup;
import com.calvera.doctor.ui.ApplyEditActivity;

public class ApplyEditTextListener implements EditPopup.OnConfirmListener {

    public final ApplyEditActivity activity;

    public ApplyEditTextListener(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content) {
        activity.nameView.setText(content);
    }

}
