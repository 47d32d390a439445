/*
 * Handles taps in the child office list of the office screen: the tapped child office is stored on
 * the activity and the child list's highlight moves to that row.
 */
package medical.worker.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.medical.ui.MedicalWorkerOfficeActivity;

public class ChildOfficeItemSelectListener implements AdapterView.OnItemClickListener {

    public final MedicalWorkerOfficeActivity activity;

    public ChildOfficeItemSelectListener(MedicalWorkerOfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes childOffices directly, so the list shown must be the same list the
        // activity holds.
        activity.childOffice = activity.childOffices.get(position);
        activity.childListView.setSelection(position);
        activity.childAdapter.selectedPosition = position;
        // Setting selectedPosition alone does not redraw; notifyDataSetChanged makes the list
        // rebind its rows with the new value.
        activity.childAdapter.notifyDataSetChanged();
    }
}
