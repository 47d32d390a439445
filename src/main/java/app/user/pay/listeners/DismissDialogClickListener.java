/*
 * Dialog button handler that only dismisses the dialog; the activity passed to the constructor is
 * not kept.
 */
package app.user.pay.listeners;

import android.content.DialogInterface;

import com.calvera.user.ui.pay.BillFilterActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener(BillFilterActivity activity) {
        // Nothing
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
