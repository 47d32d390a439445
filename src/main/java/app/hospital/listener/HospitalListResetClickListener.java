/*
 * Click handler that moves HospitalListActivity's list back to its first row; it changes no
 * selection and no data.
 */
package app.hospital.listener;

import android.view.View;

import com.calvera.user.ui.hospital.HospitalListActivity;

public class HospitalListResetClickListener implements View.OnClickListener {
    public final HospitalListActivity activity;

    public HospitalListResetClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listView.setSelection(0);
    }
}
