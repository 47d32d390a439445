/*
 * Switches the scanner into automatic sign-in when the dialog button is pressed. The dialog closes
 * and, only if auto sign is off, the camera is stopped, restarted with false, and the flag is set,
 * so a second press changes nothing.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.ScanQRCodeActivity;

/**
 * 扫码签到开始对话框按钮事件监听器
 *
 */
public class ScanQRCodeStartDialogListener implements DialogInterface.OnClickListener {

    /**
     * 目标对象
     */
    public final ScanQRCodeActivity activity;

    public ScanQRCodeStartDialogListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!activity.autoSign) {
            activity.stopCamera();
            activity.startCamera(false);
            activity.autoSign = true;
        }
    }
}
