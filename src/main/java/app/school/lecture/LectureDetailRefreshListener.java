/*
 * Drives pull-to-refresh on the lecture room detail list. Pulling down reloads the screen's data
 * and resets the lessons, adapter and page counter to page one. Pulling up moves to the next page
 * and loads it.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.LectureRoomDetailActivity;

public class LectureDetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final LectureRoomDetailActivity activity;

    public LectureDetailRefreshListener(LectureRoomDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> lvRefresh) {
        LectureRoomDetailActivity.loadData(activity);

        activity.lessonAdapter.clearItems();
        activity.lessons.clear();
        activity.pageNo = 1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> lvRefresh) {
        // The counter is advanced before loadSpecial runs, so page 1 becomes 2 first.
        activity.pageNo += 1;
        activity.loadSpecial();
    }
}
