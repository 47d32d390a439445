/*
 * Cancel button of the fee dialog; it only dismisses the dialog, and the activity passed to the
 * constructor is not kept.
 */
package app.academia.apply;

import android.content.DialogInterface;

import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;

public class CancelApplyClickListener implements DialogInterface.OnClickListener {
    public CancelApplyClickListener(AcademiaApplyInfoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
