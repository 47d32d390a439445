/*
 * Pull-to-refresh handler for DoctorHospitalActivity's list: pulling down reloads page 1, and
 * pulling up asks for the page after activity.pageNo.
 */
package app.hospital.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.user.ui.hospital.DoctorHospitalActivity;

public class HospitalPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    public final DoctorHospitalActivity activity;

    public HospitalPullRefreshListener(DoctorHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting hasMoreData allows loading more again until the reloaded first page reports
        // whether it is the last one.
        activity.hasMoreData = true;
        DoctorHospitalActivity.loadPage(activity, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        DoctorHospitalActivity.loadPage(activity, activity.pageNo + 1);
    }
}
