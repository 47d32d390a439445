/*
 * Takes the text confirmed in an EditPopup and shows it in the activity's idCardView, with no
 * checking or formatting.
 */
package doctor.ui.callback;

import app.common.dialog.EditPopup;
import com.calvera.doctor.ui.ApplyEditActivity;

public class ApplyEditFieldListener implements EditPopup.OnConfirmListener {

    public final ApplyEditActivity activity;

    public ApplyEditFieldListener(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content) {
        activity.idCardView.setText(content);
    }

}
