/*
 * Pages the lecture search results for the screen's keyword. A pull-up fetches the next page, and
 * a pull-down clears items and reloads page 1 with the same keyword.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.LectureRoomResultActivity;

public class LectureRoomResultRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final LectureRoomResultActivity activity;

    public LectureRoomResultRefreshListener(LectureRoomResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter goes up first, so a pull-up on page 1 requests page 2.
        activity.pageNo++;
        activity.loadData(activity.keyword, activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.items.clear();
        activity.loadData(activity.keyword, 1);
        // The counter is reset only after loadData has been called with 1 directly.
        activity.pageNo = 1;
    }
}
