/*
 * Binds the meeting QR code fragment as a MeetingQrcodeVM.QrcodeCallback. The class declares no
 * methods and only holds the fragment reference.
 */
package app.meeting.qrcode.callback;

import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeFragment;
import com.calvera.medicine.ui.meeting.qrcode.MeetingQrcodeVM;

public class MeetingQrcodeCallback implements MeetingQrcodeVM.QrcodeCallback {

    public final MeetingQrcodeFragment fragment;

    public MeetingQrcodeCallback(MeetingQrcodeFragment fragment) {
        this.fragment = fragment;
    }


}
