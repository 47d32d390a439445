/*
 * Handles a tap in DoctorCityActivity's province list: the province becomes the selection and its
 * row is highlighted. A province with an id opens the city panel and loads its cities. A null
 * entry, or one without an id such as the all-country entry that ProvinceResponseListener adds
 * with only a name, closes both the city panel and the area panel.
 */
package app.hospital.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.user.ui.hospital.DoctorCityActivity;

public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorCityActivity activity;

    public ProvinceItemClickListener(DoctorCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.selectedProvince = activity.provinces.get(position);
        activity.provinceList.setSelection(position);
        activity.provinceAdapter.selectedPosition = position;
        activity.provinceAdapter.notifyDataSetChanged();
        if (activity.selectedProvince != null && activity.selectedProvince.getId() != null) {
            activity.showCityPanel(true);
            activity.loadCities(activity.selectedProvince);
        } else {
            activity.showCityPanel(false);
            activity.showAreaPanel(false);
        }
    }
}
