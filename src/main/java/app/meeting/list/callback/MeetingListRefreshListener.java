/*
 * Links the meeting list's pull-to-refresh layout to its view model: pulling down calls refresh(),
 * and pulling up loads the next page.
 */
package app.meeting.list.callback;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.medicine.ui.meeting.list.MeetingListFragment;

public class MeetingListRefreshListener implements OnRefreshLoadMoreListener {

    public final MeetingListFragment fragment;

    public MeetingListRefreshListener(MeetingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // fragment.viewModel is read on each gesture, so it must be set before the layout can
        // fire.
        fragment.viewModel.loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.refresh();
    }
}
