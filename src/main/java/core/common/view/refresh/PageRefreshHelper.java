package core.common.view.refresh;

import com.calvera.baselibrary.model.common.Pagination;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Ends a refresh with the page it loaded.
 */
public class PageRefreshHelper {

    /**
     * Closes the refresh spinner; the last page also tells the layout there is no more to load.
     */
    public static void applyPage(Pagination<?> page, SmartRefreshLayout refreshLayout, int delayed, boolean success) {
        refreshLayout.finishRefresh(delayed, success, page.isLastPage());
    }
}
