/*
 * Handles one page of vote activities for the main screen. It updates the activity's paging
 * fields, its stored list and its adapter.
 */
package vote.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.vote.model.entity.VoteActivity;
import com.calvera.vote.ui.VoteMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityListCallback extends NetResponseListener {

    private final VoteMainActivity activity;

    public ActivityListCallback(VoteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        activity.updateRefreshState();
        activity.showToast(resultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO paginationO = resultO.getObject(PaginationO.class);

        // 处理分页参数
        activity.pageNo = paginationO.getPageNo();
        // hasMoreData is the inverse of the last-page flag, and it is set before
        // updateRefreshState is called.
        activity.hasMoreData = !paginationO.isLastPage();
        activity.updateRefreshState();
        List<VoteActivity> page = paginationO.getList(VoteActivity.class);
        // A page after the first is appended to a fresh copy of the stored list, while page 1, or
        // a missing stored list, replaces it. For example, 10 stored items plus a 10-item page 2
        // give 20.
        if (activity.pageNo > 1 && activity.activities != null) {
            if (page != null) {
                activity.activities = new ArrayList<>(activity.activities);
                activity.activities.addAll(page);
            }
        } else {
            activity.activities = page;
        }

        // A null or empty page leaves the adapter unchanged. Page 1 replaces the adapter's items
        // and later pages are appended.
        if (page != null && page.size() > 0) {
            if (activity.pageNo > 1) {
                activity.adapter.addItems(page);
            } else {
                activity.adapter.setItems(page);
            }
        }
    }

}
