/*
 * Receives location fixes through the application's location-change callback and hands each
 * BDLocation, unchanged, to the static HospitalMapActivity.applyLocation together with the
 * activity.
 */
package app.hospital.listener;

import com.baidu.location.BDLocation;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.user.ui.hospital.HospitalMapActivity;

public class HospitalLocationListener implements BaseApplicationRes.OnLocationChangeListener {
    public final HospitalMapActivity activity;

    public HospitalLocationListener(HospitalMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation (BDLocation location) {
        String addressLog = "address== " + location.getAddrStr();
        String coordinateLog = "getLongitude ==" + location.getLongitude() + "  getLatitude==" + location.getLatitude();
        HospitalMapActivity.applyLocation(activity, location);
    }
}
