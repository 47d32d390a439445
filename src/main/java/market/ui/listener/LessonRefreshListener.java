/*
 * Pull-to-refresh callbacks for the lesson list. Pulling down clears the kept scroll position and
 * loads page 1. Pulling up loads the page after pageNo.
 */
package market.ui.listener;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.knowledge.market.ui.LessonSubFragment;

/**
 * Pull-down reloads the orders from page 1; pull-up loads the next page.
 */
public class LessonRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final LessonSubFragment fragment;

    public LessonRefreshListener(LessonSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // -1 clears the position that LessonScrollListener keeps, before the list starts over.
        fragment.scrollPosition = -1;
        LessonSubFragment.loadPage(fragment, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With pageNo 3 this requests page 4, and pageNo itself is not changed here.
        LessonSubFragment.loadPage(fragment, fragment.pageNo + 1);
    }
}
