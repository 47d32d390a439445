/*
 * Records a successful play report by raising the play count by one and writing it to the cached
 * lesson status and the count label. Failures show the server message in an alert.
 */
package app.school.lecture;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.ui.LecVideoPlayActivity;

public class PlayCountListener extends NetResponseListener {
    public final LecVideoPlayActivity activity;

    public PlayCountListener(LecVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        LecVideoPlayActivity.showAlert(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // A null count is treated as zero, so the first success shows 1, and 41 becomes 42.
        // lessonDetail must already be loaded because its status is updated next.
        activity.playCount = (activity.playCount == null ? 0 : activity.playCount) + 1;
        activity.lessonDetail.getStatus().setPlayNum(activity.playCount);
        activity.playCountView.setText(String.valueOf(activity.playCount));
    }
}
