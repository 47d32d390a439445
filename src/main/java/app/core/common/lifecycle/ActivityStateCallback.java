package app.core.common.lifecycle;

import android.app.Activity;

import shared.app.base.lifecycle.ActivityLifecycleAdapter;

/**
 * Counts started activities and reports when the app comes to the foreground (the first one
 * starts) and goes to the background (the last one stops).
 */
public abstract class ActivityStateCallback extends ActivityLifecycleAdapter {

    public int startedCount;

    public abstract void onForeground(Activity activity);

    public abstract void onBackground(Activity activity);

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            onForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            onBackground(activity);
        }
    }
}
