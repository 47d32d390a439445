/*
 * Receives results from the Baidu location SDK, hands each one to an optional
 * OnLocationChangeListener, and then builds a multi-line text summary of that result. The listener
 * lives in a public field that setOnLocationListener or direct assignment can replace. A null
 * listener only skips the hand-off, and the summary is still built. The hotspot and diagnostic
 * callbacks pass their arguments to the superclass first and then format them into a string.
 */
package app.anim;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.calvera.baseresource.base.BaseApplicationRes;

import java.util.List;

public class BaiduLocationListener extends BDAbstractLocationListener {
    /**
     * Gets each BDLocation before any summary text is built, and may be null.
     */
    public BaseApplicationRes.OnLocationChangeListener locationCallback;

    @Override
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
        super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
        String message = "onConnectHotSpotMessage--> i==" + hotSpotState + "  s==" + connectWifiMac;
    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        String message = "onLocDiagnosticMessage--> i==" + locType + "  i1==" + diagnosticType + "  s==" + diagnosticMessage;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // 回调定位结果
        BaseApplicationRes.OnLocationChangeListener callback = this.locationCallback;
        // The callback is optional.
        if (callback != null) {
            // The listener receives the same BDLocation object that the summary below reads from.
            callback.onReceiveLocation(location);
        }
        // 256 is only the starting capacity, and the buffer grows when a long POI list goes past
        // it.
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        sb.append(location.getTime());
        sb.append("\nerror code : ");
        sb.append(location.getLocType());
        sb.append("\nlatitude : ");
        sb.append(location.getLatitude());
        sb.append("\nlontitude : ");
        sb.append(location.getLongitude());
        sb.append("\nradius : ");
        sb.append(location.getRadius());
        // The location type decides which extra fields are added. GPS adds speed, satellite count,
        // altitude, direction and address. Network adds address and operator. The offline,
        // server-error, network-exception and criteria-exception codes add only a describe line,
        // and any other code adds nothing here.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            sb.append("\nspeed : ");
            sb.append(location.getSpeed());
            sb.append("\nsatellite : ");
            sb.append(location.getSatelliteNumber());
            sb.append("\nheight : ");
            sb.append(location.getAltitude());
            sb.append("\ndirection : ");
            sb.append(location.getDirection());
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");

        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            // 网络定位结果
            sb.append("\naddr : ");
            sb.append(location.getAddrStr());
            //运营商信息
            sb.append("\noperationers : ");
            sb.append(location.getOperators());
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        // The semantic location description and POI section are added for every type code, after
        // the type-specific part.
        sb.append("\nlocationdescribe : ");//位置语义化信息
        sb.append(location.getLocationDescribe());
        List<Poi> list = location.getPoiList();// POI数据
        // A null POI list leaves out the whole section, while an empty list still writes a size of
        // 0.
        if (list != null) {
            sb.append("\npoilist size = : ");
            sb.append(list.size());
            for (Poi p : list) {
                sb.append("\npoi= : ");
                // Each POI becomes one line holding its id, name and rank, separated by single
                // spaces.
                sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
            }
        }
        String message = "onReceiveLocation==" + sb.toString();
    }

    /**
     * Replaces any earlier listener, and passing null turns forwarding off.
     */
    public void setOnLocationListener(BaseApplicationRes.OnLocationChangeListener locationCallback) {
        this.locationCallback = locationCallback;
    }

}
