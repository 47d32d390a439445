package app.support;

import android.app.Activity;
import android.view.View;

/**
 * Finds views of an activity's window.
 */
public class ViewLookup {

    /**
     * The view with the id in the activity's window (android.R.id.content for its content frame), or null.
     */
    public static View findView(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
