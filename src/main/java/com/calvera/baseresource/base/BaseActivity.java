package com.calvera.baseresource.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' Activity base: the toolbar frame of BaseToolbarActivity over the shared logic of
 * BaseLogicActivity.
 */
public class BaseActivity extends BaseToolbarActivity {

    /**
     * Screens of one flow that exitApp closes together, e.g. a form and the screens opened from it.
     */
    public static final List<Activity> activityStack = new ArrayList<>();

    public void addToActivityStack(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Closes this screen and every screen put on the stack.
     */
    public void exitApp() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
        finish();
    }

    @Override
    public void onDestroy() {
        activityStack.removeAll(java.util.Collections.singleton(this));
        super.onDestroy();
    }
}
