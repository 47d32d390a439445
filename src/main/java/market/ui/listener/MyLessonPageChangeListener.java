/*
 * Keeps the tab bar in step with swiping. When the pager settles on a page, the tab with the same
 * index is selected, animated, so tabs and pages must share indexes.
 */
package market.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.knowledge.market.ui.MyLessonActivity;

/**
 * Moves the tab bar's selection with the pages.
 */
public class MyLessonPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final MyLessonActivity activity;

    public MyLessonPageChangeListener(MyLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabBar.selectTab(position, true);
    }
}
