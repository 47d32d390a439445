/*
 * Records the tapped sort option as the activity's selectedSort and moves the list highlight to
 * it; this listener applies no sorting itself.
 */
package doctor.ui.callback;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.doctor.ui.DoctorSortActivity;

public class DoctorSortItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorSortActivity activity;

    public DoctorSortItemClickListener(DoctorSortActivity activity){
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes sortOptions directly, so the adapter must show the options in the same
        // order.
        this.activity.selectedSort = this.activity.sortOptions.get(position);
        this.activity.listView.setSelection(position);
        this.activity.adapter.selectedPosition = position;
        this.activity.adapter.notifyDataSetChanged();
    }
}
