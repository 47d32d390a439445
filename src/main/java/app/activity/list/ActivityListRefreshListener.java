/*
 * Drives pull-to-refresh and load-more for the activity list, asking the view model for a page
 * filtered by the fragment's current keyword. Refresh always asks for page 1, and load-more uses
 * the next page number from the last loaded page.
 */
package app.activity.list;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.membership.ui.activity.list.ActivityListFragment;
import com.calvera.membership.ui.activity.list.ActivityListVM;

public class ActivityListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final ActivityListFragment fragment;

    public ActivityListRefreshListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((ActivityListVM) fragment.viewModel).loadPage(1, fragment.keyword);
    }

    @Override
    public void onLoadMore() {
        int targetPage;
        // If reading the next page fails, for example because nothing has loaded yet, it falls
        // back to page 1, so load-more acts like a refresh.
        try {
            targetPage = ((ActivityListVM) fragment.viewModel).activityItems.getValue().getData().getNextPage();
        } catch (Exception e) {
            targetPage = 1;
        }
        ((ActivityListVM) fragment.viewModel).loadPage(targetPage, fragment.keyword);
    }
}
