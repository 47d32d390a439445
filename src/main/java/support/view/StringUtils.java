package support.view;

import android.app.Activity;
import android.view.View;

import app.support.ViewLookup;

/**
 * Finds the views of an activity's window (the content frame that popups are shown over).
 */
public class StringUtils {

    public static View findView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }

    public static View findViewById(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }

    public static View getRootView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }
}
