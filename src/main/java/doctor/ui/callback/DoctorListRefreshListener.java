/*
 * Pull actions for the doctor list: refresh requests page 1 and resets scrollPosition to -1, while
 * load-more asks for the page after activity.pageNo.
 */
package doctor.ui.callback;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.doctor.ui.DoctorListActivity;

/**
 * 医生列表刷新监听器
 */
public class DoctorListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final DoctorListActivity activity;

    public DoctorListRefreshListener(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DoctorListActivity.requestPage(activity, 1);
        activity.scrollPosition = -1;
    }

    @Override
    public void onLoadMore() {
        // With pageNo 3 this loads page 4; pageNo is only read here, not changed.
        activity.loadPage(activity.pageNo + 1);
    }
}
