/*
 * Robolectric tests for the practice flow, each against its own TestBackend with a signed-in user.
 * They cover the routed list starting a practice, and a practice answered and handed in to the
 * score page. The score page in turn opens the analysis. One test hands answers in from the answer
 * sheet, and another checks the time limit. The practice() helper builds the base intent each test
 * uses, and later putExtra calls replace its extras key by key. The clock test calls
 * TimeLimitListener's tick by hand with a chronometer base set into the past, instead of waiting
 * for real time to pass.
 */
package com.calvera.exam.offline.activity;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

import exam.offline.listener.TimeLimitListener;

import backend.TestBackend;

/**
 * The practices: the list the route opens, a practice answered against its clock, handed in from
 * the answer sheet or the last page, its score and the analysis of its questions.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPracticeTest {

    /**
     * A new instance per test; records(...) reads the request bodies it received.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend();
        TestBackend.signIn("{\"id\":\"exam-user-1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
    }

    @After
    public void stop() {
        // Stops this test's backend, so the next start() begins with a fresh one.
        server.stop();
    }

    /**
     * Carries the questionnaire id, the practice id and a suggested duration of 30 minutes;
     * callers may override durationMinute by putting it again.
     */
    private static Intent practice() {
        return new Intent().putExtra("kbOperatingQuestionnaireId", "exam-questionnaire-2")
                .putExtra("practiceId", "exam-practice-1").putExtra("durationMinute", 30);
    }

    @Test
    public void routeListsThePracticesAndStartsOne() {
        // route resolves the URI to the intent that the router would start.
        Intent intent = route("calvera://biz/exam/main");
        ExamMainActivity main = Robolectric.buildActivity(ExamMainActivity.class, intent).setup().get();
        ExamMainFragment list = (ExamMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.base_container);
        // The list fills from the server asynchronously; the test waits for its one practice.
        loopUntil(() -> list.listAdapter.getCount() == 1);
        // A null convertView makes the adapter inflate a fresh row; the FrameLayout serves only as
        // the parent it inflates against.
        View row = list.listAdapter.getView(0, null, new FrameLayout(main));
        row.findViewById(R.id.iv_exam_edit).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamQuestionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("exam-questionnaire-2", started.getStringExtra("kbOperatingQuestionnaireId"));
        assertEquals(30, started.getIntExtra("durationMinute", 0));
    }

    @Test
    public void answeredPracticeIsHandedInAndScored() throws Exception {
        ExamQuestionActivity questions = Robolectric.buildActivity(ExamQuestionActivity.class, practice()).setup().get();
        loopUntil(() -> questions.pagerAdapter != null);
        // The practice's questionnaire holds two questions, one page each.
        assertEquals(2, questions.pagerAdapter.getCount());
        // the first question's options as its page shows them; A is tapped
        ViewGroup optionA = (ViewGroup) questions.pagerAdapter.optionLayouts.get(0).getChildAt(0);
        assertEquals("手背静脉", ((TextView) optionA.getChildAt(1)).getText().toString());
        optionA.getChildAt(0).performClick();
        // Calls the adapter's submit listener directly, which starts the score page for a result.
        questions.pagerAdapter.submitListener.onSubmit();
        Intent scoreIntent = shadowOf(questions).getNextStartedActivityForResult().intent;

        ExamScoreActivity score = Robolectric.buildActivity(ExamScoreActivity.class, scoreIntent).setup().get();
        // countView stays empty until the score request has answered.
        loopUntil(() -> score.countView.length() > 0);
        // The first practice/apply request body carries the practice id and the answers keyed by
        // question id.
        JSONObject sent = server.records("practice/apply").get(0);
        assertEquals("exam-practice-1", sent.getString("practiceId"));
        assertEquals("A", sent.getJSONObject("userAnswerMap").getString("exam-question-3"));
        assertEquals("共2题", score.countView.getText().toString());
        // the first is right, the second unanswered
        assertEquals("答错1题", score.wrongView.getText().toString());
        assertEquals("[exam-question-4]", score.wrongQuestionIds.toString());

        // The "all" view on the score page opens the analysis of every question.
        score.findViewById(R.id.tv_exam_score_all).performClick();
        Intent analysis = shadowOf(score).getNextStartedActivity();
        ExamAnswerViewActivity view = Robolectric.buildActivity(ExamAnswerViewActivity.class, analysis).setup().get();
        // The pager's adapter is set only once the analysis data has loaded.
        loopUntil(() -> view.viewPager.getAdapter() != null);
        assertEquals(2, view.viewPager.getAdapter().getCount());
    }

    @Test
    public void answerSheetHandsTheAnswersToTheScore() {
        HashMap<String, String> map = new HashMap<>();
        map.put("exam-question-3", "A");
        Answers answers = new Answers();
        answers.setAnswers(map);
        // answerList holds the answered positions; here it holds one entry, 1.
        ArrayList<Integer> answered = new ArrayList<>();
        answered.add(1);
        // kbQuestionDTOStr lists two question ids as JSON, so the sheet's grid shows two cells.
        Intent intent = practice().putExtra("answers", answers).putIntegerArrayListExtra("answerList", answered)
                .putExtra("kbQuestionnaireId", "exam-questionnaire-2")
                .putExtra("kbQuestionDTOStr", "[{\"questionId\":\"exam-question-3\"},{\"questionId\":\"exam-question-4\"}]");
        ExamAnswerSheetActivity sheet = Robolectric.buildActivity(ExamAnswerSheetActivity.class, intent).setup().get();
        assertEquals(2, ((GridView) sheet.findViewById(R.id.gv_exam_answer_sheet)).getAdapter().getCount());
        // The sheet's submit button hands the answers to the score page, started for a result.
        sheet.findViewById(R.id.btn_exam_answer_sheet_submit).performClick();
        Intent score = shadowOf(sheet).getNextStartedActivityForResult().intent;
        assertEquals(ExamScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("A", ((Answers) score.getSerializableExtra("answers")).getAnswers().get("exam-question-3"));
    }

    @Test
    public void clockPastTheSuggestedDurationEndsThePracticeOnce() {
        // The duration is overridden to 1 minute, so the limit is 60 seconds.
        ExamQuestionActivity questions = Robolectric.buildActivity(ExamQuestionActivity.class,
                practice().putExtra("durationMinute", 1)).setup().get();
        loopUntil(() -> questions.pagerAdapter != null);
        TimeLimitListener limit = new TimeLimitListener(questions);
        // Setting the base 30 s back makes the chronometer read 30 s elapsed, under the 60 s
        // limit, so the timer stays on.
        questions.chronometer.setBase(SystemClock.elapsedRealtime() - 30 * 1000);
        limit.onChronometerTick(questions.chronometer);
        assertTrue(questions.isTimerEnabled);

        // At 61 s elapsed the limit has passed: the tick turns the timer off and shows the time-up
        // dialog.
        questions.chronometer.setBase(SystemClock.elapsedRealtime() - 61 * 1000);
        limit.onChronometerTick(questions.chronometer);
        assertFalse(questions.isTimerEnabled);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("练习时间到，请交卷", message.getText().toString());
        // A further tick after the end must not raise another dialog; the latest dialog's message
        // view is still the same object.
        limit.onChronometerTick(questions.chronometer);
        assertSame(message, ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }
}
