/*
 * Maps the recycler view's pull actions onto ExpertActivity.loadPage. A refresh asks for page 1
 * and resets lastPage to -1, and loading more asks for pageNo + 1, for example page 4 when pageNo
 * is 3.
 */
package app.expert.listeners;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.certificate.expert.ui.ExpertActivity;

/**
 * 刷新与加载更多
 * */
public class ExpertListLoadMoreListener implements BaseRefreshAndLoadRecyclerView.PullActionListener{

    public final ExpertActivity activity;

    public ExpertListLoadMoreListener(final ExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {//刷新
        ExpertActivity.loadPage(this.activity, 1);
        this.activity.lastPage = -1;
    }

    @Override
    public void onLoadMore() {//加载更多
        ExpertActivity.loadPage(this.activity, (this.activity.pageNo +1));
    }
}
