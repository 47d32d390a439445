// Stand-in for the Baidu location SDK's LocationClient (no registry serves the Baidu location SDK):
// it keeps the listeners registered with it; there is no location service behind it, so the device's
// position is a setting: the system property "location.fix" ("latitude,longitude", e.g.
// -Dlocation.fix=35.30,113.90). When it is set, the registered listeners get one fix (a GPS one) at that
// position, on the main thread, when the client is started and each time a started client is asked to
// locate (requestLocation); when it is not, no fix is reported.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String FIX_PROPERTY = "location.fix";

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(final BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Starts the client, which locates once; a started client stays as it is.
     */
    public void start() {
        if (!started) {
            started = true;
            requestLocation();
        }
    }

    /**
     * Locates a started client once (0); a client not started does not locate (1).
     */
    public int requestLocation() {
        final BDLocation fix = fix();
        if (started && fix != null) {
            for (final BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onReceiveLocation(fix);
                    }
                });
            }
        }
        return started ? 0 : 1;
    }

    /**
     * The position that the setting gives, or null when it gives none.
     */
    private static BDLocation fix() {
        String[] position = System.getProperty(FIX_PROPERTY, "").split(",");
        if (position.length != 2) {
            return null;
        }
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(Double.parseDouble(position[0].trim()));
        location.setLongitude(Double.parseDouble(position[1].trim()));
        return location;
    }
}
