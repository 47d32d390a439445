/*
 * Keeps the tab bar of the resource search in step with swiping. When the pager settles on a page,
 * the tab at that same index is selected, animated.
 */
package market.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.knowledge.market.ui.SearchLessonResourceActivity;

/**
 * Moves the tab bar's selection with the pages.
 */
public class SearchLessonPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final SearchLessonResourceActivity activity;

    public SearchLessonPageChangeListener(SearchLessonResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabBar.selectTab(position, true);
    }
}
