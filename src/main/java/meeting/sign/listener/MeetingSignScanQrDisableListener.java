/*
 * Closes the dialog and, only while the activity's handled flag is false, restarts the camera with
 * false and sets the flag, so repeated presses restart it just once.
 */
package meeting.sign.listener;

import android.content.DialogInterface;

import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;

public class MeetingSignScanQrDisableListener implements DialogInterface.OnClickListener {

    public final MeetingSignManagerScanQRActivity activity;

    public MeetingSignScanQrDisableListener(MeetingSignManagerScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (!activity.handled) {
            activity.stopCamera();
            activity.startCamera(false);
            activity.handled = true;
        }
    }
}
