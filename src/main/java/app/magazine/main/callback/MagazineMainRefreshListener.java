/*
 * Answers the main screen's pull-down gesture by calling refresh() and then reload() on the
 * activity's view model. A load-more pull triggers nothing here.
 */
package app.magazine.main.callback;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.medicine.ui.magazine.main.MagazineMainActivity;

public class MagazineMainRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public final MagazineMainActivity activity;

    public MagazineMainRefreshListener(MagazineMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.viewModel.refresh();
        activity.viewModel.reload();
    }

    @Override
    public void onLoadMore() {
        // ignore
    }
}
