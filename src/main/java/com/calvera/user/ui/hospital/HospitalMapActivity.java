/*
 * Shows nearby hospitals on a map. onCreate registers HospitalLocationListener on the
 * application's location client, asks for a fix, and loads the hospital list at once without
 * waiting. applyLocation, when given a fix, stores the position in currentLatLng, closes the
 * results popup and loads the list again, so the response side can work from the new position.
 * expandClickListener toggles the popup height between a fixed 210 and 60 percent of the screen.
 */
package com.calvera.user.ui.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.hospital.listener.HospitalLocationListener;
import app.hospital.listener.MapHospitalResponseListener;
import app.user.paths.UrlPaths;
import app.user.ui.hospital.model.HospitalQueryItem;
import user.map.hospital.HospitalPopup;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.hospital.qo.HospitalQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.user.R;

/**
 * 地图找医院（calvera://biz/user/hospital/search/map）：医院标注与结果列表，定位后按距离显示；
 * 右上角“列表”打开医院列表
 */
public class HospitalMapActivity extends BaseActivity {

    /**
     * currentLatLng stays null until applyLocation runs; hospitalListPopup starts null, which
     * onDestroy and applyLocation check before dismissing it.
     */
    public BaiduMap baiduMap;
    public LatLng currentLatLng;
    public List<Hospital> hospitals;
    public List<HospitalQueryItem> hospitalItems = new ArrayList<>();
    public List<OverlayOptions> overlays = new ArrayList<>();
    public HospitalPopup hospitalListPopup;
    public boolean popupExpanded;
    /**
     * 结果数目：点击收起或展开结果列表
     */
    public View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popupExpanded = !popupExpanded;
            // The width is the decor view's width. Example: on a 1920-pixel-tall display,
            // expanding gives 1920 * 6 / 10 = 1152, and collapsing gives 210; the integer division
            // rounds down.
            hospitalListPopup.update(getWindow().getDecorView().getWidth(),
                    popupExpanded ? getWindowManager().getDefaultDisplay().getHeight() * 6 / 10 : 210);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_map);
        setTitle("附近医院");
        showBackIcon();
        setTitleText("列表");
        baiduMap = new BaiduMap();
        BaseApplicationRes application = (BaseApplicationRes) getApplication();
        LocationClient locationClient = application.getLocationClient();
        // The listener is registered before the client is started or asked for a fix.
        application.setOnLocationChangeListener(new HospitalLocationListener(this));
        // 每次打开都重新定位
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
        // The list is requested without waiting for a position; applyLocation requests it again
        // once one is known.
        loadHospitals();
    }

    /**
     * 标题右侧“列表”
     */
    @Override
    public void onReload() {
        startActivity(new Intent(this, HospitalListActivity.class));
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is closed while the activity
        // still exists.
        if (hospitalListPopup != null) {
            hospitalListPopup.dismiss();
        }
        super.onDestroy();
    }

    public void loadHospitals() {
        HospitalQO hospitalQO = new HospitalQO();
        // No page number or size is set, unlike the paged queries in the list screens.
        hospitalQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject(UrlPaths.hospitalQuery, hospitalQO, new MapHospitalResponseListener(this));
    }

    /**
     * 定位结果：按新位置重新计算距离
     */
    public static void applyLocation(HospitalMapActivity activity, BDLocation location) {
        // Only latitude and longitude are kept from the fix.
        activity.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (activity.hospitalListPopup != null) {
            // The popup is closed before reloading so it does not keep showing results from before
            // the new position.
            activity.hospitalListPopup.dismiss();
        }
        activity.loadHospitals();
    }
}
