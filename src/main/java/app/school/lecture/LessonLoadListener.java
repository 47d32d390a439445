/*
 * Applies a fetched lesson to the video play screen. On success it caches the lesson on the
 * activity and copies its play and praise counts into both the fields and the labels. It then sets
 * the title and intro text, starts loading episodes for the lesson id, and sets the praise
 * button's selected state. On failure the server message is shown.
 */
package app.school.lecture;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.model.entity.HealthLessonStatus;
import com.calvera.school.ui.LecVideoPlayActivity;

public class LessonLoadListener extends NetResponseListener {
    public final LecVideoPlayActivity activity;

    public LessonLoadListener(LecVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        LecVideoPlayActivity.showMessage(activity, resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // The fetched lesson replaces lessonDetail even when it is null. In that case nothing
        // else is updated.
        activity.lessonDetail = resultO.getObject(HealthLesson.class);

        if (activity.lessonDetail != null) {
            HealthLessonStatus status = activity.lessonDetail.getStatus();

            // Counts are boxed values. A null count is stored as null and leaves its label showing
            // its earlier text.
            activity.playCount = status.getPlayNum();
            activity.praiseCount = status.getPraiseNum();

            if (activity.playCount != null)
                activity.playCountView.setText(String.valueOf(activity.playCount));

            if (activity.praiseCount != null)
                activity.praiseCountView.setText(String.valueOf(activity.praiseCount));

            if (activity.lessonDetail != null) {
                String title = activity.lessonDetail.getTitle();

                // An empty title leaves both the title label and the player title unchanged. The
                // player title is set only when a player view is present.
                if (!TextUtils.isEmpty(title)) {
                    activity.specialTitleView.setText(title);

                    if (activity.playerView != null)
                        activity.playerView.setTitle(title);
                }

                String intro = activity.lessonDetail.getIntro();

                if (!TextUtils.isEmpty(intro))
                    activity.contentTextView.setText(intro);

                activity.lessonId = activity.lessonDetail.getId();

                // Episodes are requested only for a non-empty lesson id.
                if (!TextUtils.isEmpty(activity.lessonId))
                    activity.loadEpisodes(activity.lessonId);

                // 点赞按钮状态
                activity.cancel = activity.lessonDetail.getPraiseStatus();

                // The status read here is kept in cancel, which PraiseResponseListener later
                // overwrites. A value of true selects the button.
                if (activity.cancel) activity.praiseButton.setSelected(true);
                else activity.praiseButton.setSelected(false);
            }

        }
    }
}
