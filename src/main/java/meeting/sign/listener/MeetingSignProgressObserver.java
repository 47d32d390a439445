/*
 * Closes the scan activity's result dialog on a value, on completion or on error; an error also
 * clears the activity's result subject.
 */
package meeting.sign.listener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;

public class MeetingSignProgressObserver implements Observer<Boolean> {

    public final MeetingSignManagerScanQRActivity activity;


    public MeetingSignProgressObserver(MeetingSignManagerScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        activity.resultDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // The subject is dropped only here; after a normal value or completion it stays set on the
        // activity.
        activity.resultSubject = null;
        activity.resultDialog.dismiss();
    }

    @Override
    public void onComplete() {
        activity.resultDialog.dismiss();
    }
}
