/*
 * Pull-to-refresh handler for read records: pull-down requests page 1 through the static helper,
 * and pull-up loads the page after pageNo.
 */
package app.periodical.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.periodical.activity.ContributeReadRecodeActivity;

public class ReadRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ContributeReadRecodeActivity activity;

    public ReadRecordRefreshListener(ContributeReadRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Example: with pageNo 1, this loads page 2.
        this.activity.loadPage(this.activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        ContributeReadRecodeActivity.requestPage(this.activity, 1);
    }
}
