/*
 * Connects the approved list's pull gestures to loadMembers on the activity. Load-more requests
 * the page after viewModel.pageNo and refresh starts again at page 1, both using the view model's
 * pageSize.
 */
package app.conference.listener2;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.ui.ConferenceCheckApprovedActivity;

/**
 * 审批通过列表加载更多和下拉刷新
 */
public class ConferenceCheckApprovedRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final ConferenceCheckApprovedActivity activity;

    public ConferenceCheckApprovedRefreshListener(ConferenceCheckApprovedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadMembers(activity.viewModel.pageNo + 1L, activity.viewModel.pageSize);
    }

    @Override
    public void onRefresh() {
        activity.loadMembers(1L, activity.viewModel.pageSize);
    }
}
