/*
 * Connects the pull-to-refresh list's gestures to the fragment's paging. Refresh reloads page 1;
 * load-more advances the fragment's pageIndex and loads that page.
 */
package app.conference.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.mvvm.ui.list.ConferenceListFragment;

/**
 * 监听
 */

public class ConferenceRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final ConferenceListFragment fragment;

    public ConferenceRefreshListener(ConferenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ConferenceListFragment.loadPage(fragment, 1);
    }

    @Override
    public void onLoadMore() {
        ConferenceListFragment fragment = this.fragment;
        // The pre-increment stores the new page in the fragment before the call, e.g. pageIndex 2
        // becomes 3 and page 3 is requested.
        ConferenceListFragment.loadPage(fragment, ++fragment.pageIndex);
    }
}
