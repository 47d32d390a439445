/*
 * Pages the lecture list. A pull-up loads the next page, and a pull-down clears both the backing
 * list and the adapter and then reloads page 1.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.LectureRoomListActivity;

public class LectureRoomListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final LectureRoomListActivity activity;

    public LectureRoomListRefreshListener(LectureRoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo++;
        activity.loadPage(activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.healthSpecials.clear();
        // The adapter's own items are emptied as well as healthSpecials, unlike the other list
        // screens, whose refresh clears only the backing list.
        activity.adapter.clearItems();
        activity.loadPage(1);
        // The counter is reset after the reload starts, so the next pull-up asks for page 2.
        activity.pageNo = 1;
    }
}
