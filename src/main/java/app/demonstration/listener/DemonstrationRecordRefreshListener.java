/*
 * Pull actions for the apply record list. A refresh reloads page 1 through the activity's static
 * reloadPage with an empty keyword and sets recordCount back to -1. Loading more asks for the page
 * after currentPage.
 */
package app.demonstration.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.demonstration.ui.DemonstrationRecordActivity;

/**
 * 下拉刷新监听器
 *
 */

public class DemonstrationRecordRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    /**
     * 外部类引用
     */
    public final DemonstrationRecordActivity activity;

    public DemonstrationRecordRefreshListener(DemonstrationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        DemonstrationRecordActivity.reloadPage(activity,"",1);
        activity.recordCount = -1;
    }

    @Override
    public void onLoadMore() {
        activity.loadPage(activity.currentPage + 1);
    }
}
