/*
 * Static feature switches for the DNS facility. The on/off state is also written to shared
 * preferences once those have been assigned.
 */
package app.dns;

import android.content.SharedPreferences;

/**
 * dns feature switch
 *
 */
public class DnsSwitch {

    /**
     * whether enable to facility
     */
    public static boolean enabled = true;

    public static boolean cacheEnabled = true;

    public static android.content.SharedPreferences preferences;

    /**
     * 设置打开或者关闭feature
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
        // Without preferences the change stays in memory only. apply writes asynchronously under
        // key_enable.
        if (null != preferences) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable", enable);
            editor.apply();
        }
    }

    /**
     * True only when both flags are set, so turning off cacheEnabled also disables the feature.
     */
    public static boolean isEnabled() {
        return enabled && cacheEnabled;
    }
}
