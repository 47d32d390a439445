package support.ui.window;

import android.app.Activity;

/**
 * Dims the activity's window behind a popup (see core.util.StringUtils).
 */
public class WindowUtils {

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }
}
