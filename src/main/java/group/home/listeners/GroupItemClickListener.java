/*
 * Opens a group tapped in the followed-groups grid.
 */
package group.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.group.adapter.RvGroupAdapter;
import com.calvera.group.model.entity.Group;
import com.calvera.group.ui.home.GroupSubFragment;

import app.ui.list.listener.OnDataItemClickListener;

/**
 * @Description 列表点击事件监听
 */
public class GroupItemClickListener implements OnDataItemClickListener {

    public final GroupSubAdapter adapter;

    public GroupItemClickListener(GroupSubAdapter groupSubAdapter) {
        this.adapter = groupSubAdapter;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The row is read from the inner RvGroupAdapter passed in, not the outer GroupSubAdapter
        // kept in the field, because position counts within the grid; the fragment's openGroup
        // then opens it.
        RvGroupAdapter groupAdapter = (RvGroupAdapter) adapter;
        Group group = (Group) groupAdapter.getItem(position);
        GroupSubFragment.openGroup(this.adapter.subFragment, group);
    }
}
