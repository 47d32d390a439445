/*
 * Handles a tap in DoctorHospitalActivity's hospital list: the tapped hospital becomes the
 * selection, the list scrolls to that row, and the adapter redraws with the new selected position.
 */
package app.hospital.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.user.ui.hospital.DoctorHospitalActivity;

public class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorHospitalActivity activity;

    public HospitalItemClickListener(DoctorHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes activity.hospitals directly; on a first page that list starts with
        // the all-units entry.
        activity.selectedHospital = activity.hospitals.get(position);
        activity.listView.setSelection(position);
        activity.adapter.selectedPosition = position;
        activity.adapter.notifyDataSetChanged();
    }
}
