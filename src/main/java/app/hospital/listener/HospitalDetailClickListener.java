/*
 * Opens the hospital detail screen for a tapped row of the hospital list, passing the hospital's
 * id under the "hospital_id" extra.
 */
package app.hospital.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.ui.hospital.HospitalDetailActivity;
import com.calvera.user.ui.hospital.HospitalListActivity;

public class HospitalDetailClickListener implements AdapterView.OnItemClickListener {
    public final HospitalListActivity activity;

    public HospitalDetailClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes activity.hospitals directly, so the list view's rows must match
        // that list one to one.
        Hospital hospital = activity.hospitals.get(position);
        Intent intent = new Intent(activity, HospitalDetailActivity.class);
        intent.putExtra("hospital_id", hospital.getId());
        activity.startActivity(intent);
    }
}
