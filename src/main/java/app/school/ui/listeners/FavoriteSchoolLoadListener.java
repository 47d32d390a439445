/*
 * Handles paging for the favorite schools list. Load-more asks for the page after the fragment's
 * pageNo, and refresh reloads page 1.
 */
package app.school.ui.listeners;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.school.ui.ui.FavoriteSchoolFragment;

/**
 * Listener for refresh and load-more events of the favorite schools list.
 *
 */
public class FavoriteSchoolLoadListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final FavoriteSchoolFragment fragment;

    public FavoriteSchoolLoadListener(FavoriteSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // If pageNo is 3, load-more requests page 4.
        fragment.loadPage(fragment.pageNo + 1);
    }

    @Override
    public void onRefresh() {
        // Refresh goes through the static loadPageOf helper with page 1 instead of the instance
        // method.
        FavoriteSchoolFragment.loadPageOf(fragment, 1);
    }
}
