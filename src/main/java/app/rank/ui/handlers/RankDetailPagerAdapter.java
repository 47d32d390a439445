/*
 * Serves pages straight from the activity's rankListFragments list, with the page count equal to
 * that list's size. The list must be filled before the adapter is attached, or
 * notifyDataSetChanged must be called after it changes.
 */
package app.rank.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.rank.ui.RankDetailActivity;

/**
 * 榜单详情适配器
 */
public class RankDetailPagerAdapter extends FragmentStatePagerAdapter {
    public final RankDetailActivity activity;

    public RankDetailPagerAdapter(RankDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.rankListFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.rankListFragments.size();
    }
}
