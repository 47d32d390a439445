/*
 * Maps the two pull gestures of the post list to loadPosts calls. One loads the page after pageNo,
 * and the other resets pageNo to 1 and reloads.
 */
package group.ui.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.group.ui.MyGroupActivity;

public class MyGroupRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final MyGroupActivity activity;

    public MyGroupRefreshListener(MyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadPosts(activity.pageNo + 1);
        // The pull-down indicator is closed right after the request is issued, not when the page
        // arrives.
        activity.pullListView.onPullDownRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is reset here, before the load, rather than by the response.
        activity.pageNo = 1;
        activity.loadPosts(1);
    }
}
