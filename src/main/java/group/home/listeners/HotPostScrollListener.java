/*
 * Stores the hot post list's first visible row in the fragment's currentItem and shows the to-top
 * button once the list has left its first row, hiding it at the top.
 */
package group.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.group.ui.home.HotPostFragment;

public class HotPostScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {

    public final HotPostFragment hotPostFragment;

    public HotPostScrollListener(HotPostFragment hotPostFragment) {
        this.hotPostFragment = hotPostFragment;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        hotPostFragment.currentItem = firstVisibleItem;
        // For example, first visible 0 hides the button, and 1 or more shows it.
        if (firstVisibleItem > 0) {
            hotPostFragment.toTopButton.setVisibility(View.VISIBLE);
        } else {
            hotPostFragment.toTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int state) {

    }
}
