/*
 * Keeps the search tab bar in step with the pager. Scrolling moves the indicator. Selecting a page
 * highlights its tab and gives the current keyword to that page's fragment. When scrolling
 * settles, the last selected tab is selected again.
 */
package group.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.group.ui.GroupSearchActivity;

public class SearchPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GroupSearchActivity activity;

    /**
     * Page index from the last onPageSelected call; it is 0 until a page is selected.
     */
    public int selectedPosition;

    public SearchPageChangeListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_SETTLING:
                //正在滚动
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                //手指正在拖动
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // Reselecting on idle makes the highlighted tab match the settled page.
                activity.tabBar.selectTab(selectedPosition, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position 当前的位置
        // positionOffset 从左到右滑动的比率
        // positionOffsetPixels 从左到右滑动的像素值

        if (position < activity.fragments.size() - 1) {
            // For every page but the last, the swipe fraction moves the indicator, so 0.5 places
            // it halfway to the next tab.
            activity.tabBar.scrollIndicator(position, positionOffset);
        } else {
            // On the last page -1 is passed instead, since no page follows.
            activity.tabBar.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        activity.tabBar.selectTab(position, true);
        // Each newly selected fragment receives the activity's keyword, so the page shows results
        // for the keyword already typed.
        activity.fragments.get(position).applyKeywords(activity.keyword);
    }
}
