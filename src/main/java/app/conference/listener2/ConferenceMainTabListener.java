/*
 * Moves the main screen's ViewPager straight to the clicked tab index, with no smooth scroll.
 */
package app.conference.listener2;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.conference.ui.ConferenceMainActivity;

public class ConferenceMainTabListener implements TopTab.OnItemClickListener {

    public final ConferenceMainActivity activity;

    public ConferenceMainTabListener(ConferenceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.viewPager.setCurrentItem(index, false);
    }
}
