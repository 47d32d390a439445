/*
 * Keeps a TaskListActivity's tab bar in step with its ViewPager: the indicator follows the finger
 * while a page is swiped, the newly selected page is recorded, and that selection is applied again
 * once scrolling stops. The activity's tabBar and fragments must exist before the pager sends
 * events.
 */
package app.task.listener;

import androidx.viewpager.widget.ViewPager;

import com.calvera.task.ui.TaskListActivity;

public class TaskPageChangeListener implements ViewPager.OnPageChangeListener {
    public int selectedPosition;
    public final TaskListActivity activity;

    public TaskPageChangeListener(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Setting the index again when scrolling settles leaves the tab bar on the recorded page
        // after onPageScrolled has moved the indicator.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.tabBar.setSelectedIndex(this.selectedPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On the last page there is no next page to move towards, so -1 is passed instead of the
        // offset; e.g. with 3 fragments, position 2 passes -1.
        if (position < activity.fragments.size() - 1) {
            activity.tabBar.scrollIndicator(position, positionOffset);
        } else {
            activity.tabBar.scrollIndicator(position, -1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that onPageScrollStateChanged can apply the same index when scrolling ends.
        this.selectedPosition = position;
        activity.tabBar.setSelectedIndex(position);
    }
}
