/*
 * Passes the fragment and each page position the pager selects to the fragment's static selectTab,
 * so the highlight follows swipes as well as taps.
 */
package app.core.conference.ui.personnel;

import androidx.viewpager.widget.ViewPager;

import com.calvera.conference.ui.fragement.AdminPersonnelLeftFragment;

/**
 * Highlights the apply-record tab of the page the pager shows.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final AdminPersonnelLeftFragment fragment;

    public PageChangeListener(AdminPersonnelLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        AdminPersonnelLeftFragment.selectTab(fragment, position);
    }
}
