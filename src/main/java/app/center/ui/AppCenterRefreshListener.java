/*
 * Turns the pull gestures on the activity's list into page loads through
 * AppCenterActivity.loadPageOf. Pulling up requests the page after activity.pageNo, and pulling
 * down reloads page 1.
 */
package app.center.ui;

import android.widget.ListView;

import com.calvera.application.ui.AppCenterActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;

/**
 * 刷新监听
 */
public class AppCenterRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final AppCenterActivity activity;

    public AppCenterRefreshListener(AppCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        AppCenterActivity.loadPageOf(activity, activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        AppCenterActivity.loadPageOf(activity, 1);
    }

}
