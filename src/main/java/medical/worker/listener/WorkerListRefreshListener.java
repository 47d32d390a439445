/*
 * Connects pull-to-refresh gestures to worker list paging: pulling up loads the next page, and
 * pulling down reloads page 1 and resets selectedIndex.
 */
package medical.worker.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.medical.ui.MedicalWorkerListActivity;

public class WorkerListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final MedicalWorkerListActivity activity;

    public WorkerListRefreshListener(MedicalWorkerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is advanced before the request, e.g. from 2 to 3, and the new value is passed to
        // loadData.
        activity.pageNo++;
        activity.loadData(activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadData(1);
        // Set after the reload starts; the scroll listener overwrites it with the first visible
        // row on the next scroll.
        activity.selectedIndex = -1;
    }

}
