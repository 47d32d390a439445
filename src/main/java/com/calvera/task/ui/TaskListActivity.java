/*
 * Sets up two task pages in a view pager under a top tab bar: one TaskFragment for system tasks
 * and one for daily tasks. Each gets its kind through the "taskType" argument. The pager adapter,
 * tab click listener and page change listener all receive this activity. The fragments list and
 * tab labels are built in the same order, so index 0 is system tasks on both.
 */
package com.calvera.task.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.task.listener.TaskPageChangeListener;
import app.task.listener.TaskPagerAdapter;
import app.task.listener.TaskTabSelectListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.setting.R;
import com.calvera.task.fragment.TaskFragment;

/**
 * 我的任务（calvera://biz/setting/task/list）：系统任务与每日任务
 */
public class TaskListActivity extends BaseUserLoginActivity {

    /**
     * Filled in onCreate before the pager adapter is set, so it is complete when the adapter is
     * created.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TopTab tabBar;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_tab_pager);
        setTitle("我的任务");
        showBackIcon();
        // Order must match the tab labels below: "systematic" is tab 0 and "daily" is tab 1.
        for (String taskType : new String[]{"systematic", "daily"}) {
            TaskFragment fragment = new TaskFragment();
            Bundle args = new Bundle();
            // Each fragment reads its kind from this argument.
            args.putString("taskType", taskType);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        tabBar = (TopTab) findViewById(R.id.user_top_tab);
        viewPager = (ViewPager) findViewById(R.id.user_view_pager);
        viewPager.setAdapter(new TaskPagerAdapter(this, getSupportFragmentManager()));
        tabBar.setTabList(Arrays.asList("系统任务", "每日任务"));
        tabBar.setOnItemClickListener(new TaskTabSelectListener(this));
        viewPager.addOnPageChangeListener(new TaskPageChangeListener(this));
    }
}
