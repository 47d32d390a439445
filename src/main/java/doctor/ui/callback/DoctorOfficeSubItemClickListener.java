/*
 * Records the tapped child office on the activity and highlights its row; unlike the parent
 * listener, it loads nothing further.
 */
package doctor.ui.callback;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.doctor.ui.DoctorOfficeActivity;

/**
 * 科室选择页面，子科室列表项选择事件监听器
 */
public class DoctorOfficeSubItemClickListener implements AdapterView.OnItemClickListener {

    public final DoctorOfficeActivity activity;

    public DoctorOfficeSubItemClickListener(DoctorOfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes childOffices, which must match the rows of the child list.
        activity.childOffice = activity.childOffices.get(position);
        activity.childListView.setSelection(position);
        activity.childAdapter.selectedPosition = position;
        activity.childAdapter.notifyDataSetChanged();
    }
}
