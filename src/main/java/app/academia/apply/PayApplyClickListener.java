/*
 * Pay button of the fee dialog: it dismisses the dialog and then asks the activity to create an
 * order for its current academia id, leaving payment handling to the activity.
 */
package app.academia.apply;

import android.content.DialogInterface;

import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;

public class PayApplyClickListener implements DialogInterface.OnClickListener {
    public final AcademiaApplyInfoActivity activity;

    public PayApplyClickListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.createOrder(activity.academiaId);
    }
}
