/*
 * Moves the activity's ViewPager to the tapped tab's page without smooth scrolling, so a tap jumps
 * straight there instead of sliding past the pages in between.
 */
package app.task.listener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.task.ui.TaskListActivity;

public class TaskTabSelectListener implements TopTab.OnItemClickListener {

    public final TaskListActivity activity;

    public TaskTabSelectListener(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.viewPager.setCurrentItem(position, false);
    }

}
