// Stand-in for Mob's MobSDK (served only from the vendor's own repository): it keeps the context
// and the app key and secret that the SMS stand-in checks for.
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

    /**
     * Whether init was given a context and a non-empty app key.
     */
    public static boolean isInitialised() {
        return context != null && appKey != null && !appKey.isEmpty();
    }
}
