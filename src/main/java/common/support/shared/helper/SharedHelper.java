package common.support.shared.helper;

import android.app.Activity;
import android.view.View;

import app.support.ViewLookup;

/**
 * View lookup and text building used by the edit popups and date pickers.
 */
public class SharedHelper {

    public static View findView(Activity activity, int id) {
        return ViewLookup.findView(activity, id);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
