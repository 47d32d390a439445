/*
 * Fragment pager adapter backed by the activity's fragments list: the page count is the list size,
 * and each position returns the fragment at that index of the list, so an empty list gives zero
 * pages.
 */
package app.master.apply.record;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.master.mvp.master.apply.record.ApplyRecordActivity;

public class ApplyRecordPagerAdapter  extends FragmentPagerAdapter {

    public final ApplyRecordActivity activity;

    public ApplyRecordPagerAdapter(ApplyRecordActivity activity, FragmentManager manager) {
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
