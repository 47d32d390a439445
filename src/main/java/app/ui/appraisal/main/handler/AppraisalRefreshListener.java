/*
 * Wires the appraisal screen's pull-to-refresh to its view model: a pull calls refresh() and then
 * loadData() on the activity's view model, while a load-more gesture starts no loading.
 */
package app.ui.appraisal.main.handler;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;

public class AppraisalRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final AppraisalMainActivity activity;

    public AppraisalRefreshListener(AppraisalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.viewModel.refresh();
        activity.viewModel.loadData();
    }

    @Override
    public void onLoadMore() {

    }
}
