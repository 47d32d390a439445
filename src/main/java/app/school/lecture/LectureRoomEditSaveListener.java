/*
 * Handles the reply to saving a lecture room. When the reply carries a special, the list screen is
 * opened and the edit screen is closed. A failure shows the server message as a toast.
 */
package app.school.lecture;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.LectureRoomEditActivity;
import com.calvera.school.ui.LectureRoomListActivity;

public class LectureRoomEditSaveListener extends NetResponseListener {

    public final LectureRoomEditActivity activity;

    public LectureRoomEditSaveListener(LectureRoomEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        LectureRoomEditActivity.showToast(activity, jsonResultO.getMessage());

    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // The parsed special is only checked for null, and its content is not passed on to the
        // list screen.
        Object object = jsonResultO.getObject(HealthSpecial.class);
        // A successful reply with no object leaves the edit screen open and shows nothing.
        if (object != null) {
            Intent intent = new Intent(activity, LectureRoomListActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
