/*
 * Turns the activity list's pull gestures into page requests: pulling down reloads page 1, and
 * pulling up asks for the page after activity.pageNo.
 */
package app.activity.ui.listener;

import android.widget.ListView;

import com.calvera.activity.ui.ActiveActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;

/**
 * 义诊活动列表刷新监听
 */
public class ActiveRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final ActiveActivity activity;

    public ActiveRefreshListener(ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.requestPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With pageNo at 2, pulling up requests page 3.
        activity.requestPage(activity.pageNo + 1);
    }
}
