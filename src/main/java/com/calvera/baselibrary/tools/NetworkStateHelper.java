package com.calvera.baselibrary.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import lib.android.net.NetUtils;

/**
 * Tells a listener when the device changes to a mobile network.
 */
public class NetworkStateHelper {

    public interface NetworkChangeListener {
        void onMobileNetwork();
    }

    public BroadcastReceiver receiver;

    /**
     * Listens for connectivity changes until unregister; the listener hears each change that leaves the device
     * on a mobile network.
     */
    public void register(Context context, final NetworkChangeListener listener) {
        unregister(context);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type = NetUtils.getNetworkType(context);
                if (type != NetUtils.NONE && type != NetUtils.WIFI) {
                    listener.onMobileNetwork();
                }
            }
        };
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
