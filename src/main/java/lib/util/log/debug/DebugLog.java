package lib.util.log.debug;

import android.util.Log;

/**
 * Debug log lines under one tag.
 */
public class DebugLog {

    static final String TAG = "DebugLog";

    public static void print(String message, Object value) {
        Log.d(TAG, message + ": " + value);
    }
}
