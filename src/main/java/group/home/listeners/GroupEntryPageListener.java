/*
 * Keeps the entry fragment's top tab strip in step with its ViewPager. The indicator follows the
 * finger while dragging, and the tab is selected once a page is chosen and again when scrolling
 * stops.
 */
package group.home.listeners;

import androidx.viewpager.widget.ViewPager;

import com.calvera.group.ui.home.GroupEntryFragment;

/**
 * viewpager的滑动监听器
 */
public class GroupEntryPageListener implements ViewPager.OnPageChangeListener {

    public final GroupEntryFragment entryFragment;

    public int selectedPosition;

    public GroupEntryPageListener(GroupEntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Pages before the last pass their real offset so the indicator slides toward the next
        // tab; the last page has no next tab and passes -1 instead.
        if (position < entryFragment.fragments.size() - 1) {
            entryFragment.tabLayout.scrollIndicator(position, positionOffset);
        } else {
            entryFragment.tabLayout.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        entryFragment.tabLayout.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Reapplying the stored selection at idle leaves the tab matching the settled page after
        // the indicator moved during the drag.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            entryFragment.tabLayout.setSelectedIndex(selectedPosition);
        }
    }
}
