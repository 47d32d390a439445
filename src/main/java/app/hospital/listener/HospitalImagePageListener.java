/*
 * Page-change listener for the hospital image pager. All three of its callbacks are empty and it
 * ignores the activity passed in, so attaching it changes nothing.
 */
package app.hospital.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.user.ui.hospital.HospitalDetailActivity;

public class HospitalImagePageListener implements ViewPager.OnPageChangeListener {
    public HospitalImagePageListener(HospitalDetailActivity activity){}
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
