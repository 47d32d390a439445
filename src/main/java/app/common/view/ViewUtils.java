package app.common.view;

import android.app.Activity;
import android.view.View;

import app.support.ViewLookup;

/**
 * Views of an activity's window that popups are shown over.
 */
public class ViewUtils {

    public static View findView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }

    public static View getRootView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }
}
