/*
 * Connects the pending-approval list's pull gestures to loadMembers on the activity. Load-more
 * requests viewModel.pageNo plus one and pull-to-refresh reloads from page 1, both with
 * viewModel.pageSize.
 */
package app.conference.listener2;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.conference.ui.ConferenceCheckWaitActivity;

/**
 * 待审批列表刷新和加载更多
 */
public class ConferenceCheckWaitRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final ConferenceCheckWaitActivity activity;

    public ConferenceCheckWaitRefreshListener(ConferenceCheckWaitActivity activity) {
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
