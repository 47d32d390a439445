/*
 * Tab click listener that switches the activity's ViewPager to the clicked position without the
 * smooth scroll animation.
 */
package app.master.apply.record;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.master.mvp.master.apply.record.ApplyRecordActivity;

public class ApplyRecordTabListener implements TopTab.OnItemClickListener {

    public final ApplyRecordActivity activity;

    public ApplyRecordTabListener(ApplyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.viewPager.setCurrentItem(position, false);
    }
}
