/*
 * Drives paging of the hospital list: pulling up requests the next page, while pulling down
 * reloads page 1 and resets paging and selection state.
 */
package app.hospital.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.user.ui.hospital.HospitalListActivity;

public class HospitalListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final HospitalListActivity activity;

    public HospitalListRefreshListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is advanced before the request, so after page 1 the next pull up asks for page 2.
        activity.pageNo++;
        HospitalListActivity.loadPage(activity, activity.pageNo);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        HospitalListActivity.loadPage(activity, 1);
        activity.selectedPosition = -1;
        activity.pageNo = 1;
    }

}
