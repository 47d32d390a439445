/*
 * Switches the live-video screen's ViewPager to the clicked tab index with no smooth scroll.
 */
package app.conference.listener2;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.conference.ui.ConfLiveVideoActivity;

public class LiveVideoTabListener implements TopTab.OnItemClickListener {

    public final ConfLiveVideoActivity activity;

    public LiveVideoTabListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.viewPager.setCurrentItem(index, false);
    }
}
