/*
 * Writes the text confirmed in an EditPopup into the single ItemApplyView given at construction,
 * so each instance serves exactly one form row.
 */
package doctor.ui.callback;

import app.common.dialog.EditPopup;

import com.calvera.doctor.ui.ApplyEditNewActivity;
import com.calvera.doctor.ui.view.ItemApplyView;

public class ApplyEditItemTextCallback implements EditPopup.OnConfirmListener {
    private final ItemApplyView itemView;

    public ApplyEditItemTextCallback(ApplyEditNewActivity activity, ItemApplyView itemApplyView) {
        this.itemView = itemApplyView;
    }

    @Override
    public void onConfirm(String content) {
        itemView.setText(content);
    }
}
