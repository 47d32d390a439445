/*
 * Handles a hospital-list page response for the page number it was created with: page 1 replaces
 * the activity's list and selects its first row, while later pages are appended. Either way
 * hasMoreData follows the server's last-page flag and the refresh indicator is finished. A failure
 * stops further loading and also finishes the refresh.
 */
package app.hospital.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.user.ui.hospital.HospitalListActivity;

import java.util.ArrayList;
import java.util.List;

public class HospitalListResponseListener extends NetResponseListener {

    public final HospitalListActivity activity;

    /**
     * Fixed at construction, so each reply is routed by the page that was requested.
     */
    public final int page;

    public HospitalListResponseListener(HospitalListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO paginationO = resultO.getObject(PaginationO.class);
        List<Hospital> hospitals = paginationO.getList(Hospital.class);
        // A missing list is treated as empty and the user gets a no-results message, so the
        // branches below still run.
        if (hospitals == null) {
            hospitals = new ArrayList<>();
            HospitalListActivity.showMessage(activity, "查询不到相关医院，请检查后重新查询");
        }
        // 加载更多
        if (page > 1) {
            // Load-more appends to the adapter, then updates hasMoreData and finishes the refresh.
            activity.adapter.addItems(hospitals);
            activity.hasMoreData = !paginationO.isLastPage();
            HospitalListActivity.finishRefresh(activity);
        }
        // 刷新数据
        else {
            // A new list is made each time and handed to the adapter; the selection is 0 for a
            // non-empty page and -1 for an empty one.
            activity.hospitals = new ArrayList<>();
            activity.hospitals.addAll(hospitals);
            // 清空老数据
            activity.adapter.setItems(activity.hospitals);
            // 默认选中第一个
            if (activity.hospitals.size() > 0) {
                activity.selectedPosition = 0;
            } else {
                activity.selectedPosition = -1;
            }
            activity.hasMoreData = !paginationO.isLastPage();
            HospitalListActivity.finishRefresh(activity);
        }

    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.hasMoreData = false;
        HospitalListActivity.finishRefresh(activity);
    }
}
