package com.calvera.baselibrary.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.user.AppUtils;
import shared.app.base.lifecycle.ActivityLifecycleAdapter;

/**
 * Application base: keeps the single instance, the debug flag, the count of started activities
 * and the "initialized" flag that push messages set and the account page clears.
 */
public class BaseApplicationLib extends Application {

    public static BaseApplicationLib instance;

    /**
     * True when the package is built debuggable.
     */
    public boolean isDebug;

    /**
     * Activities started and not yet stopped: counted up here on start, counted down by the
     * application's adapter on stop.
     */
    public int activityCount;

    /**
     * Activities created and not yet destroyed; when it falls to 0 the user has left the app.
     */
    public int createdCount;

    public boolean initialized;

    /**
     * Registered callbacks that want onLeaveApp.
     */
    public final List<ActivityLifecycleAdapter> lifecycleAdapters = new ArrayList<>();

    public static BaseApplicationLib getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // the screen sizes that pages size their rows and banners from
        AppUtils.initDisplayMetrics(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counted down again by the application's adapter in onActivityStopped.
                activityCount++;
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
                createdCount--;
                if (createdCount <= 0 && !activity.isChangingConfigurations()) {
                    createdCount = 0;
                    for (ActivityLifecycleAdapter adapter : new ArrayList<>(lifecycleAdapters)) {
                        adapter.onLeaveApp(activity);
                    }
                }
            }
        });
    }

    /**
     * Keeps the adapters so that they can be told when the last activity is gone.
     */
    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);
        if (callback instanceof ActivityLifecycleAdapter) {
            lifecycleAdapters.add((ActivityLifecycleAdapter) callback);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
