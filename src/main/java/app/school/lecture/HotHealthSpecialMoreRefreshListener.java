/*
 * Pages the hot-specials list. A pull-up loads the page after the current one, and a pull-down
 * empties specials and reloads from page 1.
 */
package app.school.lecture;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.school.ui.HotHealthSpecialMoreActivity;

public class HotHealthSpecialMoreRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final HotHealthSpecialMoreActivity activity;

    public HotHealthSpecialMoreRefreshListener(HotHealthSpecialMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter goes up before the call, so page 2 becomes page 3 and page 3 is requested.
        activity.pageNo++;
        activity.loadSpecials(activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.specials.clear();
        activity.loadSpecials(1);
        // The counter is reset after loading starts, so a later pull-up continues with page 2.
        activity.pageNo = 1;
    }
}
