/*
 * Receives the result of the join request. A failure shows the server's message as a toast, while
 * success shows a confirmation, reloads the academia's status and refreshes the record list so the
 * page reflects the new registration.
 */
package app.academia.apply;

import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

public class ApplyJoinResponseListener extends NetResponseListener {

    public final AcademiaApplyInfoActivity activity;

    public ApplyJoinResponseListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        activity.showToast("报名成功！");
        activity.loadAcademiaStatus();
        activity.refreshRecordList();
    }
}
