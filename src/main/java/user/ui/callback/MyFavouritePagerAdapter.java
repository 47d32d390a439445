/*
 * Supplies the favourites activity's fragment list to its ViewPager. The list is read on every
 * call, so its size and order define the pages, and every position must stay within it.
 */
package user.ui.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.user.ui.common.MyFavouriteActivity;

public class MyFavouritePagerAdapter extends FragmentStatePagerAdapter {

    private final MyFavouriteActivity activity;

    public MyFavouritePagerAdapter(MyFavouriteActivity activity, FragmentManager manager) {
        super(manager);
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
