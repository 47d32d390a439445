/*
 * Click handler that opens the wish route for the doctor shown on the detail screen, passing the
 * doctor as JSON and show_head false. It refuses with a toast when the viewer is that same doctor.
 */
package doctor.ui.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.calvera.doctor.ui.DoctorDetailActivity;

import app.util.ToastUtil;
import app.core.base.util.json.JsonUtils;
import router.Router;

public class DoctorWishClickListener implements View.OnClickListener {

    public final DoctorDetailActivity activity;

    public DoctorWishClickListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 如果是自己
        if (TextUtils.equals(activity.doctorId, activity.getCurrentUserId())) {
            // TextUtils.equals treats two null ids as equal, so this branch also runs when both
            // are missing.
            ToastUtil.show(activity, "医生不能给自己送心愿噢", Toast.LENGTH_LONG);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("target_medical_worker_data", JsonUtils.toJson(activity.doctor));
        intent.putExtra("show_head", false);
        // The route is opened through the Router singleton with the extras above, and no result is
        // awaited.
        Router.Holder.INSTANCE.open("calvera://biz/doctor/wish", intent);
    }

}
