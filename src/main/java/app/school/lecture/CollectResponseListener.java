/*
 * Handles the network reply to a collect request on the lecture room detail screen. A failure
 * shows the server message as a toast. A success reads the returned command and updates the
 * activity's collected flag and collect image to match it.
 */
package app.school.lecture;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.R;
import com.calvera.school.model.health.special.CollectHealthSpecialCommand;
import com.calvera.school.ui.LectureRoomDetailActivity;

public class CollectResponseListener extends NetResponseListener {
    public final LectureRoomDetailActivity activity;

    public CollectResponseListener(LectureRoomDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        LectureRoomDetailActivity.toastMessage(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        CollectHealthSpecialCommand command = resultO.getObject(CollectHealthSpecialCommand.class);

        if (command != null) {
            // The command's cancel flag is stored directly as collected, and the image chosen
            // below follows that stored value.
            activity.collected = command.getCancel();

            if (activity.collected) {
                activity.collectImage.setImageResource(R.drawable.icon_collection_no);
            } else {
                activity.collectImage.setImageResource(R.drawable.ic_favorite_primary_selected);
            }
        }
    }
}
