/*
 * Holds the group screen activity as the detail fragment's action listener. It declares no handler
 * methods of its own.
 */
package group.ui.listener;

import com.calvera.group.ui.CommonGroupActivity;
import com.calvera.group.ui.fragment.GroupDetailFragment;

public class GroupActionListener implements GroupDetailFragment.OnActionListener {

    public final CommonGroupActivity activity;

    public GroupActionListener(CommonGroupActivity activity) {
        this.activity = activity;
    }
}
