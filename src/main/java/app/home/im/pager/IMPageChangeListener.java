/*
 * Keeps the IM fragment's tab bar in step with its ViewPager, moving the indicator while scrolling
 * and setting the selected tab.
 */
package app.home.im.pager;

import androidx.viewpager.widget.ViewPager;

import com.calvera.home.ui.im.IMFragment;

public class IMPageChangeListener implements ViewPager.OnPageChangeListener {

    public final IMFragment fragment;

    public IMPageChangeListener(IMFragment fragment) {
        this.fragment = fragment;
    }

    public int pageIndex;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before the last page, the indicator follows positionOffset; on the last page, -1 is
        // passed instead of the offset.
        if (position < fragment.fragments.size() - 1){
            fragment.tabBar.scrollIndicator(position, positionOffset);
        } else {
            fragment.tabBar.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        pageIndex = position;
        fragment.tabBar.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // onPageSelected can fire before the scroll settles, so the index it saved is applied
        // again once the pager goes idle. pageIndex starts at 0.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.tabBar.setSelectedIndex(pageIndex);
        }
    }

}
