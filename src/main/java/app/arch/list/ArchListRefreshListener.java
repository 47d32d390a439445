/*
 * Handles pull-to-refresh and load-more for the branch list with no keyword: refresh asks the view
 * model for page 1, and load-more asks for the next page recorded in the last loaded branch page.
 */
package app.arch.list;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.membership.ui.arch.list.MemberArchListFragment;
import com.calvera.membership.ui.arch.list.MemberArchListVM;

public class ArchListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final MemberArchListFragment fragment;

    public ArchListRefreshListener(MemberArchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((MemberArchListVM) fragment.viewModel).loadPage(1);
    }

    @Override
    public void onLoadMore() {
        int targetPage;
        // A missing value or data, or any other exception while reading it, sets the target to
        // page 1, which restarts the list from the top.
        try {
            targetPage = ((MemberArchListVM) fragment.viewModel).branchItems.getValue().getData().getNextPage();
        } catch (Exception e) {
            targetPage = 1;
        }
        ((MemberArchListVM) fragment.viewModel).loadPage(targetPage);
    }
}
