/*
 * Switches the main screen's pager to the page of the tapped top tab.
 */
package app.medical.law.callback;

import com.calvera.article.medical.MedicalMainActivity;
import com.calvera.baselibrary.view.TopTab;

public class MedicalMainTabListener implements TopTab.OnItemClickListener {

    public final MedicalMainActivity activity;

    public MedicalMainTabListener(MedicalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos) {
        // Passing false jumps straight to the page without the smooth-scroll animation.
        activity.viewPager.setCurrentItem(pos, false);
    }
}
