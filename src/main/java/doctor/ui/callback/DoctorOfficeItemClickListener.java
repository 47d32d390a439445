/*
 * On a tap in the parent office list, records that office on the activity, selects and highlights
 * its row, then shows its child offices.
 */
package doctor.ui.callback;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.doctor.ui.DoctorOfficeActivity;

/**
 * 科室选择页面，父科室列表项选择事件监听器
 */
public class DoctorOfficeItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorOfficeActivity activity;

    public DoctorOfficeItemClickListener(DoctorOfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes allOffices, so the parent list rows must follow that list's order.
        activity.parentOffice = activity.allOffices.get(position);
        activity.parentListView.setSelection(position);
        activity.parentAdapter.selectedPosition = position;
        activity.parentAdapter.notifyDataSetChanged();
        activity.showChildOffices(activity.parentOffice);
    }
}
