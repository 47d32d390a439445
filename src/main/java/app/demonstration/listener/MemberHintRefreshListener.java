/*
 * Pull actions for the member hint list. A refresh requests page 1 through the activity's static
 * requestPageStatic with an empty keyword and sets pendingRequestPage to -1. Loading more asks for
 * the page after pageNo.
 */
package app.demonstration.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.demonstration.ui.MemberHintActivity;

/**
 * 推荐成员下拉刷新实现类
 *
 */

public class MemberHintRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    /**
     * 外部类引用
     */
    public final MemberHintActivity activity;

    public MemberHintRefreshListener(MemberHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MemberHintActivity.requestPageStatic(activity,"",1);
        activity.pendingRequestPage = -1;
    }

    @Override
    public void onLoadMore() {
        activity.requestPage(activity.pageNo + 1);
    }
}
