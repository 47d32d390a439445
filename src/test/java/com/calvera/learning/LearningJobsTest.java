package com.calvera.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.list.LearningListFragment;
import com.calvera.learning.ui.CommonResultActivity;
import com.calvera.learning.ui.LearningActivity;
import com.calvera.learning.ui.LearningPlayActivity;
import com.calvera.learning.ui.LearningThirdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.base.util.json.JsonUtils;

import java.time.Duration;

import backend.TestBackend;

/**
 * Continuing education: the list and a course's third-party detail, a learning's detail with its
 * resources, and the player with a question at its play time.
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
        server.stop();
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
        assertEquals("心电图继续教育", detail.titleView10.getText().toString());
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
}
