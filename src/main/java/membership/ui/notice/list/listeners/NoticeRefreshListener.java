/*
 * Handles pull actions on the notice list, passing the fragment's current keyword on every load. A
 * refresh always loads page 1. Load-more reads the next page number from the view model's current
 * page data.
 */
package membership.ui.notice.list.listeners;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.membership.ui.notice.list.NoticeListFragment;
import com.calvera.membership.ui.notice.list.NoticeListVM;

public class NoticeRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    /**
     * 控制视图
     */
    public final NoticeListFragment fragment;

    public NoticeRefreshListener(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Defaults to 1 when any step of the lookup fails, for example when no page data exists
        // yet. In that case load-more reloads the first page.
        int nextPage = 1;
        try {
            nextPage = ((NoticeListVM) NoticeListFragment.getViewModelCopy(fragment)).pageItems.getValue().getData().getNextPage();
        } catch (Exception e) {
            // 取不到下一页时从第一页加载
        }
        ((NoticeListVM) NoticeListFragment.getViewModelRef(fragment)).loadPage(nextPage, fragment.keyword);
    }

    @Override
    public void onRefresh() {
        ((NoticeListVM) NoticeListFragment.getViewModel(fragment)).loadPage(1, fragment.keyword);
    }
}
