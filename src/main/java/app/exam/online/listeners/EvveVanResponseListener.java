/*
 * Handles the reply that loads the apply record for the exam detail screen. Success stores the
 * parsed record in the activity's applyRecord field and binds the exam info. Failure shows the
 * server message as a toast.
 */
package app.exam.online.listeners;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.online.activity.OnlineExamDetailActivity;

public class EvveVanResponseListener extends NetResponseListener {

    public final OnlineExamDetailActivity activity;

    public EvveVanResponseListener(OnlineExamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // Called before parsing, so it runs even when the reply has no record. A null record then
        // returns before bindExamInfo.
        OnlineExamDetailActivity.refreshRecordView(activity);
        activity.applyRecord = resultO.getObject(OfflineEvveVanRecord.class);
        if (activity.applyRecord == null) {
            return;
        }
        activity.bindExamInfo();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        OnlineExamDetailActivity.reloadRecordView(activity);
        activity.showToast(resultO.getMessage());
    }
}
