/*
 * Robolectric tests for the online exam, run against a TestBackend loaded from the online fixture
 * directory, with a signed-in user. They cover the routed list and its item opening the detail,
 * and the place placeholder. They also cover starting from the detail through a confirm dialog to
 * the questions, and handing in from the questions or the answer sheet. The check page's score and
 * notice are tested too, as are the detail's not-begun and ended cases. One test swaps in the
 * default backend data to check option labels. The last test holds the backend's store while
 * switching tabs, and records uncaught exceptions to prove a late list does not crash the app.
 */
package com.calvera.exam.online.activity;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import backend.TestBackend;

/**
 * The online exam: the user's exams the route lists, an exam's detail and its way in, the
 * questions handed in, the marking progress and the score.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineExamTest {

    /**
     * Reassigned by the shipped-data test, so stop() shuts down whichever backend is current.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        // Reads its data from the online exam fixtures instead of the default set.
        server = new TestBackend("src/test/resources/exam/online");
        TestBackend.signIn("{\"id\":\"exam-user-1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Taps the positive button of the latest AlertDialog, then idles the main looper so work the
     * tap posted runs before the test goes on.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeListsTheUsersExamsAndOpensOne() {
        Intent intent = route("calvera://biz/exam/online/main");
        OnlineExamMainActivity main = Robolectric.buildActivity(OnlineExamMainActivity.class, intent).setup().get();
        OnlineExamMainFragment list = (OnlineExamMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_online_exam_main_container);
        loopUntil(() -> list.adapter != null && list.adapter.getItemCount() == 1);
        // Reads the backend's store directly: the first record of the exam family is approved,
        // which is what makes it listed.
        assertEquals("approved", server.server.store.families.get("exam").get(0).optString("status"));

        // Builds the item listener by hand and clicks position 0 with no view; the listener uses
        // only the adapter and the position.
        new exam.online.main.listener.OnlineExamItemClickListener(list).onItemClick(list.adapter, null, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the apply record's id under that extra name.
        assertEquals("exam-apply-online-1", detail.getStringExtra("offlineEvveVanRecordId"));
    }

    @Test
    public void anExamSetWithNoPlaceIsListedWithThePlaceholder() {
        // Removes the first exam's address from the fixture before the activity asks for the list,
        // so the listed item has no place.
        server.records("exam").get(0).optJSONObject("offlineExam").optJSONObject("baseInfo").remove("address");
        OnlineExamMainActivity main = Robolectric.buildActivity(OnlineExamMainActivity.class, route("calvera://biz/exam/online/main")).setup().get();
        OnlineExamMainFragment list = (OnlineExamMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_online_exam_main_container);
        loopUntil(() -> list.adapter != null && list.adapter.getItemCount() == 1);
        // The title is awaited first, so the row has been bound before the placeholder text is
        // checked.
        loopUntil(() -> com.calvera.AppStart.shownTexts(main).contains("在线理论考试"));
        assertTrue(com.calvera.AppStart.shownTexts(main).contains("暂无"));
    }

    @Test
    public void startedExamIsAnsweredAndHandedIn() {
        Intent intent = new Intent().putExtra("offlineEvveVanRecordId", "exam-apply-online-1");
        OnlineExamDetailActivity detail = Robolectric.buildActivity(OnlineExamDetailActivity.class, intent).setup().get();
        // applyRecord is set once the detail request has answered.
        loopUntil(() -> detail.applyRecord != null);
        assertEquals("在线理论考试", detail.titleView.getText().toString());
        detail.findViewById(R.id.btn_online_exam_detail_start).performClick();
        confirm();
        // the shadow keeps every start among those for a result too: taken from there, the wait
        // below sees the next one only (the hand-in's progress page)
        Intent questionsIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("exam-questionnaire-1", questionsIntent.getStringExtra("kbQuestionnaireId"));

        OnlineExamQuestionActivity questions = Robolectric.buildActivity(OnlineExamQuestionActivity.class, questionsIntent).setup().get();
        loopUntil(() -> questions.pagerAdapter != null);
        assertEquals(2, questions.pagerAdapter.getCount());
        // Writes the answer straight into the adapter's map under key "1"; the hand-in below sends
        // it as exam-question-1's answer.
        questions.pagerAdapter.inputAnswers.put("1", "B");
        OnlineExamQuestionActivity.showConfirmSubmitDialog(questions);
        confirm();
        // peek leaves the started intent in the queue, so it can still be taken once the request
        // has been checked.
        loopUntil(() -> shadowOf(questions).peekNextStartedActivityForResult() != null);
        // The onlineCandidate record at index 2 is the hand-in's body, holding the exam id and the
        // answers keyed by question id.
        JSONObject sent = server.records("onlineCandidate").get(2);
        assertEquals("exam-online-1", sent.optString("examId"));
        assertEquals("B", sent.optJSONObject("userAnswerMap").optString("exam-question-1"));
        Intent check = shadowOf(questions).getNextStartedActivityForResult().intent;
        assertEquals(OnlineExamCheckActivity.class.getName(), check.getComponent().getClassName());
    }

    @Test
    public void shippedPaperShowsItsOptionsAndATapAnswers() throws Exception {
        // the shipped data rather than this class's own
        server.stop();
        server = new TestBackend();
        TestBackend.signIn("{\"id\":\"exam-user-1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
        Intent intent = new Intent().putExtra("offlineExamId", "exam-online-1").putExtra("kbQuestionnaireId", "exam-questionnaire-1");
        OnlineExamQuestionActivity questions = Robolectric.buildActivity(OnlineExamQuestionActivity.class, intent).setup().get();
        loopUntil(() -> questions.pagerAdapter != null);
        // Child 1 of the first question's option container is its second option, B.
        ViewGroup optionB = (ViewGroup) questions.pagerAdapter.optionLayouts.get(0).getChildAt(1);
        assertEquals("100-120次/分", ((TextView) optionB.getChildAt(1)).getText().toString());
        optionB.getChildAt(0).performClick();
        // Tapping the option stores its letter in inputAnswers under the question's key.
        assertEquals("B", questions.pagerAdapter.inputAnswers.get("1"));
    }

    @Test
    public void answerSheetJumpsToAQuestionAndHandsIn() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("exam-question-1");
        ids.add("exam-question-2");
        HashMap<String, String> map = new HashMap<>();
        map.put("exam-question-2", "AB");
        Answers answers = new Answers();
        answers.setAnswers(map);
        ArrayList<Integer> answered = new ArrayList<>();
        // answerList holds the answered positions: here only 2, the second question.
        answered.add(2);
        Intent intent = new Intent().putExtra("questionIds", ids).putExtra("answers", answers)
                .putIntegerArrayListExtra("answerList", answered).putExtra("offlineExamId", "exam-online-1")
                .putExtra("kbQuestionnaireId", "exam-questionnaire-1");
        OnlineExamAnswerSheetActivity sheet = Robolectric.buildActivity(OnlineExamAnswerSheetActivity.class, intent).setup().get();
        GridView grid = sheet.findViewById(R.id.gv_exam_answer_sheet);
        assertEquals(2, grid.getAdapter().getCount());

        // Submitting from the sheet hands the answers in; the next started-for-result activity
        // appears once the server has answered.
        sheet.submitButton.performClick();
        loopUntil(() -> shadowOf(sheet).peekNextStartedActivityForResult() != null);
        assertEquals("AB", server.records("onlineCandidate").get(2).optJSONObject("userAnswerMap").optString("exam-question-2"));

        // A second sheet built from the same intent tests the jump apart from the hand-in.
        OnlineExamAnswerSheetActivity other = Robolectric.buildActivity(OnlineExamAnswerSheetActivity.class, intent).setup().get();
        grid = other.findViewById(R.id.gv_exam_answer_sheet);
        // A fresh view for cell 1 is clicked; the sheet returns that position as "page" and
        // finishes.
        grid.getAdapter().getView(1, null, grid).performClick();
        // The -1 default would show that no page was returned.
        assertEquals(1, shadowOf(other).getResultIntent().getIntExtra("page", -1));
        assertTrue(other.isFinishing());
    }

    @Test
    public void finishedPaperShowsItsProgressScoreAndNotice() {
        Intent intent = new Intent().putExtra("offlineExamId", "exam-online-1");
        OnlineExamCheckActivity check = Robolectric.buildActivity(OnlineExamCheckActivity.class, intent).setup().get();
        // assignRecord is filled once the check request has answered; after that the score query
        // can be clicked.
        loopUntil(() -> check.assignRecord != null);
        assertTrue(check.scoreQueryView.isClickable());
        check.scoreQueryView.performClick();
        Intent scoreIntent = shadowOf(check).getNextStartedActivity();

        OnlineExamScoreActivity score = Robolectric.buildActivity(OnlineExamScoreActivity.class, scoreIntent).setup().get();
        // The score page shows the score with one decimal, as the server returned it.
        assertEquals("86.0", ((TextView) score.findViewById(R.id.tv_online_exam_score)).getText().toString());
        score.findViewById(R.id.tv_online_exam_score_notice).performClick();
        Intent notice = shadowOf(score).getNextStartedActivity();
        OnlineExamNoticeActivity noticeActivity = Robolectric.buildActivity(OnlineExamNoticeActivity.class, notice).setup().get();
        assertEquals("在线考试须知：答题时请勿切换页面。",
                ((TextView) noticeActivity.findViewById(R.id.tv_online_exam_notice)).getText().toString());
    }

    @Test
    public void examNotBegunShowsTheWaitAndAnEndedOneSaysSo() {
        Intent intent = new Intent().putExtra("offlineEvveVanRecordId", "exam-apply-online-1");
        OnlineExamDetailActivity detail = Robolectric.buildActivity(OnlineExamDetailActivity.class, intent).setup().get();
        loopUntil(() -> detail.applyRecord != null);
        com.calvera.exam.model.entity.OfflineExamBaseInfo baseInfo = detail.applyRecord.getOfflineExam().getBaseInfo();
        long now = System.currentTimeMillis();
        // Begin 30 minutes ahead and end 90 minutes ahead: the exam has not begun, so starting
        // shows a dialog instead of the paper.
        baseInfo.setBeginDate(new java.util.Date(now + 30 * 60000L));
        baseInfo.setEndDate(new java.util.Date(now + 90 * 60000L));
        detail.findViewById(R.id.btn_online_exam_detail_start).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("考试尚未开始"));

        // Begin 90 minutes ago and end 30 minutes ago: the exam is over, and starting shows a
        // toast.
        baseInfo.setBeginDate(new java.util.Date(now - 90 * 60000L));
        baseInfo.setEndDate(new java.util.Date(now - 30 * 60000L));
        detail.findViewById(R.id.btn_online_exam_detail_start).performClick();
        assertEquals("考试已结束！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** 已考 tapped while 待考's list is on its way (the server held): the late list finds its tab gone, and the app runs on. */
    @Test
    public void theOtherTabTappedWhileTheListLoadsLeavesTheAppRunning() {
        // Uncaught exceptions on this thread go into the list instead of ending the test, so a
        // crash can be asserted as empty.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // While this block holds the store's lock, the first tab's list request stays
            // unanswered, so the tab switch happens before it arrives.
            synchronized (server.server.store) {
                OnlineExamMainActivity main = Robolectric.buildActivity(OnlineExamMainActivity.class, route("calvera://biz/exam/online/main")).setup().get();
                // tabs[1] is the second tab; idling the looper runs the switch before the lock is
                // released.
                main.tabs[1].performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // With the lock released, the held list is answered and delivered after its tab is
            // gone.
            TestBackend.loopUntilAnswered();
        } finally {
            // Restores the thread's earlier handler even when the block throws, so later tests are
            // unaffected.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
    }
}
