/*
 * Drives paging of the more-lessons list. Pulling up asks for the next page, and pulling down
 * clears the list and starts again from page 1.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.HealthLessonMoreActivity;

public class HealthLessonMoreRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final HealthLessonMoreActivity activity;

    public HealthLessonMoreRefreshListener(HealthLessonMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter goes up before loading, so from page 3 a pull-up requests page 4.
        activity.pageNo++;
        activity.loadPage(activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.lessons.clear();
        activity.loadPage(1);
        // The counter is reset after the request is started, so the next pull-up asks for page 2.
        activity.pageNo = 1;
    }
}
