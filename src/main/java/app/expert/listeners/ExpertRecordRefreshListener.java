/*
 * Turns pull gestures on the expert record list into page loads for ExpertRecordActivity, whose
 * replies ExpertRecordResponseListener binds.
 */
package app.expert.listeners;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.certificate.expert.ui.ExpertRecordActivity;

/**
 * 专家记录列表刷新监听
 */

public class ExpertRecordRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    /**
     * 所属页面
     */
    public final ExpertRecordActivity activity;

    /**
     * ExpertRecordRefreshListener 构造方法
     */
    public ExpertRecordRefreshListener(ExpertRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 刷新，读取第一页数据
        ExpertRecordActivity.loadRecordPage(this.activity, "", 1);
        // A refresh reloads page 1 through the static helper with an empty string argument and
        // clears the selection to -1.
        this.activity.selectedPosition = -1;
    }

    /**
     * Load-more goes through the instance method with pageNo + 1, so page 2 is loaded after page
     * 1.
     */
    @Override
    public void onLoadMore() {
        // 加载更多，读取下一页数据
        this.activity.loadRecords(this.activity.pageNo + 1);
    }
}
