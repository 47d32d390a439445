/*
 * Spins the refresh icon on the divider row and asks the fragment to load a fresh batch of
 * recommended groups.
 */
package group.home.listeners;

import android.view.View;

import com.calvera.group.R;
import com.calvera.group.ui.home.GroupSubFragment;

/**
 * @Description 换一换组监听器
 */
public class GroupRefreshClickListener implements View.OnClickListener {

    public final GroupSubAdapter adapter;

    public GroupRefreshClickListener(GroupSubAdapter groupSubAdapter) {
        this.adapter = groupSubAdapter;
    }

    @Override
    public void onClick(View view) {
        GroupSubFragment.GroupItem refreshItem = adapter.subFragment.adapter.getItem(2);
        int rotation = 720;
        try {
            // Row 2's data holds the next target angle; anything that is not an Integer leaves
            // 720.
            rotation = (int) refreshItem.getItemData();
        } catch (Exception e) {
        }
        view.findViewById(R.id.img_group_refresh).animate().rotation(rotation).setDuration(400).start();
        // Rotation is absolute, so toggling between 720 and 0 makes alternate taps spin two turns
        // forward, then two turns back.
        refreshItem.setItemData(rotation > 0 ? 0 : 720);
        adapter.subFragment.loadRecommendGroups();
    }
}
