/*
 * Dialog button handler that only dismisses its dialog; the activity argument is accepted but
 * neither stored nor used.
 */
package app.academia.apply;

import android.content.DialogInterface;

import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(AcademiaApplyInfoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
