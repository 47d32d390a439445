/*
 * Closes the dialog and, only while the activity's handled flag is true, restarts the camera with
 * true and clears the flag; a second press finds the flag clear and does nothing.
 */
package meeting.sign.listener;

import android.content.DialogInterface;

import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;

public class MeetingSignScanQrEnableListener implements DialogInterface.OnClickListener {

    public final MeetingSignManagerScanQRActivity activity;

    public MeetingSignScanQrEnableListener(MeetingSignManagerScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (activity.handled) {
            activity.stopCamera();
            activity.startCamera(true);
            activity.handled = false;
        }
    }
}
