/*
 * Serves the pager from DoctorWalletActivity.fragments: the count is the list size, and each
 * position returns the fragment at that index, so pages follow the list's order.
 */
package app.user.pay.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.user.ui.pay.DoctorWalletActivity;

public class WalletPagerAdapter extends FragmentPagerAdapter {

    public final DoctorWalletActivity activity;

    public WalletPagerAdapter(DoctorWalletActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
