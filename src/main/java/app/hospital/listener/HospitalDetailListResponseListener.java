/*
 * Network callback for HospitalDetailActivity's doctor list. On success it stores the returned
 * data as the activity's online doctors and calls setupDoctorAdapter. On failure it shows the
 * server message in a long toast.
 */
package app.hospital.listener;

import android.widget.Toast;

import app.util.ToastUtil;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.hospital.HospitalDetailActivity;

import java.util.List;

public class HospitalDetailListResponseListener extends NetResponseListener {
    public final HospitalDetailActivity activity;

    public HospitalDetailListResponseListener(HospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {

        // 获取信息
        activity.onlineDoctors = (List) resultO.getData();

        activity.setupDoctorAdapter();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtil.show(activity,resultO.getMessage(), Toast.LENGTH_LONG);
    }
}
