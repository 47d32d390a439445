/*
 * Network callback that, on success, parses the result as a MedicalWorkerAuthApplyRecord, keeps it
 * in the activity's existingRecord and displays it through bindRecord. A failed response is
 * ignored and leaves the screen as it was.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.doctor.ui.ApplyRecordNewActivity;

public class ApplyRecordNetListener extends NetResponseListener {

    public final ApplyRecordNewActivity activity;

    public ApplyRecordNetListener(ApplyRecordNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        activity.existingRecord = resultO.getObject(MedicalWorkerAuthApplyRecord.class);
        activity.bindRecord(activity.existingRecord);
    }

}
