/*
 * Keeps the activity's top tab in step with its ViewPager. Selecting a page records the index and
 * selects the tab. Scrolling moves the tab indicator. When scrolling settles, the recorded index
 * is selected again.
 */
package app.master.apply.record;

import androidx.viewpager.widget.ViewPager;

import com.calvera.master.mvp.master.apply.record.ApplyRecordActivity;

public class ApplyRecordPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ApplyRecordActivity activity;

    public int pageIndex;

    public ApplyRecordPageChangeListener(ApplyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.tabLayout.setSelectedIndex(pageIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float fraction, int offsets) {
        // With three fragments, positions 0 and 1 pass the real fraction; position 2 is the last
        // page (2 < 2 is false) and passes -1F instead.
        if (position < activity.fragments.size() - 1) {
            activity.tabLayout.scrollIndicator(position, fraction);
        } else {
            activity.tabLayout.scrollIndicator(position, -1F);
        }
    }

    @Override
    public void onPageSelected(int position) {
        pageIndex = position;
        activity.tabLayout.setSelectedIndex(position);
    }
}
