/*
 * Keeps the favourites activity's top tab in step with its ViewPager. The indicator follows scroll
 * offsets, and the selected index is set when a page is selected and set again once scrolling
 * stops.
 */
package user.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.calvera.user.ui.common.MyFavouriteActivity;

public class FavouritePageChangeListener implements ViewPager.OnPageChangeListener {

    private final MyFavouriteActivity activity;
    /**
     * Last position reported by onPageSelected; it is applied again when the pager goes idle.
     */
    private       int                 selectedPage;

    public FavouritePageChangeListener(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example with three fragments: positions 0 and 1 pass the real offset, while position 2,
        // the last page, passes -1.0f instead.
        if (position < (activity.fragments.size() - 1)) {
            activity.topTab.scrollIndicator(position, positionOffset);
        } else {
            activity.topTab.scrollIndicator(position, -1.0f);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPage = position;
        activity.topTab.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.topTab.setSelectedIndex(selectedPage);
        }
    }
}
