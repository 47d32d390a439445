// Stand-in for the Baidu map SDK's SDKInitializer (no registry serves the Baidu map SDK): it only
// keeps the application context; there is no map service behind it.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
