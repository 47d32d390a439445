/*
 * Sorts the device's current network into one small int code, so callers can branch on no
 * connection, wifi, or a mobile generation. getNetworkType asks ConnectivityManager for the active
 * network on every call and caches nothing. It first tests whether a connected network exists,
 * then checks the transport type, and for mobile it maps the TelephonyManager subtype to 2G, 3G or
 * 4G. isWifiConnected and isNetworkAvailable only compare that one result against a code.
 */
package lib.android.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on.
 */
public class NetUtils {

    /**
     * Return codes of getNetworkType; the helpers below compare against them, so the values must
     * stay distinct.
     */
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE_2G = 2;
    public static final int MOBILE_3G = 3;
    public static final int MOBILE_4G = 4;
    public static final int MOBILE_OTHER = 5;

    /**
     * 0 without a connection, 1 on wifi, 2 to 4 on a 2G, 3G or 4G mobile network, 5 on any other network.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both become null here and return NONE
        // just below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        // Any connected type that is neither wifi nor mobile, ethernet for example, is reported as
        // MOBILE_OTHER.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return MOBILE_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            // Subtypes not listed above, NETWORK_TYPE_UNKNOWN included, end up here.
            default:
                return MOBILE_OTHER;
        }
    }

    public static boolean isWifiConnected(Context context) {
        return getNetworkType(context) == WIFI;
    }

    /**
     * True for every code from WIFI to MOBILE_OTHER, and false only when there is no connected
     * active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != NONE;
    }
}
