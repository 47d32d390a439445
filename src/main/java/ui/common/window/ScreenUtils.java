package ui.common.window;

import android.app.Activity;

/**
 * Dims the activity's window behind a popup (see core.util.StringUtils).
 */
public class ScreenUtils {

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        core.util.StringUtils.setBackgroundAlpha(alpha, activity);
    }
}
