/*
 * Confirm callback for an edit popup that writes the confirmed text unchanged into one
 * ItemApplyView; the activity argument is not kept.
 */
package doctor.ui.callback;

import com.calvera.doctor.ui.ApplyEditNewActivity;
import com.calvera.doctor.ui.view.ItemApplyView;

import app.common.dialog.EditPopup;

public class ApplyItemTextSetterAlt implements EditPopup.OnConfirmListener {

    public final ItemApplyView itemView;

    public ApplyItemTextSetterAlt(ApplyEditNewActivity activity, ItemApplyView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onConfirm(String s) {
        itemView.setText(s);
    }
}
