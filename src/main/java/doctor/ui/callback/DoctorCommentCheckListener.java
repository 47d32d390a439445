/*
 * Handles the check made before commenting on a doctor. Both outcomes hide DoctorDetailActivity's
 * loading view. On success the Boolean data decides between opening DoctorCommentActivity with the
 * doctor id and showing a short toast.
 */
package doctor.ui.callback;

import android.content.Intent;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.doctor.ui.DoctorCommentActivity;
import com.calvera.doctor.ui.DoctorDetailActivity;

public class DoctorCommentCheckListener extends NetResponseListener {

    private final DoctorDetailActivity activity;

    public DoctorCommentCheckListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        activity.hideLoading();
        activity.showToast(result.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO result) {
        activity.hideLoading();
        // The data is cast to Boolean and tested by the if below, so a null data value throws
        // NullPointerException.
        activity.helpedUser = (Boolean) result.getData();
        if (activity.helpedUser) {
            Intent intent = new Intent(activity, DoctorCommentActivity.class);
            intent.putExtra("doctor_id", activity.doctorId);
            activity.startActivity(intent);
            activity.helpedUser = true;
        } else {
            Toast.makeText(activity, "只有医生回复过的用户可以评价", Toast.LENGTH_SHORT)
                                    .show();
        }
    }
}
