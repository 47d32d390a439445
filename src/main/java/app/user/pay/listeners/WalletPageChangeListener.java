/*
 * Keeps DoctorWalletActivity's walletTab in step with swipes on its pager. Selecting a page
 * records currentTab and highlights that tab, and scrolling moves the indicator. Once scrolling
 * goes idle, the highlight is reset to currentTab.
 */
package app.user.pay.listeners;

import androidx.viewpager.widget.ViewPager;

import com.calvera.user.ui.pay.DoctorWalletActivity;

public class WalletPageChangeListener implements ViewPager.OnPageChangeListener {

    public final DoctorWalletActivity activity;

    public WalletPageChangeListener(DoctorWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.walletTab.setSelectedIndex(activity.currentTab);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With 3 fragments, pages 0 and 1 pass the real offset, while page 2, the last, passes
        // -1.0 instead.
        if (position < activity.fragments.size() - 1) {
            activity.walletTab.scrollIndicator(position, positionOffset);
        } else {
            activity.walletTab.scrollIndicator(position, -1.0F);
        }
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.walletTab.setSelectedIndex(position);
    }
}
