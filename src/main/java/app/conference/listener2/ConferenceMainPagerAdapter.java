/*
 * Supplies the main conference page's fragments to its ViewPager straight from the activity's
 * fragments list: getCount returns the list size and getItem returns the element at that index. An
 * empty list yields no pages, and later changes need notifyDataSetChanged.
 */
package app.conference.listener2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.ConferenceMainActivity;

/**
 *
 * 教学视频页面内容适配器ViewPager
 *
 */
public class ConferenceMainPagerAdapter extends FragmentPagerAdapter {

    /**
     * 目标对象
     */
    public final ConferenceMainActivity activity;

    public ConferenceMainPagerAdapter(ConferenceMainActivity activity, FragmentManager fm) {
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
