/*
 * Syncs the main screen's TopTab with the ViewPager. The indicator follows a swipe while it
 * happens, and the selected tab is set when a page is selected and set again when scrolling
 * settles.
 */
package app.medical.law.callback;

import androidx.viewpager.widget.ViewPager;

import com.calvera.article.medical.MedicalMainActivity;

public class MedicalMainPageListener implements ViewPager.OnPageChangeListener {

    public final MedicalMainActivity activity;

    /**
     * The last position reported by onPageSelected, applied again when the pager goes idle.
     */
    public int currentPosition;

    public MedicalMainPageListener(MedicalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before the last page, the swipe fraction toward the next page is forwarded. The last
        // page has no next page, so -1f is passed instead.
        if (position < activity.fragments.size() - 1) {
            activity.topTab.scrollIndicator(position, positionOffset);
        } else {
            activity.topTab.scrollIndicator(position, -1f);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        activity.topTab.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.topTab.setSelectedIndex(currentPosition);
        }
    }
}
