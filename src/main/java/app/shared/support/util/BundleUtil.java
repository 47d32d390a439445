package app.shared.support.util;

import android.os.Bundle;

/**
 * Bundles built from one string entry.
 */
public class BundleUtil {

    public static Bundle newBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
