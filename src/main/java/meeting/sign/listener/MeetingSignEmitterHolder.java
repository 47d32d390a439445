/*
 * On subscription, stores the new observable's emitter on the scan activity as its result subject,
 * so later code can push sign-in results into that observable through it.
 */
package meeting.sign.listener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;

public class MeetingSignEmitterHolder implements ObservableOnSubscribe<Boolean> {

    public final MeetingSignManagerScanQRActivity activity;

    public MeetingSignEmitterHolder(MeetingSignManagerScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        activity.resultSubject = emitter;
    }
}
