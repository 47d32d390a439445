/*
 * Pager adapter for the registration record screen that reads pages and titles directly from the
 * activity's fragments and titles lists. Each position indexes both lists, so the two lists must
 * have the same length and order. getCount uses only the fragments list.
 */
package app.conference.listener2;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.ConferenceManagerRegistrationRecordActivity;

public class ConferenceManagerPagerAdapter extends FragmentPagerAdapter {

    public final ConferenceManagerRegistrationRecordActivity activity;

    public ConferenceManagerPagerAdapter(ConferenceManagerRegistrationRecordActivity activity, FragmentManager fm) {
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return activity.titles.get(position);
    }
}
