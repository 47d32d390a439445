/*
 * Switches the pager to the clicked tab's position without the paging animation.
 */
package group.ui.listener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.group.ui.GroupSearchActivity;

public class TabClickListener implements TopTab.OnItemClickListener {

    public final GroupSearchActivity activity;

    public TabClickListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The pager's page change listener then receives the new selection.
        activity.viewPager.setCurrentItem(position, false);
    }
}
