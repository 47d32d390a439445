/*
 * Handles the dialog's confirm button by closing the dialog and then running
 * CreditApplyActivity.submitApply on the activity held since construction.
 */
package app.credit.ui.listener;

import android.content.DialogInterface;

import com.calvera.credit.ui.CreditApplyActivity;

public class CreditApplyConfirmListener implements DialogInterface.OnClickListener {

    public final CreditApplyActivity activity;

    public CreditApplyConfirmListener(CreditApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        CreditApplyActivity.submitApply(activity);
    }
}
