/*
 * Button handler for the sign-in result dialog. OK opens the login screen through the activity's
 * static launcher and then restarts the camera; Back finishes the activity.
 */
package app.attendance.callback;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.evvevan.xuzhou.activity.ExamAttendanceActivity;

public class AttendanceDialogCallback implements SimpleDialogFragment.ButtonListener {

    public final AttendanceObserver owner;

    public AttendanceDialogCallback(AttendanceObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onOk() {
        // Both steps go through owner.activity, so they act on the activity the observer was built
        // for.
        ExamAttendanceActivity.launchLogin(owner.activity);
        owner.activity.restartCamera();
    }

    @Override
    public void onBack() {
        owner.activity.finish();
    }

}
