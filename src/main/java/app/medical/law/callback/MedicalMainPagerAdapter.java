/*
 * Serves the main screen's pager pages straight from the activity's fragments list, so the page
 * count and content follow that list at each call.
 */
package app.medical.law.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvera.article.medical.MedicalMainActivity;
import androidx.fragment.app.FragmentPagerAdapter;

public class MedicalMainPagerAdapter extends FragmentPagerAdapter {

    public final MedicalMainActivity activity;

    public MedicalMainPagerAdapter(MedicalMainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Index i comes from the pager and stays below getCount().
        return activity.fragments.get(i);
    }
}
