/*
 * Turns the expert list's pull gestures into page loads. Pull-down reloads page 1, and pull-up
 * requests the page after the activity's current pageNo.
 */
package app.expert.listeners;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.certificate.expert.ui.ExpertListActivity;

/**
 * 下拉刷新监听
 *
 */

public class ExpertListRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    /**
     * 所属页面
     */
    public final ExpertListActivity activity;

    /**
     * ExpertListRefreshListener 构造方法
     */
    public ExpertListRefreshListener(ExpertListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 读取第一页数据
        this.activity.loadExperts(1);
        // The selection is cleared to -1, meaning no row is selected, while the first page is
        // reloaded.
        this.activity.selectedPosition = -1;
    }

    /**
     * The next page is one past the current pageNo, so a pageNo of 2 loads page 3.
     */
    @Override
    public void onLoadMore() {
        // 读取下一页数据
        this.activity.loadExperts(this.activity.pageNo + 1);
    }
}
