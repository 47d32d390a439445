/*
 * Offers a bottom popup grid of three map apps and starts navigation to one stored place in
 * whichever app the user taps. The constructor fills mapItems, hands the list to the inherited
 * adapter and registers a click handler that looks up the tapped item's id by position.
 * showAtCoordinates must store latitude, longitude and place name before the popup appears,
 * because the handler reads those fields when the tap happens.
 */
package app.map.navigation;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.base.tools.AppUtils;
import app.util.ToastUtil;
import app.ui.list.listener.OnDataItemClickListener;
import app.ui.popup2.ImageListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图导航选择popup
 */
public class MapNavigationPopup extends ImageListPopup {

    /**
     * Click positions index into this list, so it must keep the same order as the list passed to
     * setItems.
     */
    public List<ImageItem> mapItems = new ArrayList<>();

    public double latitude;
    public double longitude;
    public String placeName;

    public MapNavigationPopup(Activity activity) {
        super(activity);

        ImageItem baidu = new ImageItem();
        baidu.setId("com.baidu.BaiduMap");
        baidu.setTitle("百度地图");
        baidu.setImgUrl("assets://map/ic_baidu_map.png");
        mapItems.add(baidu);
        ImageItem gd = new ImageItem();
        gd.setId("com.autonavi.minimap");
        gd.setTitle("高德地图");
        gd.setImgUrl("assets://map/ic_gaode_map.png");
        mapItems.add(gd);
        ImageItem google = new ImageItem();
        google.setId("com.google.android.apps.maps");
        google.setTitle("谷歌地图");
        google.setImgUrl("assets://map/ic_google_map.png");
        mapItems.add(google);
        setItems(mapItems);
        setOnItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                String appId = mapItems.get(position).getId();
                // Any exception thrown by the navigation call is caught here, its stack trace
                // printed, and a long toast shown.
                try {
                    AppUtils.openMapNavigation(appId, getActivity(), latitude, longitude, placeName);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(getActivity(), "暂无具体位置,无法导航", Toast.LENGTH_LONG);
                }
            }
        });

    }

    public void showAtCoordinates(double lat, double lon, String placeName) {
        this.latitude = lat;
        this.longitude = lon;
        this.placeName = placeName;
        showAt(Gravity.BOTTOM).setDimAmount(0.2f);
    }
}
