/*
 * Serves pager pages straight from the activity's tradeFragments list, so the page count and order
 * follow that list.
 */
package app.credit.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.credit.ui.CreditMainActivity;

public class CreditMainPagerAdapter extends FragmentStatePagerAdapter {

    public final CreditMainActivity activity;

    public CreditMainPagerAdapter(CreditMainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so it must be non-null before the pager asks for pages,
        // and a change in its size must be announced with notifyDataSetChanged.
        return this.activity.tradeFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.activity.tradeFragments.get(position);
    }
}
