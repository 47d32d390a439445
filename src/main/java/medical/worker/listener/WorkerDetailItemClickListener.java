/*
 * Forwards taps in the worker detail screen's list to MemberBridge.setOrgItemStatus, passing the
 * activity's adapter and the tapped position.
 */
package medical.worker.listener;

import android.view.View;
import android.widget.AdapterView;

import app.account.api.MemberBridge;
import com.calvera.medical.ui.MedicalWorkerDetailActivity;

public class WorkerDetailItemClickListener implements AdapterView.OnItemClickListener {

    public final MedicalWorkerDetailActivity activity;

    public WorkerDetailItemClickListener(MedicalWorkerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // activity.adapter is read on each tap, so if the activity replaces its adapter, the new
        // one is passed.
        MemberBridge.setOrgItemStatus(activity.adapter, position);
    }
}
