/*
 * Turns the list's pull actions into page loads on the fragment's view model, which must be a
 * VolunteerListVM for the casts below to work.
 */
package app.activity.volunteer.listener;

import com.calvera.activity.mvvm.ui.list.VolunteerListFragment;
import com.calvera.activity.mvvm.ui.list.VolunteerListVM;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;

/**
 * 志愿者活动列表：下拉刷新第一页，上拉加载下一页（每页10条）
 */
public class VolunteerListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final VolunteerListFragment fragment;

    public VolunteerListRefreshListener(VolunteerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((VolunteerListVM) fragment.viewModel).loadPage(1);
    }

    /**
     * The next page is derived from the rows held, at ten per page: 20 rows give page 3, and 0
     * rows give page 1.
     */
    @Override
    public void onLoadMore() {
        ((VolunteerListVM) fragment.viewModel).loadPage(fragment.adapter.getItemCount() / 10 + 1);
    }
}
