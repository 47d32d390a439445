/*
 * Network callback for the comment screen. On success it thanks the user with a toast and finishes
 * the activity. On failure it shows the server's message as a hint and leaves the screen open.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.doctor.ui.DoctorCommentActivity;

public class DoctorCommentNetListener extends NetResponseListener {

    public final DoctorCommentActivity activity;

    public DoctorCommentNetListener(DoctorCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        DoctorCommentActivity.showHint(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        DoctorCommentActivity.showToast(activity, "感谢您的评价！");
        activity.finish();
    }
}
