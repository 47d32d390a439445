/*
 * Cancel button of the rejected-status dialog: dismissing the dialog is its whole effect, and the
 * train screen stays as it was.
 */
package app.core.train.ui;

import android.content.DialogInterface;

import com.calvera.train.ui.TrainMainActivity;

/**
 * "取消" of the rejected-status dialog.
 */
public class TrainMainDialogListener implements DialogInterface.OnClickListener {

    public final TrainMainActivity activity;

    public TrainMainDialogListener(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
