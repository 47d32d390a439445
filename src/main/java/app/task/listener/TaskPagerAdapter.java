/*
 * Feeds a ViewPager with the fragments held in the activity's fragments list, so the page count
 * and page order follow that list.
 */
package app.task.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.task.ui.TaskListActivity;

/**
 * 任务列表适配器
 */
public class TaskPagerAdapter extends FragmentPagerAdapter {

    public final TaskListActivity activity;

    public TaskPagerAdapter(TaskListActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so it must be filled before the pager first asks for its
        // count.
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is attached yet;
        // the position runs from 0 to getCount() minus 1.
        return activity.fragments.get(position);
    }
}
