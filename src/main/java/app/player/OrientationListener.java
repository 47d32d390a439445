/*
 * Sensor-driven orientation watcher for the player's activity. On each reading it compares the
 * device's physical angle with the display's current rotation. When the two disagree, it hands
 * orientation control back to the sensor and disables the player's orientationListener. Readings
 * of 31–89, 121–149, 211–239 and 301–329 degrees, and the -1 reported when the device lies flat,
 * match no branch and change nothing.
 */
package app.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public class OrientationListener extends OrientationEventListener {

    public final SimplePlayerView player;

    public OrientationListener(SimplePlayerView player, Context context) {
        super(context);
        this.player = player;

    }

    @Override
    public void onOrientationChanged(int orientation) {

        int phoneOrientation = player.activity.getWindowManager().getDefaultDisplay().getRotation();
        // True when the display is at rotation 0 or 180. Example: a reading of 100 with the
        // display at ROTATION_90 gives isLand false, so the second branch restores sensor mode; at
        // ROTATION_0 that same reading does nothing.
        boolean isLand = phoneOrientation == Surface.ROTATION_0 ||
                               phoneOrientation == Surface.ROTATION_180 ;

        // Device held near its natural upright position: within 30 degrees either side of 0.
        if ((orientation >= 0 && orientation <= 30) || orientation >= 330) {
            if (isLand) {
                player.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                // Disabling means the correction happens once; nothing here enables the listener
                // again.
                player.orientationListener.disable();
            }
        } else if ((orientation >= 90 && orientation <= 120) ||
                           (orientation >= 240 && orientation <= 300)) {
            if (!isLand) {
                // 横屏
                player.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                player.orientationListener.disable();
            }
        } else if (orientation >= 150 && orientation <= 210) {
            // 竖直反向
            if (isLand) {
                player.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                player.orientationListener.disable();
            }
        }
    }

}
