/*
 * Handles the reply to a request made from the lesson edit screen. On success it serializes the
 * screen's special field to JSON, opens the lecture room detail screen with it and closes the edit
 * screen. On failure it shows the server message as a notice.
 */
package app.school.lecture;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.ui.HealthLessonEditActivity;
import com.calvera.school.ui.LectureRoomDetailActivity;

import app.core.base.util.json.JsonUtils;

public class HealthLessonDetailOpenListener extends NetResponseListener {
    public final HealthLessonEditActivity activity;

    public HealthLessonDetailOpenListener(HealthLessonEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        HealthLessonEditActivity.showNotice(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        Intent intent = new Intent(activity, LectureRoomDetailActivity.class);
        // The detail screen reads this same "health_special_data" key, and the value is whatever
        // special holds when the reply arrives.
        intent.putExtra("health_special_data", JsonUtils.toJson(activity.special));
        activity.startActivity(intent);
        // Finishing after the start takes the edit screen off the back stack, so Back from the
        // detail screen does not return to it.
        activity.finish();
    }
}
