/*
 * Handles the reply to a lecture room request from the edit screen. The returned special is
 * serialized to JSON and handed to the detail screen, and then the edit screen closes. A failure
 * shows the server message as a tip.
 */
package app.school.lecture;

import android.content.Intent;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.LectureRoomDetailActivity;
import com.calvera.school.ui.LectureRoomEditActivity;

import app.core.base.util.json.JsonUtils;

/**
 * 讲座详情加载监听
 *
 */
public class LectureRoomDetailLoadListener extends NetResponseListener {
    public final LectureRoomEditActivity activity;

    public LectureRoomDetailLoadListener(LectureRoomEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        LectureRoomEditActivity.showTip(activity, jsonResultO.getMessage());

    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // The special shown comes from this reply, not from any field of the edit screen.
        HealthSpecial healthSpecial = jsonResultO.getObject(HealthSpecial.class);
        // A null result leaves the user on the edit screen with no message.
        if (healthSpecial != null) {
            Intent intent = new Intent(activity, LectureRoomDetailActivity.class);
            intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial));
            activity.startActivity(intent);
            // Finishing takes the edit screen off the back stack, so Back from the detail screen
            // skips it.
            activity.finish();
        }
    }
}
