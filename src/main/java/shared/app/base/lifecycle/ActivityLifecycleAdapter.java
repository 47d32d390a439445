package shared.app.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Empty ActivityLifecycleCallbacks to override selectively, with two app-level events:
 * onEnterBackground (the last started activity stopped; the subclass decides when, from the
 * application's activityCount) and onLeaveApp (BaseApplicationLib calls it when the last created
 * activity is destroyed).
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    public void onEnterBackground(Activity lastActivity) {
    }

    public void onLeaveApp(Activity lastActivity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
