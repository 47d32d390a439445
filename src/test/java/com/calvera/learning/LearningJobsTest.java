package com.calvera.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.main.HomeFragment;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;
import com.calvera.learning.ui.CommonResultActivity;
import com.calvera.learning.ui.LearningActivity;
import com.calvera.learning.ui.LearningPlayActivity;
import com.calvera.learning.ui.LearningThirdActivity;
import com.calvera.learning.ui.service.DownLoadService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.core.base.util.json.JsonUtils;
import app.learning.detail.ui.LearningResourceVM;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.TestBackend;

/**
 * Continuing education: the list and a course's third-party detail, a learning's detail with its
 * resources, and the player with a question at its play time, whose answer advances the schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {

    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stop() {
        AppStart.stop(server.server);
    }

    @Test
    public void listShowsTheLearningsAndACourseOpensItsThirdPartyDetail() {
        Intent intent = TestBackend.route("calvera://biz/learning/main");
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        LearningListFragment list = (LearningListFragment) host.fragment;
        TestBackend.loopUntil(() -> list.adapter.getItemCount() == 2);
        TestBackend.loopUntil(() -> list.binding.listView.getChildCount() == 2);
        assertEquals(2, list.binding.listView.getChildCount());
        assertEquals("心电图继续教育", list.adapter.getItem(0).title.getValue());

        list.listActionHandler.onItemClick(1, list.adapter.getItem(1));
        Intent third = shadowOf(host).getNextStartedActivity();
        assertEquals(LearningThirdActivity.class.getName(), third.getComponent().getClassName());
        LearningThirdActivity course = Robolectric.buildActivity(LearningThirdActivity.class, third).setup().get();
        TestBackend.loopUntil(() -> course.fragment.learning != null);
        assertEquals("急救慕课", course.fragment.titleView.getText().toString());
    }

    /** A later page that fails (the server gone) ends the list's 正在加载..., so the list can be pulled again. */
    @Test
    public void aLaterPageThatFailsStopsTheLoadingFooter() throws Exception {
        for (int i = 3; i <= 11; i++) {
            server.records("learning").add(new JSONObject(server.records("learning").get(0).toString()).put("id", "learning-" + i));
        }
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, TestBackend.route("calvera://biz/learning/main")).setup().get();
        LearningListFragment list = (LearningListFragment) host.fragment;
        TestBackend.loopUntil(() -> list.adapter.getItemCount() == 10);
        TestBackend.loopUntilAnswered();
        server.server.stop();
        AppStart.pullUp(list.binding.listView);
        assertTrue(AppStart.shownTexts(host).contains("正在加载..."));
        TestBackend.loopUntil(() -> !AppStart.shownTexts(host).contains("正在加载..."));
        assertFalse(AppStart.shownTexts(host).contains("正在加载..."));
    }

    @Test
    public void aListedLearningOpensItsDetailWithItsResources() {
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, TestBackend.route("calvera://biz/learning/main")).setup().get();
        LearningListFragment list = (LearningListFragment) host.fragment;
        TestBackend.loopUntil(() -> list.adapter.getItemCount() == 2);
        list.listActionHandler.onItemClick(0, list.adapter.getItem(0));
        Intent intent = shadowOf(host).getNextStartedActivity();
        ContainerActivity detailHost = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        LearningDetailFragment detail = (LearningDetailFragment) detailHost.fragment;
        TestBackend.loopUntil(() -> detail.learningAdapter.getItemCount() == 1 && detail.viewModel.titleLiveData.getValue() != null);
        assertEquals("心电图继续教育", detail.viewModel.titleLiveData.getValue());
        assertEquals("learning-1", detail.viewModel.getLearning().getId());
        TestBackend.loopUntil(() -> ((LearningFragmentDetailBinding) detail.binding).recyclerList.getChildCount() == 1);
        assertEquals(1, ((LearningFragmentDetailBinding) detail.binding).recyclerList.getChildCount());
    }

    @Test
    public void scheduleOfAStudiedLearningOpensItsResultWithItsCredit() {
        Intent intent = TestBackend.route("calvera://biz/learning/detail").putExtra("learning_id", "learning-1");
        LearningActivity detail = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> detail.learning != null);
        detail.scheduleView.performClick();
        Intent resultIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        CommonResultActivity result = Robolectric.buildActivity(CommonResultActivity.class, resultIntent).setup().get();
        TestBackend.loopUntil(() -> result.schedule != null);
        assertEquals("心电图继续教育", result.tvTitle.getText().toString());
        assertEquals("I类学分:  2.0", result.tvScore.getText().toString());
    }

    @Test
    public void detailListsTheResourcesAndThePlayerAsksTheQuestionAtItsTime() {
        Intent intent = TestBackend.route("calvera://biz/learning/detail").putExtra("learning_id", "learning-1");
        LearningActivity detail = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> detail.learning != null && detail.adapter.getCount() == 1);
        assertEquals("心电图继续教育", detail.learningTitleView.getText().toString());
        assertEquals("主办方：省医学会", detail.sponsorView.getText().toString());

        // this app keeps every signed-in user as a plain user, and the detail lets medical staff alone study
        detail.listView.performItemClick(null, 1, 0);
        assertTrue(ShadowToast.showedToast("本课程仅医务人员才可以学习"));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // the player as the resource list opens it: the resource with its learning
        LearningResource resource = detail.adapter.getItem(0);
        resource.setLearning(detail.learning);
        Intent play = new Intent(detail, LearningPlayActivity.class).putExtra("learning_resource_data", JsonUtils.toJson(resource));
        LearningPlayActivity player = Robolectric.buildActivity(LearningPlayActivity.class, play).setup().get();
        assertEquals("第一讲 心电图基础", player.titleView.getText().toString());
        assertEquals(1, player.questionAdapter.getCount());

        // the question of second 0 comes up once the position is polled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.presenter.questionPending);
        player.presenter.questionDialog.selectedOption = player.presenter.questionDialog.question.getOptions().get(0);
        player.presenter.questionDialog.confirmView.performClick();
        player.presenter.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.loopUntil(() -> server.records("learning/resource_answer") != null && !server.records("learning/resource_answer").isEmpty());
        assertEquals("A", server.records("learning/resource_answer").get(0).optString("answer"));
        assertEquals("question-1", server.records("learning/resource_answer").get(0).optString("questionId"));
    }

    /** A second lesson's download started while the first one's runs: the first one's progress stays under its own row. */
    @Test
    public void aDownloadStartedWhileAnotherRunsLeavesTheFirstsProgressUnderItsRow() throws Exception {
        List<JSONObject> resources = server.records("learning/resource");
        resources.add(new JSONObject(resources.get(0).toString()).put("id", "learning-res-2").put("sort", 2));
        resources.get(1).getJSONObject("media").put("url", "http://127.0.0.1:" + server.server.port + "/files/ecg-2.mp4");
        server.server.store.work.files.put("files/ecg.mp4", new byte[2048]);
        Intent intent = TestBackend.route("calvera://biz/learning/detail").putExtra("learning_id", "learning-1");
        LearningActivity detail = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> detail.learning != null && detail.adapter.getCount() == 2);
        TestBackend.loopUntilAnswered();
        // each row's 下载 (its click asks for medical staff, and this app keeps every user a plain user), each start
        // reaching the one service as the system hands it on; the second file comes once the test lets go of the records
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class).create();
        synchronized (server.server.store) {
            for (int i = 0; i < 2; i++) {
                detail.downloadResource(detail.adapter.getView(i, null, detail.listView).findViewById(R.id.tv_resource_down), detail.adapter.getItem(i));
                service.withIntent(shadowOf(detail).getNextStartedService()).startCommand(0, i + 1);
            }
            TestBackend.loopUntil(() -> detail.downloadProgress.containsValue(100));
        }
        assertEquals(Collections.singletonMap("learning-res-1", 100), detail.downloadProgress);
    }

    /** The player closed while its answer is on its way: the late answer finds no screen and is dropped. */
    @Test
    public void closingThePlayerWhileItsAnswerIsSentLeavesTheAppRunning() {
        Intent intent = TestBackend.route("calvera://biz/learning/detail").putExtra("learning_id", "learning-1");
        LearningActivity detail = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> detail.learning != null && detail.adapter.getCount() == 1);
        LearningResource resource = detail.adapter.getItem(0);
        resource.setLearning(detail.learning);
        Intent play = new Intent(detail, LearningPlayActivity.class).putExtra("learning_resource_data", JsonUtils.toJson(resource));
        ActivityController<LearningPlayActivity> controller = Robolectric.buildActivity(LearningPlayActivity.class, play).setup();
        LearningPlayActivity player = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.presenter.questionDialog.selectedOption = player.presenter.questionDialog.question.getOptions().get(0);
        player.presenter.questionDialog.confirmView.performClick();
        player.presenter.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the click's own turn sends the answer; the screen closes before the reply's turn
        while (player.presenter.questionPending) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        controller.pause().stop().destroy();
        // a failing callback on the main thread ends up here (RxJava hands it on), as it would end the app
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            TestBackend.loopUntil(() -> server.records("learning/resource_answer") != null && !server.records("learning/resource_answer").isEmpty());
            TestBackend.loopUntilAnswered();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    /**
     * From the app's start, doctor-1: 首页's 学分 > 心电图继续教育 shows its picture and its lesson under way; the player (as
     * the lesson's row opens it for medical staff: this app keeps every signed-in user a plain user) asks the question, and
     * once it is answered right the result shows the course passed, the lesson is learnt and 学习结果 shows it.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void answeringALessonsQuestionsAdvancesTheSchedule() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        LearningDetailFragment detail = lessonDetail(home, "doctor-1");
        assertEquals("http://127.0.0.1:" + server.server.port + "/images/learning-1.png", detail.viewModel.imageLiveData.getValue());
        assertEquals(R.drawable.ic_learning_underway, (int) ((LearningResourceVM) detail.learningAdapter.getItem(0)).iconRes.getValue());

        LearningPlayActivity player = lessonPlayer(detail);
        player.presenter.questionDialog.selectedOption = player.presenter.questionDialog.question.getOptions().get(0);
        player.presenter.questionDialog.confirmView.performClick();
        player.presenter.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // answered right, the last lesson's result: the course passed, the lesson open
        TestBackend.loopUntil(() -> player.presenter.finishDialog != null && player.presenter.finishDialog.isShowing());
        assertTrue(ShadowToast.showedToast("答案已提交"));
        assertEquals("open", player.presenter.resource.getResourceStatus());
        assertTrue(AppStart.shownTexts(player.presenter.finishDialog.getContentView()).containsAll(Arrays.asList("恭喜您，通过了本课程的学习", "100%")));

        // the detail pulled down shows the lesson learnt; 学习结果 as a credit row opens it
        detail.clickHandler.onRefresh(detail.binding.refreshLayout);
        TestBackend.loopUntil(() -> ((LearningResourceVM) detail.learningAdapter.getItem(0)).iconRes.getValue() == R.drawable.ic_learning_finish);
        assertEquals(R.drawable.ic_learning_finish, (int) ((LearningResourceVM) detail.learningAdapter.getItem(0)).iconRes.getValue());
        CommonResultActivity result = Robolectric.buildActivity(CommonResultActivity.class, TestBackend.route("calvera://biz/learning/result?learning_id=learning-1")).setup().get();
        TestBackend.loopUntil(() -> result.schedule != null);
        assertEquals("学习进度:  总共1课，已学完1课", result.tvSchedule.getText().toString());
    }

    /**
     * From the app's start, each account is asked the lesson's question until it has passed: doctor-2's wrong answer
     * leaves the course unpassed with its make-ups (补考) and the lesson not learnt; reopened, it asks him again, and a
     * second wrong try leaves one make-up less; doctor-1 is still asked.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aWrongAnswerLeavesMakeUpsAndEachAccountIsAskedItsOwnQuestions() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        assertTrue(wrongResult(lessonPlayer(home, "doctor-2")).containsAll(Arrays.asList("很遗憾，未通过本课程的学习", "您还有3次补考机会", "0%")));

        TestBackend.loopUntilAnswered();
        LearningDetailFragment detail = lessonDetail(home, "doctor-2");
        assertEquals(R.drawable.ic_learning_underway, (int) ((LearningResourceVM) detail.learningAdapter.getItem(0)).iconRes.getValue());
        assertTrue(wrongResult(lessonPlayer(detail)).contains("您还有2次补考机会"));
        assertTrue(lessonPlayer(home, "doctor-1").presenter.questionPending);
    }

    /**
     * From the app's start, a 补考 sets aside only the answers it finds: after doctor-2's wrong answer (make-ups left),
     * doctor-1 passes the lesson and, reopened, it is learnt and not asked again; doctor-2 passes on his make-up and stays so.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void aMakeUpSetsAsideOnlyTheAnswersItFinds() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        assertTrue(wrongResult(lessonPlayer(home, "doctor-2")).contains("您还有3次补考机会"));
        for (String account : Arrays.asList("doctor-1", "doctor-2")) {
            TestBackend.loopUntilAnswered();
            assertTrue(result(lessonPlayer(home, account), 0).contains("恭喜您，通过了本课程的学习"));
            TestBackend.loopUntilAnswered();
            LearningDetailFragment detail = lessonDetail(home, account);
            assertEquals(R.drawable.ic_learning_finish, (int) ((LearningResourceVM) detail.learningAdapter.getItem(0)).iconRes.getValue());
            assertFalse(lessonPlayer(detail).presenter.questionPending);
        }
    }

    /** The player's question answered wrong: the texts of the result shown. */
    private static List<String> wrongResult(LearningPlayActivity player) {
        return result(player, 1);
    }

    /** The player's question answered with the option of that index: the texts of the result shown. */
    private static List<String> result(LearningPlayActivity player, int option) {
        assertTrue(player.presenter.questionPending);
        player.presenter.questionDialog.selectedOption = player.presenter.questionDialog.question.getOptions().get(option);
        player.presenter.questionDialog.confirmView.performClick();
        player.presenter.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.loopUntil(() -> player.presenter.finishDialog != null && player.presenter.finishDialog.isShowing());
        return AppStart.shownTexts(player.presenter.finishDialog.getContentView());
    }

    /** From 首页's 学分 as the account: 心电图继续教育's detail, once its lesson, learning and picture have come. */
    private LearningDetailFragment lessonDetail(HomeActivity home, String account) throws Exception {
        server.signIn(account, Doctor.class);
        topEntry(home, "学分").performClick();
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, AppStart.started(ContainerActivity.class)).setup().get();
        LearningListFragment list = (LearningListFragment) host.fragment;
        TestBackend.loopUntil(() -> list.binding.listView.getChildCount() == 2);
        list.binding.listView.getChildAt(0).performClick();
        ContainerActivity detailHost = Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LearningDetailFragment detail = (LearningDetailFragment) detailHost.fragment;
        TestBackend.loopUntil(() -> detail.learningAdapter.getItemCount() == 1 && detail.viewModel.getLearning() != null
                && detail.viewModel.imageLiveData.getValue() != null);
        return detail;
    }

    /** From 首页's 学分 as the account: 心电图继续教育's lesson in the player (as its row opens it), its question time polled. */
    private LearningPlayActivity lessonPlayer(HomeActivity home, String account) throws Exception {
        return lessonPlayer(lessonDetail(home, account));
    }

    /** The detail's lesson in the player (as its row opens it), its question time polled. */
    private static LearningPlayActivity lessonPlayer(LearningDetailFragment detail) {
        LearningResourceVM lesson = (LearningResourceVM) detail.learningAdapter.getItem(0);
        lesson.resource.setLearning(detail.viewModel.getLearning());
        Intent play = new Intent(detail.getActivity(), LearningPlayActivity.class).putExtra("learning_resource_data", JsonUtils.toJson(lesson.resource));
        LearningPlayActivity player = Robolectric.buildActivity(LearningPlayActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return player;
    }

    /** The 首页 top entry (a picture) of that name. */
    private static View topEntry(HomeActivity home, String name) {
        ViewGroup entries = ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("main_page")).entryTabFragment.flatFragment.recyclerView;
        for (int i = 0; i < entries.getChildCount(); i++) {
            ViewGroup group = (ViewGroup) entries.getChildAt(i);
            for (int j = 0; j < group.getChildCount(); j++) {
                if (name.equals(((MainEntry) group.getChildAt(j).getTag()).getName())) {
                    return group.getChildAt(j);
                }
            }
        }
        return null;
    }
}
