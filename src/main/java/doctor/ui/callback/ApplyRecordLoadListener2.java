/*
 * Loads a single authorization application record into ApplyRecordActivity.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.doctor.ui.ApplyRecordActivity;

public class ApplyRecordLoadListener2 extends NetResponseListener {
    public final ApplyRecordActivity activity;

    public ApplyRecordLoadListener2(ApplyRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The record is stored on the activity before fillRecord renders the same object.
        this.activity.applyRecord = resultO.getObject(MedicalWorkerAuthApplyRecord.class);
        this.activity.fillRecord(this.activity.applyRecord);
    }

    /**
     * Failure leaves the screen unchanged and shows no message.
     */
    @Override
    public void onFailed(JSONResultO resultO) {

    }
}
