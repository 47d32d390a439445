/*
 * Keeps the two tabs of the law case main screen in step with the pager, and hands the activity's
 * current case to each page as it is selected.
 */
package app.medical.law.callback;

import androidx.viewpager.widget.ViewPager;

import com.calvera.article.medical.MedicalLawCaseMainActivity;

public class MedicalLawCaseMainPageListener implements ViewPager.OnPageChangeListener {

    public final MedicalLawCaseMainActivity activity;

    public MedicalLawCaseMainPageListener(MedicalLawCaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 toggle tab selection; any other position leaves both tabs as they
        // were.
        if (position == 0) {
            activity.casesTab.setSelected(true);
            activity.questionsTab.setSelected(false);
        } else if (position == 1) {
            activity.questionsTab.setSelected(true);
            activity.casesTab.setSelected(false);
        }
        // The case is pushed on every selection, so each page gets the latest activity.lawCase.
        // The position must lie within activity.fragments.
        activity.fragments.get(position).setLawCase(activity.lawCase);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
