/*
 * Keeps the live-video screen's TopTab in step with its ViewPager. The indicator follows the swipe
 * offset and the selected tab follows page selection. currentPosition stores the last selected
 * page, and the tab is set back to it once scrolling becomes idle.
 */
package app.conference.listener2;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.ui.ConfLiveVideoActivity;

public class LiveVideoPageListener implements ViewPager.OnPageChangeListener {

    public final ConfLiveVideoActivity activity;
    public int currentPosition;

    public LiveVideoPageListener(ConfLiveVideoActivity activity) {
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
        // Every page before the last passes the real offset. The last page passes -1.0 because no
        // tab follows it.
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
