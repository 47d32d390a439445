/*
 * Pull-to-refresh handler for contribution records that requests page 1 on pull-down and the page
 * after the current pageNo on pull-up.
 */
package app.periodical.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.periodical.activity.ContributeRecodeActivity;

public class ContributeRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ContributeRecodeActivity activity;

    public ContributeRecordRefreshListener(ContributeRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // pageNo is set by the load callback from each response, so with pageNo 2 this requests
        // page 3.
        ContributeRecodeActivity.requestPage(this.activity, this.activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        ContributeRecodeActivity.requestPage(this.activity, 1);
    }
}
