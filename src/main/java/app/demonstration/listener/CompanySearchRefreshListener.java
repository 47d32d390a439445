/*
 * Pull actions for the company search list. A refresh reloads page 1 of the CompanySearchActivity
 * and sets its totalPages back to -1. Loading more asks for the page after currentPage.
 */
package app.demonstration.listener;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.demonstration.ui.CompanySearchActivity;

/**
 * 下拉刷新监听
 *
 */
public class CompanySearchRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    /**
     * 外部类引用
     */
    public final CompanySearchActivity activity;

    public CompanySearchRefreshListener(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        String keyword = activity.toolBarViewModel.keyword.get();
        activity.loadPage(1);
        activity.totalPages = -1;
    }

    @Override
    public void onLoadMore() {
        String keyword = activity.toolBarViewModel.keyword.get();
        // With currentPage at 3, this asks for page 4; currentPage itself is not changed here.
        activity.loadPage(activity.currentPage + 1);
    }
}
