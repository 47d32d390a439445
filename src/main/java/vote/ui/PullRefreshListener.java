/*
 * Turns pull gestures on the main list into page loads.
 */
package vote.ui;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.vote.ui.VoteMainActivity;

public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final VoteMainActivity activity;

    public PullRefreshListener(VoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshBase) {
        // Pulling up requests the page after the current pageNo, so page 3 follows page 2. Pulling
        // down always reloads page 1.
        VoteMainActivity.loadPage(activity, activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshBase) {
        // 下拉刷新
        VoteMainActivity.loadPage(activity, 1);
    }

}
