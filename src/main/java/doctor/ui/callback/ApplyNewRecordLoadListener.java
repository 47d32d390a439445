/*
 * Loads the authorization apply record into the new application screen. It stores the record, asks
 * the activity to load that record's hospital, then fills the form. Failure is ignored.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.doctor.ui.ApplyEditNewActivity;

public class ApplyNewRecordLoadListener extends NetResponseListener {

    public final ApplyEditNewActivity activity;

    public ApplyNewRecordLoadListener(ApplyEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        activity.applyRecord = jsonResultO.getObject(MedicalWorkerAuthApplyRecord.class);
        if (activity.applyRecord != null) {
            activity.loadOrganization(activity.applyRecord.getHospitalId());
        }
        // Only the organization load is guarded, so fillRecord receives null when the reply holds
        // no record.
        activity.fillRecord(activity.applyRecord);
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
    }
}
