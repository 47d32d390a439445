/*
 * Robolectric tests that drive the conference exam from its status screen to the handed-in paper,
 * each against a fresh TestBackend made before the test and shut down after it. The first test
 * follows the route to the status fragment and waits for the server's stage. It then checks which
 * pieces the stage shows and that tapping the start piece opens the question activity with the
 * paper's type and title. The second test builds the question activity directly, answers one
 * option and submits. It follows the started intent to the result page, then checks the marked
 * record the server stored, the dialog's texts and that closing starts nothing further.
 */
package com.calvera.exam.jiaozuo;

import com.calvera.AppStart;
import static backend.TestBackend.loopUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.conference.ConferenceScreens;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusFragment;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router2;

import backend.TestBackend;

/**
 * A conference's exam (calvera://biz/exam/main/jiaozuo): its stage from the server, the paper
 * answered and handed in through the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJiaozuoTest {

    /**
     * Replaced in each start(); records(...) reads the requests this backend received during the
     * current test.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        // The signed-in user's JSON carries an id and a mobile number inside contactInfo.
        TestBackend.signIn("{\"id\":\"exam-user-1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
    }

    @After
    public void stop() {
        // Shuts down the inner server through AppStart, so the next test's backend starts clean.
        AppStart.stop(server.server);
    }

    @Test
    public void begunExamShowsItsStartAndOpensThePaper() {
        Application app = RuntimeEnvironment.getApplication();
        // navigate starts the screen from the application context, so the intent is read back from
        // the application's shadow rather than from an activity.
        Router2.build("calvera://biz/exam/main/jiaozuo").put("conference_id", "conference-1").navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() runs the activity through create, start and resume, so the container's fragment
        // exists before it is cast below.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ExamJiaozuoStatusFragment status = (ExamJiaozuoStatusFragment) container.fragment;
        // The stage comes from the server asynchronously; loopUntil keeps running the looper until
        // the LiveData holds "start".
        loopUntil(() -> "start".equals(status.viewModel.stageLiveData.getValue()));
        // Binding changes apply lazily; executing them now makes the visibilities below reflect
        // the "start" stage.
        status.binding.executePendingBindings();
        assertEquals(View.VISIBLE, status.binding.startBinding.getRoot().getVisibility());
        assertEquals(View.GONE, status.binding.chronometerBinding.getRoot().getVisibility());

        // the start piece says what it does, and a tap on it opens the paper
        assertEquals("开始考试", status.binding.startBinding.statusView.getText().toString());
        status.binding.startBinding.statusView.performClick();
        Intent paper = shadowOf(app).getNextStartedActivity();
        assertEquals(OnlineExamQuestionActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("type_jiaozuo", paper.getStringExtra("questionnaire_type"));
        assertEquals("会议学习考核", paper.getStringExtra("questionTitle"));
    }

    @Test
    public void paperIsHandedToTheResultPageWithItsAnswers() throws Exception {
        // examEndL is one hour (3,600,000 ms) past now, so the paper's deadline lies ahead while
        // it is answered.
        Intent intent = new Intent().putExtra("questionnaire_type", "type_jiaozuo").putExtra("conference_id", "conference-1")
                .putExtra("examEndL", System.currentTimeMillis() + 3600000L);
        OnlineExamQuestionActivity questions = Robolectric.buildActivity(OnlineExamQuestionActivity.class, intent).setup().get();
        // pagerAdapter stays null until the questions have loaded.
        loopUntil(() -> questions.pagerAdapter != null);
        // the question's options as its page shows them; A is tapped
        ViewGroup optionA = (ViewGroup) questions.pagerAdapter.optionLayouts.get(0).getChildAt(0);
        assertEquals("急诊护理", ((TextView) optionA.getChildAt(1)).getText().toString());
        optionA.getChildAt(0).performClick();
        // Submitting starts the result page for a result, so the intent is taken from the
        // for-result queue.
        questions.submitAnswers();
        Intent result = shadowOf(questions).getNextStartedActivityForResult().intent;
        assertEquals(ExamDialogStatusResultActivity.class.getName(), result.getComponent().getClassName());

        // answers_map is keyed by question id and holds the chosen option letters.
        assertEquals("A", ((java.util.HashMap<?, ?>) result.getSerializableExtra("answers_map")).get("exam-question-5"));

        // the result page hands the paper in: the server marks it and answers the exam's status
        ExamDialogStatusResultActivity page = Robolectric.buildActivity(ExamDialogStatusResultActivity.class, result).setup().get();
        // Visibility and dialogStatus can arrive separately, so both are awaited before reading
        // the dialog.
        loopUntil(() -> page.binding.dialogBinding.getRoot().getVisibility() == View.VISIBLE
                && page.viewModel.dialogStatus.getValue() != null);
        page.binding.dialogBinding.executePendingBindings();
        assertEquals("恭喜您，成功通过考试！\n请在考试规定时间结束后申请学分", page.binding.dialogBinding.titleView.getText().toString());
        assertEquals("100.0分", page.viewModel.dialogStatus.getValue().scoreText.getValue());
        // The first conferenceExam request is the hand-in, and the server marked it as passed.
        assertEquals("commit_pass", server.records("conferenceExam").get(0).getString("commitResultStatus"));
        // passed, no make-up: the one button it shows says what it does
        assertEquals("关闭", ConferenceScreens.shownTexts(page).get(2));
        // Exactly three texts are shown, so the button found at index 2 is the only button.
        assertEquals(3, ConferenceScreens.shownTexts(page).size());
        // and it closes the result page; the passed paper does not open again
        Application app = RuntimeEnvironment.getApplication();
        // Empties the queue of already-started screens, so the assertNull below sees only what the
        // close tap starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // past the screens started before
        }
        ConferenceScreens.clickText(page, "关闭");
        assertTrue(page.isFinishing());
        // Nothing new is started: the close tap does not reopen the paper.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
