/*
 * Shows toast messages: each overload ends in show with a text and a duration.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages to the user.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }

    public static void show(Context context, int textId) {
        // getText keeps any styling in the string resource, and this overload always uses the
        // short duration.
        show(context, context.getText(textId), Toast.LENGTH_SHORT);
    }
}
