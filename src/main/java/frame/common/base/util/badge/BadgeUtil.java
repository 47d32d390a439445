package frame.common.base.util.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The count on the app's launcher icon.
 */
public class BadgeUtil {

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * Sends the count (0 clears it) to launchers that read the badge broadcast.
     *
     * @throws BadgeException when no launcher on the device takes the broadcast
     */
    public static void applyCount(Context context, int count) throws BadgeException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            throw new BadgeException("no launcher activity for " + context.getPackageName());
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            throw new BadgeException("the launcher shows no badge count");
        }
        context.sendBroadcast(intent);
    }
}
