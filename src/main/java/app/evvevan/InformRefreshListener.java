/*
 * Drives paged loading of notices: pull-to-refresh resets to page 1 and reloads, and load-more
 * requests the next page, each with a fresh page observer from the activity.
 */
package app.evvevan;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.evvevan.ui.EvveVanInformActivity;

public class InformRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final EvveVanInformActivity activity;

    public InformRefreshListener(EvveVanInformActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onLoadMore() {
        // Asks for pageIndex + 1 without changing pageIndex here, so with pageIndex 3 it loads
        // page 4.
        activity.repository.queryNotifyPage(activity.new InformPageObserver(), (activity.viewModel.pageIndex + 1), activity.viewModel.pageSize);
    }

    @Override
    public void onRefresh() {
        activity.viewModel.pageIndex = 1L;
        activity.repository.queryNotifyPage(activity.new InformPageObserver(), activity.viewModel.pageIndex, activity.viewModel.pageSize);
    }

}
