/*
 * Stores the group home list's first visible row in the fragment's currentItem and shows the
 * to-top button only after the list has scrolled past its first row.
 */
package group.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.group.ui.home.GroupSubFragment;

/**
 * @Description 组主页滚动的监听
 */
public class GroupSubPageScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {

    public final GroupSubFragment subFragment;

    public GroupSubPageScrollListener(GroupSubFragment groupSubFragment) {
        this.subFragment = groupSubFragment;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        subFragment.currentItem = firstVisibleItem;
        // At row 0 the button hides and any later row shows it; GroupSubTouchListener separately
        // slides it by translation.
        if (firstVisibleItem > 0) {
            subFragment.toTopButton.setVisibility(View.VISIBLE);
        } else {
            subFragment.toTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int state) {

    }
}
