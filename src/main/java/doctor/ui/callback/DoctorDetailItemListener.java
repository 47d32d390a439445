/*
 * Item-click listener for the doctor detail screen that keeps no reference to the activity and
 * does nothing when an item is tapped.
 */
package doctor.ui.callback;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.doctor.ui.DoctorDetailActivity;

public class DoctorDetailItemListener implements AdapterView.OnItemClickListener {


    public DoctorDetailItemListener(DoctorDetailActivity activity) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
