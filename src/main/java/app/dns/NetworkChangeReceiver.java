/*
 * Broadcast receiver that reacts to connectivity changes by refreshing the network monitor. When
 * the network name differs from the last one seen, it clears the whole host cache and blacklist.
 */
package app.dns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.dns.net.NetworkMonitor;

import java.util.ArrayList;

/**
 * 通知相关网络接口发生改变
 *
 */
 public final class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Exceptions are printed rather than thrown out of onReceive.
            try {
                // The sticky broadcast delivered at registration describes the current state
                // rather than a change, so it is skipped.
                if(isInitialStickyBroadcast()){
                    return;
                }
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

                    if(context!=null){
                        NetworkMonitor.instance.refresh(context);
                    }

                    String currentNetworkName = NetworkState.currentNetworkName();
                    // The comparison ignores case, so a name that differs only in letter case does
                    // not clear the cache.
                    if("None_Network"!=currentNetworkName && !currentNetworkName.equalsIgnoreCase(NetworkState.lastNetworkName)){
                        ArrayList<String> hostNames = HostCache.instance.getHostNames();
                        HostCache.instance.clear();
                        HostCache.instance.onRefresh();
                    }
                    // Recorded on every connectivity broadcast so the next change compares against
                    // it.
                    NetworkState.lastNetworkName = currentNetworkName;
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
