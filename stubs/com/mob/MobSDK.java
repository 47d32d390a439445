// Stand-in for Mob's MobSDK (served only from the vendor's own repository): it keeps the context
// and the app key and secret that the app's start hands it.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static String appKey;
    private static String appSecret;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
        MobSDK.appKey = appKey;
        MobSDK.appSecret = appSecret;
    }
}
