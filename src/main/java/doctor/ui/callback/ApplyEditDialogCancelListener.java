/*
 * Dialog button handler for the apply-edit screen; for any button it dismisses the activity's own
 * dialog field, not the DialogInterface passed in.
 */
package doctor.ui.callback;

import android.content.DialogInterface;

import com.calvera.doctor.ui.ApplyEditActivity;

public class ApplyEditDialogCancelListener implements DialogInterface.OnClickListener {

    public final ApplyEditActivity activity;

    public ApplyEditDialogCancelListener(ApplyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dialog.dismiss();
    }
}
