/*
 * Routes the two pull gestures of the search list to page requests on the fragment. One asks for
 * the page after pageNo, and the other restarts at page 1.
 */
package group.ui.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.group.ui.GroupSearchFragment;

public class GroupSearchRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final GroupSearchFragment fragment;

    public GroupSearchRefreshListener(GroupSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载下一页
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With pageNo at 3 this requests page 4. pageNo itself is not advanced here.
        GroupSearchFragment.requestPageOf(fragment, fragment.pageNo + 1);
    }

    /**
     * 重新加载第一页
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Always asks for page 1, whatever page was last loaded.
        GroupSearchFragment.requestPageOf(fragment, 1);
    }
}
