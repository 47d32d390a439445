/*
 * Connects the hot post list's pull gestures to loading: load-more asks for the page after pageNo,
 * and refresh starts again at page 1.
 */
package group.home.listeners;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.group.ui.home.HotPostFragment;

/**
 * @Description 下拉刷新事件监听器
 */
public class HotPostRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final HotPostFragment hotPostFragment;

    public HotPostRefreshListener(HotPostFragment hotPostFragment) {
        this.hotPostFragment = hotPostFragment;
    }

    @Override
    public void onLoadMore() {
        // The next page is pageNo + 1, as held in the fragment at the time of the call.
        hotPostFragment.loadPosts(hotPostFragment.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        HotPostFragment.loadPage(hotPostFragment, 1);
    }
}
