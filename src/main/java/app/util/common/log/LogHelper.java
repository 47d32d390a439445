/*
 * Writes debug log lines; a null message is logged as "null".
 */
package app.util.common.log;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogHelper {

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
