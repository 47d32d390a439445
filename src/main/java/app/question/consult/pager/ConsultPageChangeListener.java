/*
 * Keeps the consult fragment's top tab strip in step with its ViewPager. Scroll callbacks slide
 * the tab indicator. The last selected page is stored so that the tab highlight is set when a page
 * is selected and set again once scrolling comes to rest.
 */
package app.question.consult.pager;

import androidx.viewpager.widget.ViewPager;

import com.calvera.question.ui.fragment.ConsultFragment;

/**
 * 左右滑动页面，滚动监听
 */

public class ConsultPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ConsultFragment fragment;
    /**
     * Last page reported by onPageSelected; it starts at 0 until a selection arrives.
     */
    public int selectedPosition;

    public ConsultPageChangeListener(ConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.tabs.setSelectedIndex(selectedPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The last page has no next page to move toward, so it passes -1 instead of the real
        // offset.
        if (position < fragment.fragments.size() - 1) {
            fragment.tabs.scrollIndicator(position, positionOffset);
        } else {
            fragment.tabs.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        fragment.tabs.setSelectedIndex(position);
    }

}
