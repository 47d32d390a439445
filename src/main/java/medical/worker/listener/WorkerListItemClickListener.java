/*
 * Opens the detail screen for a tapped row in the worker list, passing that worker's id as the
 * medical_worker_id extra.
 */
package medical.worker.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.medical.ui.MedicalWorkerDetailActivity;
import com.calvera.medical.ui.MedicalWorkerListActivity;

public class WorkerListItemClickListener implements AdapterView.OnItemClickListener {

    public final MedicalWorkerListActivity activity;

    public WorkerListItemClickListener(MedicalWorkerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MedicalWorkerDetailActivity.class);
        // The id is read from adapter.items at tap time, so it follows whatever list the adapter
        // holds then.
        intent.putExtra("medical_worker_id", activity.adapter.items.get(position).getId());
        activity.startActivity(intent);
    }
}
