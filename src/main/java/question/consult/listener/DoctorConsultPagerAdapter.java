/*
 * Supplies the ViewPager with pages taken straight from the activity's fragments list, so page
 * count and order follow that list. As a FragmentStatePagerAdapter it may destroy off-screen pages
 * and restore their saved state.
 */
package question.consult.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.question.ui.DoctorConsultActivity;

public class DoctorConsultPagerAdapter extends FragmentStatePagerAdapter {

    public final DoctorConsultActivity activity;

    public DoctorConsultPagerAdapter(DoctorConsultActivity activity, FragmentManager fm) {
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
