package meeting.sign.listener;

import c.a.n;
import c.a.o;

import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;

public class MeetingSignEmitterHolder implements o<Boolean> {

    public final MeetingSignManagerScanQRActivity activity;

    public MeetingSignEmitterHolder(MeetingSignManagerScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n<Boolean> emitter) throws Exception {
        // The emitter is exposed as resultSubject, so sign results can be pushed into this stream
        // from outside.
        activity.resultSubject = emitter;
    }
}
