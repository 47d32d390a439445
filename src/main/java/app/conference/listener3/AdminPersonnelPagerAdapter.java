/*
 * Feeds a view pager from the fragments list held by an AdminPersonnelLeftFragment, reading that
 * list on every call instead of keeping its own copy.
 */
package app.conference.listener3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.fragement.AdminPersonnelLeftFragment;

public class AdminPersonnelPagerAdapter extends FragmentPagerAdapter {
    public final AdminPersonnelLeftFragment fragment;

    public AdminPersonnelPagerAdapter(AdminPersonnelLeftFragment adminPersonnelLeftFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = adminPersonnelLeftFragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie between 0 and getCount() - 1; the list's get throws otherwise.
        return fragment.fragments.get(position);
    }
}
