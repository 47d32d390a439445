/*
 * Receives the result of a sign-in request for an elected person and updates the attendance
 * screen. A first-time sign-in shows a toast and the person's details. A repeat sign-in, a
 * response without data, or an error shows a message, then stops and restarts the camera.
 */
package vote.attendance;

import io.reactivex.Observer;

import com.calvera.vote.hainan.model.entity.ElectedPerson;
import com.calvera.vote.hainan.ui.VoteAttendanceActivity;

import net.garrobex.ApiResponse;

import io.reactivex.disposables.Disposable;

public class SignInObserver implements Observer {

    private final VoteAttendanceActivity activity;

    public SignInObserver(VoteAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // The observer is declared without a type argument, so each item is cast here to the
        // expected response type.
        ApiResponse<ElectedPerson> response = (ApiResponse<ElectedPerson>) o;
        // A response counts only when both it and its data are non-null. The data's hasSignIn flag
        // then tells a new sign-in from a repeat one.
        if (response != null && response.getData() != null) {
            // 返回成功
            if (!response.getData().isHasSignIn()) {
                activity.showToast("签到成功，该人员可以参加会议");
                activity.showPersonInfo(response);
            } else {
                activity.showMessage("该人员已签到，请勿重复签到！");
                activity.stopCamera();
                activity.restartCamera();
            }
        } else {
            activity.showError(response.getMessage());
            activity.stopCamera();
            activity.restartCamera();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.showError(e.getMessage());
        activity.stopCamera();
        activity.restartCamera();
    }

    @Override
    public void onComplete() {

    }

}
