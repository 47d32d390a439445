/*
 * Confirm handler that copies the picker's selectedItem into the bound ObservableField and then
 * closes the dialog. A null or empty selection leaves the field unchanged, but the dialog is
 * dismissed either way.
 */
package app.conference.listener2;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.calvera.conference.ui.ConfReplacePersonEditActivity;

public class ReplacePersonConfirmListener implements DialogInterface.OnClickListener {

    public final ConfReplacePersonEditActivity.OrganizationPicker holder;
    public final ObservableField targetField;

    public ReplacePersonConfirmListener(ConfReplacePersonEditActivity.OrganizationPicker holder, ObservableField targetField) {
        this.holder = holder;
        this.targetField = targetField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!TextUtils.isEmpty(holder.selectedItem)) {
            targetField.set(holder.selectedItem);
        }
        dialog.dismiss();
    }
}
