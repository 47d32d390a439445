/*
 * Keeps the main screen's TopTab in step with its ViewPager. The indicator follows the swipe
 * offset and the selected tab follows page selection. currentPosition remembers the last selected
 * page, so when scrolling becomes idle the tab is set back to that page.
 */
package app.conference.listener2;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.ui.ConferenceMainActivity;

public class ConferenceMainPageListener implements ViewPager.OnPageChangeListener {

    public final ConferenceMainActivity activity;
    public int currentPosition;

    public ConferenceMainPageListener(ConferenceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.topTab.setSelectedIndex(currentPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every page except the last passes the real offset. The last page passes -1.0 instead,
        // because there is no following tab.
        if (position < activity.fragments.size() - 1) {
            activity.topTab.scrollIndicator(position, positionOffset);
        } else {
            activity.topTab.scrollIndicator(position, -1.0F);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        activity.topTab.setSelectedIndex(position);
    }
}
