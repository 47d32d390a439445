/*
 * When the user info popup is dismissed, resets the activity background alpha to 1.0f. If a
 * callback was supplied, it treats that callback as a ScanQRCodeCallbackListener, dismisses that
 * activity's dialog and restarts scanning.
 */
package app.conference.dialog2;

import android.widget.PopupWindow;

import app.conference.listener2.ScanQRCodeCallbackListener;

public class UserInfoDismissListener implements PopupWindow.OnDismissListener {
    public final UserInfoPopup popup;

    public UserInfoDismissListener(UserInfoPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        core.util.StringUtils.setBackgroundAlpha(1.0f, popup.activity);

        UserInfoPopup.UserInfoCallback callback = popup.callback;
        if (callback != null) {
            ScanQRCodeCallbackListener listener = (ScanQRCodeCallbackListener) callback;
            listener.activity.dialog.dismiss();
            listener.activity.restartScan();
        }
    }
}
