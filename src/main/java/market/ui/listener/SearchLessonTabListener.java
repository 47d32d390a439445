/*
 * Clicking a resource tab moves the activity's pager to the page at that index with a smooth
 * scroll. The page-change listener then selects the matching tab.
 */
package market.ui.listener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.knowledge.market.ui.SearchLessonResourceActivity;

/**
 * Shows the page of the tab that was clicked.
 */
public class SearchLessonTabListener implements TopTab.OnItemClickListener {

    public final SearchLessonResourceActivity activity;

    public SearchLessonTabListener(SearchLessonResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.viewPager.setCurrentItem(index, true);
    }
}
