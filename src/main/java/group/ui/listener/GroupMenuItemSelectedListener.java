/*
 * Turns a menu choice into a sort mode. The chosen index picks a code, stores it in the activity's
 * requestCode and passes it to the detail fragment.
 */
package group.ui.listener;

import android.widget.ImageView;
import android.widget.TextView;

import app.common.dialog.MenuPopup;
import com.calvera.group.ui.CommonGroupActivity;

public class GroupMenuItemSelectedListener implements MenuPopup.OnItemSelectedListener {

    public final CommonGroupActivity activity;

    public GroupMenuItemSelectedListener(CommonGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(TextView anchor, ImageView downArrow, int index) {
        if (index == 0) {
            activity.requestCode = 694408;
        } else if (index == 1) {
            activity.requestCode = 11110535;
        }
        // An index other than 0 or 1 leaves requestCode unchanged, so the fragment receives the
        // previous code again.
        activity.detailFragment.setSortMode(activity.requestCode);
    }
}
