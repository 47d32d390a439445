/*
 * When a hospital marker is tapped, replaces the popup's item list with that one hospital, shows
 * its distance from the current position and opens the popup at the bottom of the map layout. The
 * marker's "hospital" extra is set by MapHospitalResponseListener when markers are built.
 */
package app.hospital.listener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.R;
import com.calvera.user.ui.hospital.HospitalMapActivity;

import app.user.ui.hospital.list.HospitalResultAdapter;
import app.user.ui.hospital.model.HospitalQueryItem;

public class HospitalMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final HospitalMapActivity activity;

    public HospitalMarkerClickListener(HospitalMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        // The Hospital and its address are read without null checks, so every marker handled here
        // must carry both.
        Hospital hospital = (Hospital) bundle.get("hospital");

        activity.hospitalItems.clear();
        HospitalQueryItem item = new HospitalQueryItem();
        item.remark = hospital.getId();
        item.name = hospital.getName();
        item.address = hospital.getAddress().getDetail();
        LatLng toPoint = new LatLng(hospital.getAddress().getLatitude(), hospital.getAddress().getLongitude());
        double distance = DistanceUtil.getDistance(activity.currentLatLng, toPoint);
        // Under 1 km the distance is shown in whole metres, otherwise in kilometres to one
        // decimal: 850.7 gives "850米" and 2360 gives "2.4千米". A distance of exactly 0 takes the
        // kilometre branch and shows "0.0千米".
        if (distance > 0 && distance < 1000) {
            item.distance = String.valueOf((int) distance) + "米";
        } else {
            item.distance = String.format("%.1f", distance / 1000) + "千米";
        }
        activity.hospitalItems.add(item);
        activity.hospitalListPopup.countText.setVisibility(View.GONE);
        HospitalResultAdapter adapter = activity.hospitalListPopup.adapter;
        // The adapter is pointed at the activity's list, which now holds one item, and the count
        // label is hidden for this single result.
        adapter.items = activity.hospitalItems;
        adapter.notifyDataSetChanged();
        activity.hospitalListPopup.setHeight(210);
        activity.hospitalListPopup.showAtLocation((View) activity.findViewById(R.id.layout_map_hospital), Gravity.BOTTOM, 0, 0);
        return false;
    }
}
