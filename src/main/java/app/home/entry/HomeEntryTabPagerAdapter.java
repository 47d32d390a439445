/*
 * Serves the pages of the entry tab view from the owning fragment's pages list, reading it on each
 * call so the pager sees that list as it is at the time.
 */
package app.home.entry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.home.ui.main.HomeEntryFragment;
import com.calvera.home.ui.main.HomeEntryTabFragment;

import java.util.List;

public class HomeEntryTabPagerAdapter extends FragmentStatePagerAdapter {

    public final HomeEntryTabFragment fragment;

    public int getCount() {
        List<HomeEntryFragment> pages = fragment.pages;
        // A null pages list counts as zero pages, so the pager shows nothing until pages are set.
        return pages == null ? 0 : pages.size();
    }

    public HomeEntryTabPagerAdapter(HomeEntryTabFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    public Fragment getItem(int position) {
        return this.fragment.pages.get(position);
    }

}
