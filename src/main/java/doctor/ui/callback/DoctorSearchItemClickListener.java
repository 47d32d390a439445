/*
 * Handles a tap on a parent office in DoctorSearchActivity by recording it, scrolling to it,
 * highlighting it and loading its children.
 */
package doctor.ui.callback;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.doctor.ui.DoctorSearchActivity;

public class DoctorSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorSearchActivity activity;

    public DoctorSearchItemClickListener(DoctorSearchActivity activity){
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedParent = position;
        this.activity.parentListView.setSelection(position);
        this.activity.parentAdapter.selectedPosition = position;
        this.activity.parentAdapter.notifyDataSetChanged();
        // selectedParent is set before this call, and DoctorSearchOfficeClickListener later reads
        // it to choose the parent sent along with a child.
        this.activity.loadChildOffices(position);
    }
}
