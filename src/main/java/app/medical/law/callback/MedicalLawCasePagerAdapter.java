/*
 * Serves the law case pager from the activity's fragments list. It keeps no list of its own, so
 * the count and each page are read from that list on every call.
 */
package app.medical.law.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.article.medical.MedicalLawCaseMainActivity;

public class MedicalLawCasePagerAdapter extends FragmentPagerAdapter {

    public final MedicalLawCaseMainActivity activity;

    public MedicalLawCasePagerAdapter(MedicalLawCaseMainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only for positions that have no fragment yet.
        // Changing the list later therefore does not replace pages that were already created.
        return activity.fragments.get(position);
    }
}
