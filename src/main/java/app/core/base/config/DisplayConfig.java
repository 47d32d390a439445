package app.core.base.config;

import android.content.res.Resources;

/**
 * The screen's density, read once from the system display metrics.
 */
public class DisplayConfig {

    /** pixels per dp */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
