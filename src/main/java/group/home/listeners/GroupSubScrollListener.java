/*
 * Pages the followed-groups grid: as it scrolls near its end, the next page of groups is loaded
 * through the fragment.
 */
package group.home.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.group.ui.home.GroupSubFragment;

import java.util.List;

/**
 * @Description 关注的群组列表滑动监听器
 */
public class GroupSubScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {

    public final GroupSubAdapter adapter;

    public GroupSubScrollListener(GroupSubAdapter groupSubAdapter) {
        this.adapter = groupSubAdapter;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int count = 0;
        try {
            // Size of the list currently shown in row 1; if it is not a List the count stays 0 and
            // no page is loaded.
            count = ((List) adapter.subFragment.adapter.getItem(1).getItemData()).size();
        } catch (Exception e) {

        }
        GroupSubFragment subFragment = adapter.subFragment;
        if (!subFragment.hasMore) {
            return;
        }
        // Loads when the visible range reaches the second-last item or beyond while the expanded
        // list of over 4 items is showing. For example, first 3, visible 5 and total 8 gives 8 >=
        // 7.
        if (firstVisibleItem + visibleItemCount >= totalItemCount - 1 && count > 4) {
            subFragment.loadGroupPage(subFragment.pageNo + 1);
        }
    }

    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int state) {

    }
}
