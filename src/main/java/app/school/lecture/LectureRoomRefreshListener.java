/*
 * Pull-to-refresh handler for the lecture room lesson list. Pulling down reloads page one and
 * clears the adapter, the lesson list and the page counter. Pulling up requests the next page.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.LectureRoomActivity;

public class LectureRoomRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final LectureRoomActivity activity;

    public LectureRoomRefreshListener(LectureRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> lvRefresh) {
        LectureRoomActivity.loadLessons(activity, 1);
        activity.adapter.clearItems();
        activity.lessons.clear();
        activity.pageNo = 1;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> lvRefresh) {
        activity.pageNo += 1;
        // The already incremented counter is passed, so a list showing page 3 requests page 4.
        activity.queryLessons(activity.pageNo);
    }
}
