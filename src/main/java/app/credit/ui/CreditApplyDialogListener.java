/*
 * Closes the dialog on any button press and then asks the credit apply fragment to finish its
 * host. The button index is ignored, so every button does the same thing.
 */
package app.credit.ui;

import android.content.DialogInterface;

import com.calvera.learning.mvvm.credit.CreditApplyFragment;

public class CreditApplyDialogListener implements DialogInterface.OnClickListener {

    public final CreditApplyFragment fragment;

    public CreditApplyDialogListener(CreditApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.finishHost();
    }
}
