/*
 * Mirrors ScanQRCodeStartDialogListener. It closes the dialog and, only while auto sign is on,
 * stops the camera, restarts it with true and clears the flag, so repeated presses leave the
 * camera alone.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.ScanQRCodeActivity;

/**
 * 扫码签到禁止对话框按钮事件监听器
 *
 */
public class ScanQRCodeStopDialogListener implements DialogInterface.OnClickListener {

    /**
     * 目标对象
     */
    public final ScanQRCodeActivity activity;

    public ScanQRCodeStopDialogListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.autoSign) {
            activity.stopCamera();
            activity.startCamera(true);
            activity.autoSign = false;
        }
    }
}
