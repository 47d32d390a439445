/*
 * Forwards each Activity lifecycle callback, tagged with its method name, to the shared AppAspect
 * through AppAspect.dispatchLifecycle; AppAspect registers an instance of this class with the
 * application.
 */
package app.aspect;

import android.app.Activity;
import android.os.Bundle;

import app.core.common.lifecycle.ActivityStateCallback;

public class AppAspectLifecycleCallbacks extends ActivityStateCallback {

    public final AppAspect aspect;

    public AppAspectLifecycleCallbacks(AppAspect aspect) {
        this.aspect = aspect;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppAspect.dispatchLifecycle(aspect, activity, "onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Increments the inherited startedCount before dispatching. Together with the decrement in
        // onActivityStopped, it tracks how many activities are between start and stop.
        startedCount++;
        AppAspect.dispatchLifecycle(aspect, activity, "onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppAspect.dispatchLifecycle(aspect, activity, "onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppAspect.dispatchLifecycle(aspect, activity, "onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        AppAspect.dispatchLifecycle(aspect, activity, "onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppAspect.dispatchLifecycle(aspect, activity, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppAspect.dispatchLifecycle(aspect, activity, "onActivityDestroyed");
    }

    /**
     * Foreground and background transitions get no handling here; only the named Activity
     * callbacks are forwarded to the aspect.
     */
    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {

    }
}
