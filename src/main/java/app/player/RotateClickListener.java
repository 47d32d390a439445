/*
 * Click handler that switches the activity between landscape and portrait. From display rotation 0
 * or 180 it requests sensor landscape; from any other rotation it requests sensor portrait. Either
 * sensor mode still lets the screen flip between the two directions of the chosen orientation.
 */
package app.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.View;

import com.calvera.baselibrary.view.player.SimplePlayerView;

public class RotateClickListener implements View.OnClickListener {

    public final Activity activity;

    public RotateClickListener(SimplePlayerView player, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int orientation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

}
