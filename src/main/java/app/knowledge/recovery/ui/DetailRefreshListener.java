/*
 * Drives paging of the detail list from pull gestures, with the page counter and saved scroll
 * position kept on RecoveryDetailActivity. Pulling up requests the next page, and pulling down
 * reloads from page one.
 */
package app.knowledge.recovery.ui;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;

public class DetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final RecoveryDetailActivity activity;

    public DetailRefreshListener(RecoveryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter advances before the load, so when page 2 is showing, a pull-up requests page
        // 3.
        activity.pageNo++;
        RecoveryDetailActivity.loadPageFor(activity, activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        RecoveryDetailActivity.loadPageFor(activity, 1);
        activity.pageNo = 1;
        // The value -1 replaces the row index that DetailScrollListener last stored.
        activity.scrollPosition = -1;
    }
}
