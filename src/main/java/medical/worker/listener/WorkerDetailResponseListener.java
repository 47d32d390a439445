/*
 * Handles the worker detail request: a failure shows the activity's load-failed state, while a
 * success calls reload, parses a MedicalWorker from the result and binds it to the screen.
 */
package medical.worker.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.medical.ui.MedicalWorkerDetailActivity;

public class WorkerDetailResponseListener extends NetResponseListener {

    public final MedicalWorkerDetailActivity activity;

    public WorkerDetailResponseListener(MedicalWorkerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        MedicalWorkerDetailActivity.showLoadFailed(activity);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        MedicalWorkerDetailActivity.reload(activity);
        // The parsed worker is stored on the activity before bindWorker, so the stored copy and
        // the bound one are the same object.
        activity.worker = resultO.getObject(MedicalWorker.class);
        activity.bindWorker(activity.worker);
    }
}
