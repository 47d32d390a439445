/*
 * Supplies the entry ViewPager's pages straight from the fragment's fragments list, so page count
 * and order follow that list.
 */
package group.home.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.group.ui.home.GroupEntryFragment;

/**
 * @Description viewpager适配器
 */
public class GroupEntryPagerAdapter extends FragmentPagerAdapter {

    public final GroupEntryFragment entryFragment;

    public GroupEntryPagerAdapter(GroupEntryFragment baseFragment, FragmentManager manager) {
        super(manager);
        this.entryFragment = baseFragment;
    }

    /**
     * Count and getItem both index the same list, so position n must be the fragment for tab n,
     * and the list must be filled before the pager asks for items.
     */
    @Override
    public int getCount() {
        return entryFragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return entryFragment.fragments.get(position);
    }
}
