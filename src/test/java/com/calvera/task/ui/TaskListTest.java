package com.calvera.task.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.setting.R;

import com.calvera.task.fragment.TaskFragment;
import com.calvera.task.model.entity.UserTaskVO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * My tasks (calvera://biz/setting/task/list): the tasks of each kind with their progress; starting
 * one records it and opens its detail; a finished one's reward is received.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void systemTasksListWithProgressAndOneIsStarted() throws Exception {
        Intent intent = TestBackend.route("calvera://biz/setting/task/list");
        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        TaskFragment tasks = (TaskFragment) activity.fragments.get(0);
        TestBackend.loopUntil(() -> tasks.taskListAdapter != null && tasks.taskListAdapter.getItems() != null
                && tasks.taskListAdapter.getItems().size() == 1
                && "/1".equals(tasks.totalNumView.getText().toString()));
        UserTaskVO task = (UserTaskVO) tasks.taskListAdapter.getItems().get(0);
        assertEquals("完善个人资料", task.getBaseInfo().getTitle());

        tasks.createTaskRecord(task.getId());
        // the route's own start comes first in the record of starts
        shadowOf(activity).getNextStartedActivityForResult();
        TestBackend.loopUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent detailIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TaskDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("task-1", detailIntent.getStringExtra("taskId"));
        JSONObject recorded = (JSONObject) server.server.store.answer("usertask/record/query",
                new JSONObject().put("taskId", "task-1").put("resultType", 1));
        assertEquals("task-1", recorded.getString("taskId"));

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        TestBackend.loopUntil(() -> detail.titleText.getText().length() > 0);
        assertEquals("完善个人资料", detail.titleText.getText().toString());
    }

    @Test
    public void aDailyTasksRewardIsReceivedAndItsRowShowsItFinished() throws Exception {
        Intent intent = TestBackend.route("calvera://biz/setting/task/list");
        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        activity.viewPager.setCurrentItem(1);
        TaskFragment daily = (TaskFragment) activity.fragments.get(1);
        TestBackend.loopUntil(() -> daily.taskListAdapter != null && daily.taskListAdapter.getItems() != null
                && daily.taskListAdapter.getItems().size() == 1);
        IViewHolder row = (IViewHolder) daily.taskListAdapter.onCreateViewHolder(new FrameLayout(activity), 0);
        daily.taskListAdapter.onBindViewHolder(row, 0);
        TextView claim = row.getView(R.id.tv_go_finish);
        assertEquals("领取积分", claim.getText().toString());

        claim.performClick();
        TestBackend.loopUntil(() -> ((UserTaskVO) daily.taskListAdapter.getItems().get(0)).getShowStatus()
                == UserTaskVO.ShowStatus.finished);
        assertEquals("积分领取成功！", ShadowToast.getTextOfLatestToast());
        daily.taskListAdapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, claim.getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.img_finished).getVisibility());
    }
}
