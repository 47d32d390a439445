/*
 * Dialog button listener that dismisses the activity's signDialog rather than the dialog passed
 * in, so signDialog must be set before a click.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.QRCodeActivity;

public class QRCodeDismissListener implements DialogInterface.OnClickListener {
    public final QRCodeActivity activity;

    public QRCodeDismissListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.signDialog.dismiss();
    }
}
