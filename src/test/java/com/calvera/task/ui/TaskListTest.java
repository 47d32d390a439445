/*
 * Exercises the task screens under Robolectric with the RealTabHost shadows for the whole class,
 * each test against a new TestBackend signed in as doctor-1. The list activity keeps one
 * TaskFragment per tab in fragments, system tasks at index 0 and daily tasks at index 1. Tests
 * poll with loopUntil until a fragment's adapter, finished count and total count match the seed,
 * then tap or bind rows directly. Starts and rewards are checked through the backend's store,
 * toasts and the point bill screen, and the tests from the app's start switch accounts with signIn
 * to show each account's own progress.
 */
package com.calvera.task.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.home.ui.HomeActivity;
import com.calvera.setting.R;

import com.calvera.task.fragment.TaskFragment;
import com.calvera.task.model.entity.UserTaskVO;
import com.calvera.user.ui.pay.point.AccountPointBillActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;
import task.reward.popup.TaskRewardPopup;

/**
 * My tasks (calvera://biz/setting/task/list): the tasks of each kind with their progress; starting
 * one records it and opens its detail; a finished one's reward is received into the user's points;
 * a user's 我的 offers the public account task while it is unfinished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class TaskListTest {

    // Made anew in start for every test, so task records and points begin from the seed each time.
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stop() {
        AppStart.stop(server.server);
    }

    @Test
    public void systemTasksListWithProgressAndOneIsStarted() throws Exception {
        Intent intent = TestBackend.route("calvera://biz/setting/task/list");
        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        // fragments is filled by setup, so the first tab's fragment can be taken before its data
        // arrives; the wait covers the adapter, its two items and the "/2" total.
        TaskFragment tasks = (TaskFragment) activity.fragments.get(0);
        TestBackend.loopUntil(() -> tasks.taskListAdapter != null && tasks.taskListAdapter.getItems() != null
                && tasks.taskListAdapter.getItems().size() == 2
                && "/2".equals(tasks.totalNumView.getText().toString()));
        UserTaskVO task = (UserTaskVO) tasks.taskListAdapter.getItems().get(0);
        assertEquals("完善个人资料", task.getBaseInfo().getTitle());

        // Called directly with the first task's id rather than through a row tap.
        tasks.createTaskRecord(task.getId());
        // the route's own start comes first in the record of starts
        shadowOf(activity).getNextStartedActivityForResult();
        // The detail's for-result start comes only after the record request is answered, hence the
        // peek loop before taking it.
        TestBackend.loopUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent detailIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TaskDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("task-1", detailIntent.getStringExtra("taskId"));
        // Asks the store itself for task-1's record with resultType 1, confirming that the start
        // was recorded and not only that the detail opened.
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
        // Selecting the daily tab lets its fragment load; it holds one task.
        activity.viewPager.setCurrentItem(1);
        TaskFragment daily = (TaskFragment) activity.fragments.get(1);
        TestBackend.loopUntil(() -> daily.taskListAdapter != null && daily.taskListAdapter.getItems() != null
                && daily.taskListAdapter.getItems().size() == 1);
        // A row is created and bound by hand into a plain FrameLayout parent so its views can be
        // read without a laid-out RecyclerView; the same holder is bound again after the claim.
        IViewHolder row = (IViewHolder) daily.taskListAdapter.onCreateViewHolder(new FrameLayout(activity), 0);
        daily.taskListAdapter.onBindViewHolder(row, 0);
        TextView claim = row.getView(R.id.tv_go_finish);
        assertEquals("领取积分", claim.getText().toString());

        assertEquals("0", daily.finishedNumView.getText().toString());

        claim.performClick();
        // The claim changes both the item's show status and the finished count; both are waited on
        // before the toast and the rebound row are checked.
        TestBackend.loopUntil(() -> ((UserTaskVO) daily.taskListAdapter.getItems().get(0)).getShowStatus()
                == UserTaskVO.ShowStatus.finished && "1".equals(daily.finishedNumView.getText().toString()));
        assertEquals("积分领取成功！", ShadowToast.getTextOfLatestToast());
        daily.taskListAdapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, claim.getVisibility());
        assertEquals(View.VISIBLE, row.getView(R.id.img_finished).getVisibility());
        // The finished and total views hold "1" and "/1" as separate texts, joined here.
        assertEquals("1/1", daily.finishedNumView.getText() + "" + daily.totalNumView.getText());

        // the reward is in the user's points and listed with the point bills (我的 积分)
        AccountPointBillActivity points = Robolectric.buildActivity(AccountPointBillActivity.class,
                TestBackend.route("calvera://biz/user/pay/point/bill")).setup().get();
        // The points screen must list three bills, the claimed one at index 2, with a total of
        // 36.0 once the reward is in.
        TestBackend.loopUntil(() -> points.billAdapter.getCount() == 3 && "36.0".contentEquals(points.pointView.getText()));
        assertEquals("36.0", points.pointView.getText().toString());
        assertEquals("每日签到", points.bills.get(2).getRemark());
        assertEquals("award", points.bills.get(2).getType());
    }

    /**
     * 我的 > 我的任务 from the app's start as two accounts: each is offered the daily task's reward until it
     * receives it itself.
     */
    @Test
    public void eachAccountReceivesItsOwnDailyReward() throws Exception {
        // Reaches home, then switches to doctor-2; dailyTasks waits for the given finished count
        // and for the claim offer to show only while that count is "0".
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-2", Doctor.class);
        TaskFragment daily = dailyTasks(home, "0");
        assertTrue(AppStart.shownTexts(daily.getView()).toString(), AppStart.shownTexts(daily.getView()).containsAll(Arrays.asList("每日签到", "领取积分", "0", "/1")));
        ConferenceScreens.clickText(daily.getActivity(), "领取积分");
        TestBackend.loopUntil(() -> "1".contentEquals(daily.finishedNumView.getText())
                && !AppStart.shownTexts(daily.getView()).contains("领取积分"));
        assertTrue(AppStart.shownTexts(daily.getView()).containsAll(Arrays.asList("每日签到", "1", "/1")));

        // doctor-1 still sees its own reward unclaimed, and doctor-2 afterwards shows its own
        // claim with a finished count of 1.
        server.signIn("doctor-1", Doctor.class);
        assertTrue(AppStart.shownTexts(dailyTasks(home, "0").getView()).contains("领取积分"));
        server.signIn("doctor-2", Doctor.class);
        assertTrue(AppStart.shownTexts(dailyTasks(home, "1").getView()).contains("每日签到"));
    }

    /** 我的 > 我的任务, its 每日任务 tab once its list, the finished count (finished) and the offer of an unreceived reward show. */
    private static TaskFragment dailyTasks(HomeActivity home, String finished) {
        AppStart.menuItem(home, "我的任务").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        activity.viewPager.setCurrentItem(1);
        TaskFragment daily = (TaskFragment) activity.fragments.get(1);
        // finishedNumView is checked for null before its text is read; the last term matches the
        // offer's presence to finished being "0", so a missing offer and a stale one both keep the
        // wait going.
        TestBackend.loopUntil(() -> daily.finishedNumView != null && finished.contentEquals(daily.finishedNumView.getText())
                && "/1".contentEquals(daily.totalNumView.getText())
                && AppStart.shownTexts(daily.getView()).contains("每日签到")
                && AppStart.shownTexts(daily.getView()).contains("领取积分") == "0".equals(finished));
        return daily;
    }

    @Test
    public void aUsersAccountTabOffersTheUnfinishedPublicAccountTask() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // Signs in a plain user from raw JSON rather than a Doctor; selecting the personal tab
        // should then show the task reward popup.
        TestBackend.signIn("{\"id\":\"user-1\",\"userType\":\"user\"}");
        home.selectTab("personal");
        // The popup may show before its userTask is set, so both are waited on before the title
        // and score are read.
        TestBackend.loopUntil(() -> latestPopup() instanceof TaskRewardPopup && ((TaskRewardPopup) latestPopup()).userTask != null);
        TaskRewardPopup popup = (TaskRewardPopup) latestPopup();
        assertEquals("关注公众号", popup.titleView.getText().toString());
        assertEquals("10.0", popup.scoreView.getText().toString());
    }

    private static PopupWindow latestPopup() {
        // The latest popup recorded on the application's shadow; it may be null before any popup
        // shows, which the instanceof check above allows.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
