/*
 * Copies the first visible item index into the fragment's currentPosition on every scroll
 * callback. This lets the fragment know how far the list has scrolled, while scroll state changes
 * are ignored.
 */
package app.rank.ui.fragment.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.rank.ui.fragment.RankListFragment;

/**
 * 榜单列表滚动监听器
 */
public class RankListScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {
    public final RankListFragment fragment;

    public RankListScrollListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        fragment.currentPosition = firstVisibleItem;
    }

    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int currentScrollState) {
    }
}
