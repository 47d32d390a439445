/*
 * Dialog button handler that only closes the dialog; the activity passed to the constructor is not
 * kept.
 */
package app.credit.ui.listener;

import android.content.DialogInterface;

import com.calvera.credit.ui.CreditApplyActivity;

public class CreditApplyDismissListener implements DialogInterface.OnClickListener {

    public CreditApplyDismissListener(CreditApplyActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
