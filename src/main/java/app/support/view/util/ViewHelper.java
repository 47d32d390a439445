package app.support.view.util;

import android.app.Activity;
import android.view.View;

import app.support.ViewLookup;

/**
 * The content view of an activity's window, which popups are shown over.
 */
public class ViewHelper {

    public static View findContentView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }

    public static View getContentView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }
}
