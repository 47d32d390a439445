/*
 * Serves the learning page's fragments to its ViewPager straight from the activity's fragments
 * list: the page count equals the list size, and page i is list element i. Changes to that list
 * are seen only after notifyDataSetChanged is called on this adapter.
 */
package app.conference.listener2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.conference.ui.ConferenceLearningMainActivity;

/**
 * 教学视频页面内容适配器ViewPager
 *
 */
public class ConferenceLearningPagerAdapter extends FragmentPagerAdapter {

    /**
     * 目标对象
     */
    public final ConferenceLearningMainActivity activity;

    public ConferenceLearningPagerAdapter(ConferenceLearningMainActivity activity, FragmentManager fm) {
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
