/*
 * Manages the hospital markers on the Baidu map: the base class's overlays list is also held as
 * overlayList, marker taps go to a HospitalMarkerClickListener for the activity, and polyline taps
 * are reported as not handled.
 */
package app.hospital.listener;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;

import com.calvera.user.ui.hospital.HospitalMapActivity;

import user.map.overlay.BaseOverlayManager;

import java.util.List;

/**
 * 地图上医院标注的集合：点击标注显示该医院
 */
public class HospitalOverlayManager extends BaseOverlayManager {

    public final HospitalMapActivity activity;
    public final BaiduMap baiduMap;
    public final List<Overlay> overlayList;

    public HospitalOverlayManager(HospitalMapActivity activity, BaiduMap baiduMap) {
        super(baiduMap);
        this.activity = activity;
        this.baiduMap = baiduMap;
        // overlayList refers to the same list object as the base class's overlays, so a change
        // made through either is seen by both.
        this.overlayList = overlays;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A fresh listener handles each tap, and its return value says whether the tap was
        // consumed.
        return new HospitalMarkerClickListener(activity).onMarkerClick(marker);
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
