/*
 * Handles a tap in DoctorCityActivity's city list. It highlights the tapped row and stores the
 * city as the selection. It then either hides the area panel or shows it and asks the activity to
 * load that city's areas.
 */
package app.hospital.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.user.ui.hospital.DoctorCityActivity;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorCityActivity activity;

    public CityItemClickListener(DoctorCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // 城市选择联动
        activity.cityList.setSelection(position);
        activity.cityAdapter.selectedPosition = position;
        activity.cityAdapter.notifyDataSetChanged();

        activity.selectedCity =  activity.cities.get(position);
        activity.loadAreas(activity.selectedCity);
        // 显示区域选择列表
        if (activity.selectedCity == null || activity.selectedCity.getId() == null) {
            // A null city, or one without an id, hides the area panel, and the method returns
            // here.
            activity.showAreaPanel(false);
            return;
        }
        activity.showAreaPanel(true);
        // 发送区域列表获取请求
        activity.loadAreas(activity.selectedCity);
    }
}
