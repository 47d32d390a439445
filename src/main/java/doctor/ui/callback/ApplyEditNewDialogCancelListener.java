/*
 * Dialog button handler for the new application screen; for any button it dismisses the activity's
 * own dialog field, not the DialogInterface passed in.
 */
package doctor.ui.callback;

import android.content.DialogInterface;

import com.calvera.doctor.ui.ApplyEditNewActivity;

public class ApplyEditNewDialogCancelListener implements DialogInterface.OnClickListener {

    public final ApplyEditNewActivity activity;

    public ApplyEditNewDialogCancelListener(ApplyEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dialog.dismiss();
    }
}
