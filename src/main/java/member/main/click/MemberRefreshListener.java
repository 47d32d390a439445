/*
 * Pull-to-refresh handler for the member home. A refresh first reloads the current view model from
 * getCurrentViewModel, then calls loadData and refresh on the activity's own view model. Load-more
 * does nothing.
 */
package member.main.click;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.main.MemberMainVM;

public class MemberRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final MemberMainActivity activity;

    public MemberRefreshListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MemberMainActivity.getCurrentViewModel(activity).reload();
        activity.viewModel.loadData();
        activity.viewModel.refresh();
    }

    @Override
    public void onLoadMore() {
    }
}
