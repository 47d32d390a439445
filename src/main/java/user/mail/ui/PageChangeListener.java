/*
 * Keeps the activity's top tab in step with the view pager. The tab indicator follows scroll
 * offsets, and the selected tab is set when a page is selected and set again once scrolling
 * settles on the current page.
 */
package user.mail.ui;

import androidx.viewpager.widget.ViewPager;

import com.calvera.user.ui.mail.MsgActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MsgActivity activity;
    public int currentPage;

    public PageChangeListener(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.topTab.setSelectedIndex(currentPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // There is no next page to slide toward from the last page, so -1 is passed instead of the
        // real offset; with three fragments, position 2 always passes -1.
        if (position < activity.fragments.size() - 1) {
            activity.topTab.scrollIndicator(position, positionOffset);
        } else {
            activity.topTab.scrollIndicator(position, -1f);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        activity.topTab.setSelectedIndex(position);
    }
}
