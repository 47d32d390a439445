/*
 * Dismisses the QR code activity's current dialog when a dialog button is pressed, whichever
 * button or dialog raised the click.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamJoinQRCodeActivity;

/**
 * 取消监听
 */

public class QrCodeDialogDismissListener implements DialogInterface.OnClickListener {

    public final ExamJoinQRCodeActivity activity;

    public QrCodeDialogDismissListener(ExamJoinQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes activity.dialog, not the dialogInterface passed in.
        activity.dialog.dismiss();
    }
}
