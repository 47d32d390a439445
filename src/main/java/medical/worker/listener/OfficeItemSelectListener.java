/*
 * Handles taps in the parent office list: the tapped office becomes the activity's parent office,
 * its row is highlighted, and the activity is asked to load that office's child offices.
 */
package medical.worker.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.medical.ui.MedicalWorkerOfficeActivity;

public class OfficeItemSelectListener implements AdapterView.OnItemClickListener {

    public final MedicalWorkerOfficeActivity activity;

    public OfficeItemSelectListener(MedicalWorkerOfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.parentOffice = activity.offices.get(position);
        activity.parentListView.setSelection(position);
        activity.parentAdapter.selectedPosition = position;
        activity.parentAdapter.notifyDataSetChanged();
        // parentOffice is assigned first and the same object is passed here, so the child list
        // follows the row just tapped.
        activity.loadChildOffices(activity.parentOffice);
    }
}
