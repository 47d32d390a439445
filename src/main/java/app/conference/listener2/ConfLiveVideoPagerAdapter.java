/*
 * Feeds the live-video page's fragments to a ViewPager straight from the activity's fragments
 * list, so page count and order follow that list. An empty list yields no pages. Later changes to
 * the list are seen only after notifyDataSetChanged is called on this adapter.
 */
package app.conference.listener2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.ConfLiveVideoActivity;

/**
 * 直播页面内容适配器ViewPager
 *
 */
public class ConfLiveVideoPagerAdapter extends FragmentPagerAdapter {

    /**
     * 目标对象
     */
    public final ConfLiveVideoActivity activity;

    public ConfLiveVideoPagerAdapter(ConfLiveVideoActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager passes positions from 0 to getCount()-1, so the position indexes the list
        // directly.
        return activity.fragments.get(position);
    }
}
