package app.core.base.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One loading dialog per activity: shown, kept and dismissed by the activity it belongs to.
 */
public class LoadingDialogs {

    static final Map<Activity, ProgressDialog> DIALOGS = new WeakHashMap<>();

    static final String DEFAULT_MESSAGE = "加载中...";

    /**
     * The activity's dialog, created with the message when it has none yet; null for a missing or finishing
     * activity.
     */
    public static ProgressDialog init(Activity activity, CharSequence message) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ProgressDialog dialog = DIALOGS.get(activity);
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            DIALOGS.put(activity, dialog);
        }
        dialog.setMessage(TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message);
        return dialog;
    }

    public static void show(Activity activity, CharSequence message) {
        ProgressDialog dialog = init(activity, message);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shows the dialog on a window of the given colour; a message id of 0 keeps the default message.
     */
    public static void show(Activity activity, int backgroundColor, int messageId) {
        ProgressDialog dialog = init(activity, messageId == 0 || activity == null ? null : activity.getText(messageId));
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Activity activity) {
        ProgressDialog dialog = activity == null ? null : DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called when a page comes back: a dialog left open on the activity is closed.
     */
    public static void refresh(Activity activity) {
        dismiss(activity);
    }

    public static void hideAll(Activity activity) {
        dismiss(activity);
    }
}
