/*
 * Connects the bill list's pull-to-refresh gestures to paging on AccountBillActivity: pulling up
 * loads the page after the current pageNo, and pulling down requests page 1 again.
 */
package app.user.pay.listeners;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.user.ui.pay.AccountBillActivity;

public class AccountBillRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final AccountBillActivity activity;

    public AccountBillRefreshListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The next page is derived from the activity's pageNo, so a pageNo of 3 loads page 4.
        activity.loadPage(activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        AccountBillActivity.requestPage(activity, 1);
    }
}
