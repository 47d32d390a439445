/*
 * Turns a hospital search response into map state. For each hospital it builds a popup list item
 * with its distance from the current position and, when coordinates exist, a marker carrying the
 * Hospital. The markers then replace those on the Baidu map through a HospitalOverlayManager, and
 * a new HospitalPopup listing all hospitals opens over the bottom of the map.
 * HospitalMarkerClickListener later reads the hospital back out of each marker.
 */
package app.hospital.listener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.R;
import com.calvera.user.ui.hospital.HospitalMapActivity;

import java.util.List;

import app.core.base.util.json.JsonUtils;
import app.user.ui.hospital.model.HospitalQueryItem;
import user.map.hospital.HospitalPopup;

public class MapHospitalResponseListener extends NetResponseListener {
    public final HospitalMapActivity activity;

    public MapHospitalResponseListener(HospitalMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The list may be null: overlays are cleared before the check, but items, map markers and
        // the popup change only when a list is present.
        activity.hospitals = resultO.getList(Hospital.class);
        activity.overlays.clear();
        if (activity.hospitals != null) {
            activity.hospitalItems.clear();
            for (Hospital hospital : activity.hospitals) {
                HospitalQueryItem item = new HospitalQueryItem();
                item.remark = hospital.getId();
                item.name = hospital.getName();
                // getAddress() is used without a null check for each hospital, so every entry
                // needs an address even when it has no coordinates.
                item.address = hospital.getAddress().getDetail();
                Double latitute = hospital.getAddress().getLatitude();
                Double longitude = hospital.getAddress().getLongitude();
                String coordinateLog = "纬度-" + latitute + ":经度-" + longitude;
                // A hospital lacking either coordinate still appears in the list, with an empty
                // distance, but gets no marker below.
                if (longitude != null && latitute != null) {
                    LatLng toPoint = new LatLng(hospital.getAddress().getLatitude(), hospital.getAddress().getLongitude());
                    double distanceDouble = DistanceUtil.getDistance(activity.currentLatLng, toPoint);
                    // Same formatting as the marker popup: 420.3 m shows as "420米" and 15800 m as
                    // "15.8千米".
                    if (distanceDouble > 0 && distanceDouble < 1000) {
                        item.distance = String.valueOf((int) distanceDouble) + "米";
                    } else {
                        item.distance = String.format("%.1f", (double) (distanceDouble / 1000)) + "千米";
                    }
                } else {
                    item.distance = "";
                }
                activity.hospitalItems.add(item);
                // 构建Marker图标
                OverlayOptions mOverlayOptions;
                if (hospital.getAddress().getLongitude() != null && hospital.getAddress().getLatitude() != null) {
                    LatLng latLng = new LatLng(hospital.getAddress().getLatitude(), hospital.getAddress().getLongitude());
                    BitmapDescriptor bdA = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_markh);
                    // The Hospital travels in the marker's extra bundle under "hospital", which
                    // HospitalMarkerClickListener reads back; the title holds the hospital id and
                    // the marker is not draggable.
                    Bundle bundle = new Bundle();
                    // 组装医院数据
                    bundle.putSerializable("hospital", hospital);
                    mOverlayOptions = new MarkerOptions()
                            .position(latLng).icon(bdA)
                            .zIndex(9).draggable(false).title(hospital.getId()).extraInfo(bundle);
                    activity.overlays.add(mOverlayOptions);
                }


            }
            // 用新的Marker替换地图上已有的覆盖物
            HospitalOverlayManager overlayManager = new HospitalOverlayManager(activity, activity.baiduMap);
            // Overlays the manager already tracks are removed from the map and its lists are
            // emptied; then the activity's new options are copied in and added, and each Overlay
            // returned by addOverlay is kept in overlayList.
            if (overlayManager.baiduMap != null) {
                for (Overlay overlay : overlayManager.overlayList) {
                    overlay.remove();
                }
                overlayManager.overlayOptionsList.clear();
                overlayManager.overlayList.clear();
                List<OverlayOptions> optionsList = overlayManager.activity.overlays;
                if (optionsList != null) {
                    overlayManager.overlayOptionsList.addAll(optionsList);
                }
                for (OverlayOptions options : overlayManager.overlayOptionsList) {
                    overlayManager.overlayList.add(overlayManager.baiduMap.addOverlay(options));
                }
            }
            // 弹出view内容填充
            activity.hospitalListPopup = new HospitalPopup(activity, activity.hospitalItems, activity.expandClickListener);
            // 设置高度
            activity.hospitalListPopup.setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() * 6 / 10);
            // The popup is rebuilt on every response and sized to 60% of the display height, e.g.
            // 1920 px gives 1152; popupExpanded then records that it is open.
            activity.hospitalListPopup.showAtLocation((View) activity.findViewById(R.id.layout_map_hospital), Gravity.BOTTOM, 0, 0);
            activity.popupExpanded = true;
        }
        if (activity.hospitals != null) {
            String sizeLog = activity.hospitals.size() + "医院长度";
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        String errorLog = "hospital error==" + JsonUtils.toJson(resultO);
    }
}
