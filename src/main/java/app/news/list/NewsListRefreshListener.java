/*
 * Handles paging for one activity's news list. Both actions load pages for the fragment's
 * activityId: refresh asks for page 1, and load-more asks for the next page recorded in the last
 * loaded page.
 */
package app.news.list;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListFragment;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListVM;

public class NewsListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final ActivityNewsListFragment fragment;

    public NewsListRefreshListener(ActivityNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((ActivityNewsListVM) fragment.viewModel).loadPage(fragment.activityId, 1);
    }

    @Override
    public void onLoadMore() {
        int targetPage;
        // With nothing loaded yet, or any other failure reading the number, it asks for page 1
        // again, so load-more repeats a refresh.
        try {
            targetPage = ((ActivityNewsListVM) fragment.viewModel).pageItems.getValue().getData().getNextPage();
        } catch (Exception e) {
            targetPage = 1;
        }
        ((ActivityNewsListVM) fragment.viewModel).loadPage(fragment.activityId, targetPage);
    }
}
