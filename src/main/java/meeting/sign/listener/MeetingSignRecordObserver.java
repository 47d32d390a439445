/*
 * Reports the outcome of a sign-in request on the scan activity. A record shows a success result
 * and pushes true into the activity's result subject, while an error shows a failure result and
 * pushes false. The subscription is stored on the activity, and completion does nothing.
 */
package meeting.sign.listener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.calvera.meeting.model.entity.MeetingSignRecord;
import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;

public class MeetingSignRecordObserver implements Observer<MeetingSignRecord> {

    public final MeetingSignManagerScanQRActivity activity;

    public MeetingSignRecordObserver(MeetingSignManagerScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        MeetingSignManagerScanQRActivity.showResultOf(activity, false, "签到失败！");
        activity.resultSubject.onNext(false);
    }

    @Override
    public void onNext(MeetingSignRecord meetingSignRecord) {
        MeetingSignManagerScanQRActivity.showResultOf(activity, true, "签到成功！");
        MeetingSignManagerScanQRActivity.resultSubjectOf(activity).onNext(true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable = d;
    }
}
