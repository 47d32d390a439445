/*
 * Holds the scan screen as the user-info popup's callback target. It adds no behavior of its own,
 * so the interface's methods can only be default methods.
 */
package app.conference.listener2;

import app.conference.dialog2.UserInfoPopup;
import com.calvera.conference.ui.ScanQRCodeActivity;

/**
 * 扫码签到回调监听
 *
 */
public class ScanQRCodeCallbackListener implements UserInfoPopup.UserInfoCallback {

    /**
     * 目标对象
     */
    public final ScanQRCodeActivity activity;

    public ScanQRCodeCallbackListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

}
