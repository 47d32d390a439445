/*
 * Switches the activity's view pager to the tapped top tab's page, with smooth scrolling off so
 * the page jumps directly.
 */
package user.mail.ui;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.user.ui.mail.MsgActivity;

public class TabSelectListener implements TopTab.OnItemClickListener {
    public final MsgActivity activity;

    public TabSelectListener(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.viewPager.setCurrentItem(position, false);
    }
}
