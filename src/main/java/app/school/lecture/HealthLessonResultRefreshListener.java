/*
 * Pages the lesson search results for the screen's current keyword. A pull-up loads the next page,
 * and a pull-down clears the results and reloads page 1.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.HealthLessonResultActivity;

public class HealthLessonResultRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final HealthLessonResultActivity activity;

    public HealthLessonResultRefreshListener(HealthLessonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNo++;
        // The same keyword goes with every page, so the added pages belong to one search. From
        // page 2 this requests page 3.
        activity.loadLessons(activity.keyword, activity.pageNo);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.lessons.clear();
        activity.loadLessons(activity.keyword, 1);
        // The counter is set after the reload call, so the next pull-up asks for page 2.
        activity.pageNo = 1;
    }
}
