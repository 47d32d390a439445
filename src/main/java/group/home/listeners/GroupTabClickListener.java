/*
 * Expands or folds the followed-groups grid. The clicked label's text chooses which fragment list
 * goes into row 1, and the row is then redrawn so GroupSubAdapter rebinds it and recomputes the
 * label.
 */
package group.home.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvera.group.R;
import com.calvera.group.ui.home.GroupSubFragment;

/**
 * @Description 展开，折叠组监听
 */
public class GroupTabClickListener implements View.OnClickListener {

    public final GroupSubAdapter adapter;

    public GroupTabClickListener(GroupSubAdapter groupSubAdapter) {
        this.adapter = groupSubAdapter;
    }

    @Override
    public void onClick(View view) {
        TextView tvGroupSpread = (TextView) view;
        String oprStr = tvGroupSpread.getText().toString();
        GroupSubFragment.GroupItem listItem = adapter.subFragment.adapter.getItem(1);
        // Fold puts back topGroups and show-more puts in the full groups; any other text, such as
        // no-more, changes nothing.
        if (TextUtils.equals(oprStr, adapter.subFragment.getString(R.string.group_fold))) {
            listItem.setItemData(adapter.subFragment.topGroups);
            adapter.subFragment.adapter.refreshItem(1);
        } else if (TextUtils.equals(oprStr, adapter.subFragment.getString(R.string.group_show_more))) {
            listItem.setItemData(adapter.subFragment.groups);
            adapter.subFragment.adapter.refreshItem(1);
        }
    }
}
