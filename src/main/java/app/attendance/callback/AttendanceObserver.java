/*
 * Turns each API response into a simple dialog on the attendance activity, showing either the
 * server's message or a fixed success text. AttendanceDialogCallback decides what the dialog
 * buttons do.
 */
package app.attendance.callback;

import net.garrobex.ApiResponse;
import app.base.tools.AppUtils;

import com.calvera.evvevan.xuzhou.activity.ExamAttendanceActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AttendanceObserver implements Observer<ApiResponse> {

    public final ExamAttendanceActivity activity;

    public AttendanceObserver(ExamAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ApiResponse o) {
        String msg = o.getMessage();
        // On success the server's message is replaced with the fixed text; on failure the server's
        // message is shown as is.
        if (o.isSuccessful()) {
            msg = "签到成功！";
        }
        AppUtils.showSimpleDialog(activity, msg, new AttendanceDialogCallback(this));
    }

    /**
     * onError and onComplete have empty bodies, so a request that ends in error shows no dialog.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
