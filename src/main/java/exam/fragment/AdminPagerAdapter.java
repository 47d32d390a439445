/*
 * Supplies pager pages by reading the fragments list of the owning ExamJoinAdminLeftFragment on
 * every call, so the count and items follow that list as it stands at call time.
 */
package exam.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.exam.fragment.ExamJoinAdminLeftFragment;

public class AdminPagerAdapter extends FragmentPagerAdapter {

    public final ExamJoinAdminLeftFragment fragment;

    public AdminPagerAdapter(ExamJoinAdminLeftFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The list must already exist when the pager first asks for the count.
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }
}
