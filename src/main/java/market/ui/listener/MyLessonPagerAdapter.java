/*
 * Serves the pager its pages straight from the activity's fragments list, so page count and order
 * follow that list. An empty list gives no pages.
 */
package market.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.knowledge.market.ui.MyLessonActivity;

/**
 * The order tabs of my lessons, one page a tab.
 */
public class MyLessonPagerAdapter extends FragmentStatePagerAdapter {

    public final MyLessonActivity activity;

    public MyLessonPagerAdapter(MyLessonActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // ViewPager only asks for positions below getCount, so this get stays in range while the
        // list is unchanged.
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
