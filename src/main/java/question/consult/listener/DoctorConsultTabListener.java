/*
 * Switches the ViewPager to the tapped tab index at once, without a scroll animation because
 * smoothScroll is false.
 */
package question.consult.listener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.question.ui.DoctorConsultActivity;

public class DoctorConsultTabListener implements TopTab.OnItemClickListener {

    public final DoctorConsultActivity activity;

    public DoctorConsultTabListener(DoctorConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.viewPager.setCurrentItem(index, false);
    }
}
