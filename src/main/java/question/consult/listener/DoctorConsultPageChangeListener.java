/*
 * Keeps the doctor consult tab bar in step with the ViewPager. It slides the indicator while
 * swiping and selects the tab when a page is selected. When scrolling settles it reselects the
 * remembered page.
 */
package question.consult.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.question.ui.DoctorConsultActivity;

public class DoctorConsultPageChangeListener implements ViewPager.OnPageChangeListener {

    public final DoctorConsultActivity activity;

    // 当前页面
    public int currentPage;

    public DoctorConsultPageChangeListener(DoctorConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == 0) { // ViewPager.SCROLL_STATE_IDLE
            activity.tabLayout.setSelectedIndex(currentPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only pages before the last one pass their fractional offset; on the last page the
        // indicator gets -1 instead.
        if (position < (activity.fragments.size() - 1)) {
            activity.tabLayout.scrollIndicator(position, positionOffset);
        } else {
            activity.tabLayout.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        activity.tabLayout.setSelectedIndex(position);
    }
}
