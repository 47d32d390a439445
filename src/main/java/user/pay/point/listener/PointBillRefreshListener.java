package user.pay.point.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.user.ui.pay.point.AccountPointBillActivity;

/**
 * Connects pull-to-refresh gestures to paging: pulling up requests the page after the activity's
 * current pageNo, and pulling down reloads the account and restarts the list at page 1.
 */
public class PointBillRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final AccountPointBillActivity activity;

    public PointBillRefreshListener(AccountPointBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The next page is requested without checking hasMoreData here.
        AccountPointBillActivity.loadBillPage(activity, activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        AccountPointBillActivity.reloadAccount(activity);
        AccountPointBillActivity.loadBillPage(activity, 1);
    }
}
