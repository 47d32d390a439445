/*
 * Confirm callback for an edit popup that writes the confirmed text into one ItemApplyView; the
 * activity argument is not kept.
 */
package doctor.ui.callback;

import com.calvera.doctor.ui.ApplyEditNewActivity;
import com.calvera.doctor.ui.view.ItemApplyView;

import app.common.dialog.EditPopup;

/**
 * 申请页条目文本设置回调
 */
public class ApplyItemTextSetter implements EditPopup.OnConfirmListener {

    public final ItemApplyView itemView;

    public ApplyItemTextSetter(ApplyEditNewActivity activity, ItemApplyView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onConfirm(String s) {
        // The text is set exactly as given, with no trimming or empty check.
        itemView.setText(s);
    }
}
