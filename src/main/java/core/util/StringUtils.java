package core.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims the activity's window behind a popup and lights it again when the popup goes.
 */
public class StringUtils {

    /**
     * Sets the window's alpha (0.2f while a popup shows, 1f after); below 1 the window is also dimmed behind.
     */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        if (alpha >= 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
    }

    public static void setWindowAlpha(float alpha, Activity activity) {
        setBackgroundAlpha(alpha, activity);
    }
}
