/*
 * Turns a tap on a top tab into a page switch; the pager's page listener then marks that tab
 * selected.
 */
package group.home.listeners;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.group.ui.home.GroupEntryFragment;

/**
 * @Description 顶部按钮监听器
 */
public class GroupEntryTabListener implements TopTab.OnItemClickListener {

    public final GroupEntryFragment entryFragment;

    public GroupEntryTabListener(GroupEntryFragment entryFragment) {
        this.entryFragment = entryFragment;
    }


    @Override
    public void onItemClick(int index) {
        // False jumps to the page without the smooth scroll animation.
        entryFragment.viewPager.setCurrentItem(index, false);
    }
}
