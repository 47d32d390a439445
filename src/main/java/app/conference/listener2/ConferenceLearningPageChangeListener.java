/*
 * Keeps the learning page's top tab bar in step with its ViewPager. While a swipe is in progress,
 * the indicator follows the scroll offset. When a page is selected it is recorded in lastPage and
 * marked, and once scrolling settles that recorded page is marked again.
 */
package app.conference.listener2;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.ui.ConferenceLearningMainActivity;

/**
 * 教学视频页面内容ViewPager页面切换时事件监听器
 *
 */
public class ConferenceLearningPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * 目标对象
     */
    public final ConferenceLearningMainActivity activity;
    /**
     * 上次选中项
     */
    public int lastPage;

    public ConferenceLearningPageChangeListener(ConferenceLearningMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For every page but the last, the indicator moves by the fractional offset toward the
        // next tab; for example, position 1 with offset 0.5 puts it halfway to tab 2. The last
        // page has no next tab, so -1 is passed instead.
        if (position < activity.fragments.size() - 1) {
            activity.tabBar.scrollIndicator(position, positionOffset);
        } else {
            activity.tabBar.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        lastPage = position;
        activity.tabBar.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Re-marks lastPage only when the pager is idle; dragging and settling states leave the
        // bar as the scroll left it.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.tabBar.setSelectedIndex(lastPage);
        }
    }
}
