/*
 * Receives lesson details for RecoveryDetailActivity. It ends the list's loading indicator,
 * reports a failure as a toast, and on success stores the lesson and displays it.
 */
package app.knowledge.recovery.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;

public class LessonLoadListener extends NetResponseListener {
    public final RecoveryDetailActivity activity;

    public LessonLoadListener(RecoveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        RecoveryDetailActivity.stopLoadingMore(activity);
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        RecoveryDetailActivity.stopRefreshing(activity);
        // ResourceItemClickListener later reads this stored lesson for the purchase flag and
        // prices. A null result is stored as is and passed on to showLesson.
        activity.lesson = resultO.getObject(KBLesson.class);
        activity.showLesson(activity.lesson);
    }
}
