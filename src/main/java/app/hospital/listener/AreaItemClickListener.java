/*
 * Handles a tap in DoctorCityActivity's area list: the tapped area becomes the activity's selected
 * area, and the list and its adapter's highlight both move to that row.
 */
package app.hospital.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.user.ui.hospital.DoctorCityActivity;

public class AreaItemClickListener implements AdapterView.OnItemClickListener {
    public final DoctorCityActivity activity;

    public AreaItemClickListener(DoctorCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 选择的区域赋值
        activity.selectedArea = activity.areas.get(position);

        // 添加选择列表状态
        activity.areaList.setSelection(position);
        // Setting selectedPosition and then calling notifyDataSetChanged makes the adapter rebind
        // its rows with the new position; without the notify, the list keeps drawing the old
        // selection.
        activity.areaAdapter.selectedPosition = position;
        activity.areaAdapter.notifyDataSetChanged();
    }
}
