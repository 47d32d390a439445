/*
 * Maps a sex menu choice onto the activity's genderView, setting both the shown label and a tag
 * holding "male" or "female".
 */
package doctor.ui.callback;

import app.ui.dialog.SexSelectMenu;
import com.calvera.doctor.ui.ApplyEditActivity;

public class ApplyEditSexListener implements SexSelectMenu.SexSelectMenuListener {

    public final ApplyEditActivity activity;

    public ApplyEditSexListener(ApplyEditActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSexSelected(int which) {
        // 0 shows 男 with tag male and 1 shows 女 with tag female. Any other value leaves the view
        // unchanged.
        if (which == 0) {
            activity.genderView.setText("男");
            activity.genderView.setTag("male");
        } else if (which == 1) {
            activity.genderView.setText("女");
            activity.genderView.setTag("female");
        }

    }
}
