/*
 * Click handler on the worker detail screen that passes the worker id given at construction, with
 * the activity, to AppUtils.openSingleImage.
 */
package medical.worker.listener;

import android.view.View;

import app.base.tools.AppUtils;
import com.calvera.medical.ui.MedicalWorkerDetailActivity;

public class WorkerDetailClickListener implements View.OnClickListener {

    public final MedicalWorkerDetailActivity activity;
    public final String workerId;

    public WorkerDetailClickListener(MedicalWorkerDetailActivity activity, String workerId) {
        this.activity = activity;
        // The id is fixed when the listener is built, so later changes on the activity do not
        // reach it.
        this.workerId = workerId;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSingleImage(activity, workerId);
    }
}
