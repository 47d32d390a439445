/*
 * Connects the pull gestures of the fragment's list to the fragment. Pull-to-refresh calls the
 * fragment's static refresh, and load-more is ended at once with finishLoading(false), so the list
 * never pages in more items.
 */
package app.rank.ui.fragment.handlers;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.rank.ui.fragment.RankListFragment;

/**
 * 榜单列表刷新监听器
 */
public class RankListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final RankListFragment fragment;

    public RankListRefreshListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // 设置加载不能加载
        fragment.recyclerView.finishLoading(false);
    }

    @Override
    public void onRefresh() {
        RankListFragment.refresh(fragment);
    }
}
