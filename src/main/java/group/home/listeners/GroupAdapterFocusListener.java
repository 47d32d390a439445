/*
 * Focus callback attached to each recommended-group grid adapter; it holds the GroupSubAdapter so
 * GroupFollowObserver can reach its fragment.
 */
package group.home.listeners;

import com.calvera.group.adapter.RvGroupAdapter;

/**
 * @Description 关注监听器
 */
public class GroupAdapterFocusListener implements RvGroupAdapter.OnFocusListener {

    public final GroupSubAdapter adapter;

    public GroupAdapterFocusListener(GroupSubAdapter groupSubAdapter) {
        this.adapter = groupSubAdapter;
    }

}
