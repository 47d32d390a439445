/*
 * Keeps the activity's tab bar in step with its ViewPager. While a page is dragged, the indicator
 * follows the scroll offset. When a page is selected, its index is stored and its tab highlighted,
 * and when scrolling settles that stored index is applied again.
 */
package app.rank.ui.handlers;

import androidx.viewpager.widget.ViewPager;

import com.calvera.rank.ui.RankDetailActivity;

/**
 * 榜单详情项ViewPager页面切换监听器
 */
public class RankDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RankDetailActivity activity;

    /**
     * The last index from onPageSelected; it starts at 0 until a page is selected.
     */
    public int currentPosition;

    public RankDetailPageChangeListener(RankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.tabLayout.setSelectedIndex(currentPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With 4 fragments, positions 0 to 2 pass the real offset, while the last position 3 has
        // no following tab and passes -1 instead.
        if (position < activity.rankListFragments.size() - 1) {
            activity.tabLayout.scrollIndicator(position, positionOffset);
        } else {
            activity.tabLayout.scrollIndicator(position, -1);
        }

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        activity.tabLayout.setSelectedIndex(position);
    }
}
