package app.lib.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks: drawn over by the content, tinted, and dark or light icons.
 */
public class LoadingDialogs {

    /**
     * Lets the content (a header image) draw under a transparent status bar; the view given, if any, is moved
     * down by the status bar's height so that it stays below it.
     */
    public static void applyStatusBar(Activity activity, View offsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            params.topMargin += statusBarHeight(activity);
            offsetView.setLayoutParams(params);
        }
    }

    /**
     * Tints the status bar with the colour darkened by alpha (0 leaves the colour, 255 gives black).
     */
    public static void applyStatusBar(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }

    /**
     * Dark icons, for a light bar (a collapsed white toolbar).
     */
    public static void setStatusBarDark(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * Light icons, for a dark bar or a header image.
     */
    public static void setStatusBarLight(Activity activity) {
        setLightStatusBar(activity, false);
    }

    public static void applyCollapsedState(Activity activity) {
        setStatusBarDark(activity);
    }

    public static void applyExpandedState(Activity activity) {
        setStatusBarLight(activity);
    }

    static void setLightStatusBar(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }
}
