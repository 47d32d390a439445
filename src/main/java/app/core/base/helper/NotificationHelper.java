/*
 * Returns a compat builder tied to one fixed channel id. On Android O and later, it first
 * registers that channel with low importance if the notification manager does not have it yet.
 */
package app.core.base.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Builders for the app's own notifications, on one channel that is created on first use.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "app_notification";

    public static NotificationCompat.Builder getNotificationBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This check runs on every call, so the channel is created only the first time.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID);
    }
}
