/*
 * Pull-to-refresh handler for the issue list: pull-down requests page 1 through the static helper,
 * and pull-up loads the page after the current pageNo.
 */
package app.periodical.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.periodical.activity.IssueActivity;

public class IssueRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final IssueActivity activity;

    public IssueRefreshListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Example: with pageNo 5, this loads page 6.
        this.activity.loadPage(this.activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        IssueActivity.requestPage(this.activity, 1);
    }
}
