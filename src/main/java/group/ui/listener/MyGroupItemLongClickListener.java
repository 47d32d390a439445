/*
 * Asks the activity to confirm deleting the post at the long-pressed row.
 */
package group.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.group.ui.MyGroupActivity;

public class MyGroupItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final MyGroupActivity activity;

    public MyGroupItemLongClickListener(MyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.confirmDelete(activity.posts.get(position));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
