/*
 * Supplies the pager with the activity's fragments list, so page count and order follow that list
 * directly.
 */
package group.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.group.ui.GroupSearchActivity;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    public final GroupSearchActivity activity;

    public SearchPagerAdapter(GroupSearchActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only for a page it has not yet created, and it is
        // given the instance from the list.
        return activity.fragments.get(position);
    }
}
