/*
 * Maps pull gestures on the resource list to paging: pulling down reloads page 1, and pulling up
 * asks for the page after the activity's pageNo, for example page 3 when pageNo is 2.
 */
package app.learning.listeners;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.learning.ui.LearningActivity;

/**
 * 刷新监听
 */

public class LearningRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final LearningActivity activity;

    public LearningRefreshListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadResources(activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadResources(1);
    }
}
