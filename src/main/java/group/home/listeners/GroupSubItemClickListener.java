/*
 * Opens a group tapped in the recommended-groups grid, the same way GroupItemClickListener does
 * for the followed grid.
 */
package group.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.group.adapter.RvGroupAdapter;
import com.calvera.group.model.entity.Group;
import com.calvera.group.ui.home.GroupSubFragment;

import app.ui.list.listener.OnDataItemClickListener;

/**
 * @Description 推荐组监听器
 */
public class GroupSubItemClickListener implements OnDataItemClickListener {

    public final GroupSubAdapter adapter;

    public GroupSubItemClickListener(GroupSubAdapter groupSubAdapter) {
        this.adapter = groupSubAdapter;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Position is within the inner grid, so the row comes from the RvGroupAdapter passed in
        // rather than from the outer adapter held in the field.
        RvGroupAdapter groupAdapter = (RvGroupAdapter) adapter;
        Group group = (Group) groupAdapter.getItem(position);
        GroupSubFragment.openGroup(this.adapter.subFragment, group);
    }
}
