/*
 * Closes the AlertPopup whose button was pressed. The owner argument is ignored, so one instance
 * can serve any popup.
 */
package app.meeting.qrcode.callback;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeFragment;

public class MeetingQrcodeDismissListener implements AlertPopup.ButtonClickListener {


    public MeetingQrcodeDismissListener(Object owner) {
    }

    @Override
    public void onButtonClick(AlertPopup popup, View view) {
        popup.dismiss();
    }
}
