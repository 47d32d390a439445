/*
 * Robolectric tests that drive the question module's screens against TestBackend, whose
 * records(...) lists are both the data the screens load and the log of what they post. Screens are
 * reached through router URIs, Router2 targets, Blockslot, the home activity or intents built by
 * hand. loopUntil waits for the asynchronous loads, and the tests then read activity and fragment
 * fields directly or click their views. The signed-in user is set before the screen whose
 * behaviour depends on it is built. A started activity is not launched by Robolectric, so each
 * test takes the next started intent from the shadow and builds the activity from it itself.
 */
package com.calvera.question.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.home.ui.HomeActivity;
import com.calvera.question.R;
import com.calvera.question.adapter.AccountConsultAdapter;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.entity.QuestionReply;
import com.calvera.question.mvvm.ui.list.HotQuestionFragment;
import com.calvera.question.mvvm.ui.list.HotQuestionItemVM;
import com.calvera.question.ui.fragment.ConsultFragment;
import com.calvera.question.ui.fragment.QuestionListFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestBackend;
import blockslot.Blockslot;
import router.Router2;

/**
 * The question module's jobs: the home consult tab lists the questions, a question opens with its
 * replies and a doctor replies to it, a user asks a question, favourites list and open.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {

    /**
     * Created before each test. Tests read its records lists for posted bodies, and some edit them
     * to seed data before a screen loads.
     */
    private TestBackend server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.withImageLoader();
    }

    @After
    public void stopServer() {
        // The wrapped server object is what AppStart.stop takes, so each test's backend is shut
        // down after it.
        AppStart.stop(server.server);
    }

    /**
     * Hosts a fragment in a bare FragmentActivity under android.R.id.content. commitNow runs the
     * transaction at once, so the fragment's views exist when this returns.
     */
    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void homeConsultTabListsTheQuestionsAndOpensOne() throws Exception {
        // The route's target type is the fragment class, which is instantiated directly instead of
        // navigating to it.
        ConsultFragment consult = (ConsultFragment) ((Class<?>) Router2.route("calvera://biz/question/list/home/fragment").target.type).newInstance();
        FragmentActivity host = show(consult);
        QuestionListFragment latest = (QuestionListFragment) consult.fragments.get(1);
        // Passing false skips the smooth scroll, so the page switch happens immediately.
        consult.viewPager.setCurrentItem(1, false);
        // The adapter stays null until the list has loaded, so both conditions are needed; two is
        // the number of questions the backend serves here.
        loopUntil(() -> latest.mAdapter != null && latest.mAdapter.getItemCount() == 2);
        assertEquals("type_latest", latest.questionType);
        assertEquals("血压偏高怎么办", latest.mAdapter.getItem(0).getContent().getTitle());

        // The item click is called directly with the first row's data rather than tapped on a
        // view.
        latest.onItemClick(0, latest.mAdapter.getItem(0));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsultEditListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("question-1", detail.getStringExtra("question_id"));
    }

    @Test
    public void searchListsTheQuestionsOfTheKeyword() {
        // The key query parameter carries the search word, which ends up both in the title and in
        // the list's query.
        ConsultListActivity search = Robolectric.buildActivity(ConsultListActivity.class,
                route("calvera://biz/question/search/list?key=血压")).setup().get();
        assertEquals("搜索\"血压\"", search.getTitle().toString());
        loopUntil(() -> search.listFragment.mAdapter != null && search.listFragment.mAdapter.getItemCount() > 0);
        // buildQuery turns the fragment's keywords into a QuestionQO whose title is the keyword,
        // so the search filters by title.
        assertEquals("血压", ((com.calvera.question.model.qo.QuestionQO) search.listFragment.buildQuery(search.listFragment.mKeywords)).getTitle());
    }

    @Test
    public void doctorSeesTheQuestionWithItsRepliesAndReplies() throws Exception {
        // this app keeps every user type as "user": a director member is the doctor
        TestBackend.signIn("{\"id\":\"doctor-1\",\"memberMark\":\"director\"}");
        // The question id is taken from the route's question_id parameter.
        ConsultEditListActivity detail = Robolectric.buildActivity(ConsultEditListActivity.class,
                route("calvera://biz/question/detail?question_id=question-1")).setup().get();
        // Waits for the replies to arrive; an empty list would leave getItem(0) below with nothing
        // to read.
        loopUntil(() -> detail.replyAdapter.getItems() != null && !detail.replyAdapter.getItems().isEmpty());
        assertEquals("血压偏高怎么办", detail.titleView.getText().toString());
        assertEquals("1条回复", detail.replyCountView.getText().toString());
        assertEquals("建议低盐饮食，按时服药并复测血压", ((QuestionReply) detail.replyAdapter.getItem(0)).getContent());
        // The reply input is shown to this signed-in director.
        assertEquals(View.VISIBLE, detail.replyInputContainer.getVisibility());

        // With nothing typed, sending only shows a toast.
        detail.sendView.performClick();
        assertEquals("请填写回复信息!", ShadowToast.getTextOfLatestToast());
        detail.replyEdit.setText("请补充近三天的血压记录");
        detail.sendView.performClick();
        // After a reply is posted, the list grows from one reply to two.
        loopUntil(() -> detail.replyAdapter.getItems().size() == 2);
        assertEquals("回复成功!", ShadowToast.getTextOfLatestToast());
        List<JSONObject> replies = server.records("question/reply");
        // The backend may already hold replies, so the one just sent is the last record.
        JSONObject sent = replies.get(replies.size() - 1);
        assertEquals("question-1", sent.getString("questionId"));
        // The userId is the signed-in doctor's id from the sign-in JSON above.
        assertEquals("doctor-1", sent.getString("userId"));

        detail.collectView.performClick();
        // collectCommand stays null until the collect request has completed, which is why the test
        // polls it before reading the toast.
        loopUntil(() -> detail.collectCommand != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCollectedQuestionWithoutImagesOpensAndItsIconCancelsTheFavourite() throws Exception {
        // Seeds a question with no image data, already collected by the asker, so a tap on the
        // collect icon has to cancel it rather than add it.
        server.records("question").add(new JSONObject("{\"id\": \"question-3\", \"age\": 30, \"createDate\": \"2030-05-03 09:00:00\", "
                + "\"content\": {\"title\": \"孩子反复低烧\", \"situation\": \"三天来傍晚低烧\"}, "
                + "\"authorInfo\": {\"userId\": \"user-q1\", \"userName\": \"李先生\", \"userType\": \"user\"}, \"status\": {\"replyNum\": 0, \"collect\": true}}"));
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        ConsultEditListActivity detail = Robolectric.buildActivity(ConsultEditListActivity.class,
                route("calvera://biz/question/detail?question_id=question-3")).setup().get();
        // The title arrives asynchronously, and it shows that the seeded question, not another,
        // was loaded.
        loopUntil(() -> "孩子反复低烧".equals(detail.titleView.getText().toString()));

        detail.collectView.performClick();
        loopUntil(() -> detail.collectCommand != null);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void theAskersNewReplyIsNumberedAfterTheRepliesAndCounted() throws Exception {
        // Starts the whole app through launch, splash and entry to reach the home screen, which
        // needs the real tab host shadows named in the Config.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("user-q1", com.calvera.baselibrary.model.user.entity.User.class);
        // Tab 1 is the consult list; the row text waited for next shows it holds the question with
        // one reply.
        home.tabHost.setCurrentTab(1);
        loopUntil(() -> AppStart.shownTexts(home).contains("该问题已回复1条"));
        ConferenceScreens.clickText(home, "血压偏高怎么办");
        // start builds the started detail activity and waits until "1楼", the label of the first
        // reply, is shown.
        ConsultEditListActivity detail = ConferenceScreens.start(ConsultEditListActivity.class,
                AppStart.started(ConsultEditListActivity.class), shown -> AppStart.shownTexts(shown).contains("1楼"));
        assertEquals("1条回复", detail.replyCountView.getText().toString());

        detail.replyEdit.setText("按时服药后仍有头晕");
        detail.sendView.performClick();
        // The asker's new reply is labelled one floor after the existing reply, so "2楼".
        loopUntil(() -> AppStart.shownTexts(detail).contains("2楼"));
        assertTrue(AppStart.shownTexts(detail).containsAll(java.util.Arrays.asList("按时服药后仍有头晕", "2楼")));

        // opened again, the question counts it
        ConferenceScreens.clickText(home, "血压偏高怎么办");
        // A fresh detail activity loads from the server again, so "2条回复" shows that the server
        // stored the new reply and counts it.
        ConsultEditListActivity again = ConferenceScreens.start(ConsultEditListActivity.class,
                AppStart.started(ConsultEditListActivity.class), shown -> AppStart.shownTexts(shown).contains("2楼"));
        assertEquals("2条回复", again.replyCountView.getText().toString());
    }

    @Test
    public void userAsksAQuestionFromTheGuide() throws Exception {
        server.signIn("user-q1", com.calvera.baselibrary.model.user.entity.User.class);
        // The doctor_id parameter becomes the asked question's targetDoctorUserId, as checked
        // below.
        Intent guideIntent = route("calvera://biz/question/raise/guide?doctor_id=doctor-1");
        ConsultationGuidanceActivity guide = Robolectric.buildActivity(ConsultationGuidanceActivity.class, guideIntent).setup().get();
        guide.askButton.performClick();
        Intent edit = shadowOf(guide).getNextStartedActivity();
        assertEquals(ConsultEditActivity.class.getName(), edit.getComponent().getClassName());

        ConsultEditActivity ask = Robolectric.buildActivity(ConsultEditActivity.class, edit).setup().get();
        // Submitting without a title is refused with a toast before anything is posted.
        ask.findViewById(R.id.question_edit_submit).performClick();
        assertEquals("请输入咨询标题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.question_edit_title)).setText("胃痛反复");
        ((EditText) ask.findViewById(R.id.question_edit_situation)).setText("饭后胃痛一个月");
        ask.findViewById(R.id.question_edit_submit).performClick();
        // The edit screen finishes once the question is posted, and it sets RESULT_OK.
        loopUntil(ask::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        List<JSONObject> questions = server.records("question");
        // The new question is the last record in the backend's question list.
        JSONObject asked = questions.get(questions.size() - 1);
        assertEquals("胃痛反复", asked.getString("title"));
        assertEquals("doctor-1", asked.getString("targetDoctorUserId"));
        assertEquals("user-q1", asked.getString("userId"));

        // 我的咨询 shows it as the server keeps a new question: its title, no replies yet
        AccountConsultActivity mine = Robolectric.buildActivity(AccountConsultActivity.class,
                route("calvera://biz/question/account/user")).setup().get();
        // Waits until the list holds as many rows as the backend has questions, so the new one is
        // included.
        loopUntil(() -> mine.adapter.getItemCount() == questions.size());
        // The row is created and bound by hand at the new question's position so its views can be
        // read directly.
        AccountConsultAdapter.AccountConsultViewHolder row = (AccountConsultAdapter.AccountConsultViewHolder)
                mine.adapter.createViewHolder(mine.recyclerView, 0);
        mine.adapter.bindViewHolder(row, questions.size() - 1);
        assertEquals("胃痛反复", row.titleView.getText().toString());
        // "等待解答" is the reply text of a question with no replies yet.
        assertEquals("等待解答", row.replyCountView.getText().toString());

        // it opens as the server keeps it: its asker, with the age and gender of the asker's account
        row.itemView.performClick();
        // The detail activity is built from the intent that the tapped row started.
        ConsultEditListActivity detail = Robolectric.buildActivity(ConsultEditListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        loopUntil(() -> "胃痛反复".contentEquals(detail.titleView.getText()));
        assertEquals("李先生", detail.authorNameView.getText().toString());
        // The age is compared with the value the server stored for the posted question.
        assertEquals(String.valueOf(asked.getInt("age")), detail.ageView.getText().toString());
        assertEquals("男", detail.sexView.getText().toString());
        // with no reply of another question
        loopUntil(() -> detail.replyAdapter.getItems() != null && !detail.loadingReplies);
        // After the load has finished, an empty list means the new question has no replies, not
        // that they are still loading.
        assertTrue(detail.replyAdapter.getItems().isEmpty());
    }

    @Test
    public void favouritesListTheCollectedQuestionsAndOpenOne() {
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        // Blockslot looks the fragment up by its string key, without a route.
        FavoriteQuestionFragment favourites = (FavoriteQuestionFragment) Blockslot.invokeS("question#getFavoriteQuestionFragment");
        FragmentActivity host = show(favourites);
        loopUntil(() -> favourites.adapter.getItemCount() > 0);
        assertEquals(1, favourites.adapter.getItemCount());
        // hasMore is false after the single favourite, so that one page is the whole list.
        assertTrue(!favourites.hasMore);

        // The listener is built on the fragment and called with a null view and position 0, which
        // is the only row.
        new question.consult.listener.FavoriteQuestionItemClickListener(favourites).onItemClick(favourites.adapter, null, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("question-2", detail.getStringExtra("question_id"));
    }

    @Test
    public void authorFillsTheQuestionnaireOfAReply() {
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        // These extras name the reply, the template and, under DIAGNOSE_QUESTION_KEY, the
        // signed-in user's id.
        Intent intent = new Intent().putExtra("DIAGNOSE_QUESTIONREPLAYID_KEY", "reply-2")
                .putExtra("DIAGNOSE_TEMPLATEID_KEY", "template-1").putExtra("DIAGNOSE_QUESTION_KEY", "user-q1");
        ConsultTableActivity table = Robolectric.buildActivity(ConsultTableActivity.class, intent).setup().get();
        // questionnaire stays null until it has loaded from the backend.
        loopUntil(() -> table.questionnaire != null);
        assertEquals(View.VISIBLE, table.sendButton.getVisibility());
        // The permission group starts with rbToCurDoctor checked.
        assertTrue(table.permissionGroup.getCheckedRadioButtonId() == R.id.rbToCurDoctor);

        table.sendButton.performClick();
        // The empty text answer is refused with the same message that ConsultTableUiExTest gets
        // from the table.
        assertEquals("病史未填写!", ShadowToast.getTextOfLatestToast());
        ((EditText) table.consultTableView.findViewById(R.id.etContent)).setText("高血压五年");
        table.sendButton.performClick();
        loopUntil(table::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> answers = server.records("diagnose/questionnaire/answers");
        // The posted answers name the loaded questionnaire, questionnaire-2, not the template id
        // that was passed in.
        assertEquals("questionnaire-2", answers.get(answers.size() - 1).optString("questionnaireId"));
    }

    /** A question of an answer type the form has no input for shows its title, and the questions after it are filled and sent. */
    @Test
    public void aQuestionOfAnotherAnswerTypeLeavesTheQuestionnaireWhole() throws Exception {
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        // Edits the stored questionnaire before the activity loads it. Its questions become two:
        // an image-type question followed by the original first question.
        JSONObject questionnaire = server.records("diagnose/questionnaire").get(0);
        questionnaire.put("questions", new JSONArray().put(new JSONObject().put("id", "dq-0").put("content", "舌象照片")
                .put("answerType", "image")).put(questionnaire.getJSONArray("questions").get(0)));
        Intent intent = new Intent().putExtra("DIAGNOSE_QUESTIONREPLAYID_KEY", "reply-2")
                .putExtra("DIAGNOSE_TEMPLATEID_KEY", "template-1").putExtra("DIAGNOSE_QUESTION_KEY", "user-q1");
        ConsultTableActivity table = Robolectric.buildActivity(ConsultTableActivity.class, intent).setup().get();
        loopUntil(() -> table.questionnaire != null);
        List<String> shown = AppStart.shownTexts(table);
        assertTrue(shown.contains("舌象照片") && shown.contains("病史"));

        ((EditText) table.consultTableView.findViewById(R.id.etContent)).setText("高血压五年");
        table.sendButton.performClick();
        loopUntil(table::isFinishing);
        List<JSONObject> answers = server.records("diagnose/questionnaire/answers");
        // One answer command for each of the two questions, so the image question is also sent.
        assertEquals(2, answers.get(answers.size() - 1).getJSONArray("createDiagnoseAnswerCommands").length());
    }

    @Test
    public void doctorRepliesWithATemplatesQuestionnaireWhichTheAskerOpens() {
        TestBackend.signIn("{\"id\":\"doctor-1\",\"memberMark\":\"director\"}");
        ConsultEditListActivity detail = Robolectric.buildActivity(ConsultEditListActivity.class,
                route("calvera://biz/question/detail?question_id=question-1")).setup().get();
        loopUntil(() -> detail.question != null);
        // Tapping the questionnaire view starts the template list, and its intent is kept for
        // delivering the result later.
        AppStart.tap(detail.questionnaireView);
        Intent listIntent = shadowOf(detail).getNextStartedActivity();
        ConsultDiagnoseListActivity list = Robolectric.buildActivity(ConsultDiagnoseListActivity.class, listIntent).setup().get();
        // The list is ready once both templates have loaded.
        loopUntil(() -> list.templates.size() == 2);
        // its row, tapped where it shows, takes a second tap to open
        ConferenceScreens.tapRow(list.getWindow().getDecorView(), "糖尿病问诊表");
        ConferenceScreens.tapText(list, "糖尿病问诊表");
        // Opening a template starts the preview.
        Intent show = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowDiagnoseActivity.class.getName(), show.getComponent().getClassName());
        // the list is gone: the preview answers the reply screen in its place
        assertTrue(list.isFinishing());
        // FORWARD_RESULT makes the preview's result go to the reply screen that started the list,
        // because the list itself has finished.
        assertTrue((show.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        // the preview is the template's
        ShowDiagnoseActivity preview = Robolectric.buildActivity(ShowDiagnoseActivity.class, show).setup().get();
        loopUntil(() -> preview.questionnaire != null);
        assertEquals("糖尿病问诊表", preview.getTitle().toString());
        assertEquals(2, preview.questionnaire.getQuestions().size());
        // Going back from the preview sets the result that carries the chosen template.
        preview.onBackPressed();
        // The preview's result is delivered to the detail as the answer to the list request, which
        // is how the forwarded result arrives.
        shadowOf(detail).receiveResult(listIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The detail now shows which template was picked.
        assertEquals("您已选中糖尿病问诊表", detail.templateView.getText().toString());

        detail.replyEdit.setText("请按问卷填写");
        AppStart.tap(detail.sendView);
        // The template view is hidden once the reply has been sent with the template attached.
        loopUntil(() -> detail.templateView.getVisibility() == View.GONE);

        // the asker sees the questionnaire made from it on the reply, and opens it
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        ConsultEditListActivity asked = Robolectric.buildActivity(ConsultEditListActivity.class,
                route("calvera://biz/question/detail?question_id=question-1")).setup().get();
        // on the new reply, the last, under the fold: the list swiped to it once the replies have come
        loopUntil(() -> {
            // Scrolls to the last reply on every poll, because replies arrive asynchronously and a
            // row is only shown once it has been bound.
            asked.recyclerView.scrollToDataPosition(asked.replyAdapter.getItemCount() - 1);
            // The "(未填写)" suffix marks a questionnaire that has not been filled in yet.
            return com.calvera.AppStart.shownTexts(asked).contains("糖尿病问诊表(未填写)");
        });
        // The supplier finds the view again at tap time, after the scroll.
        AppStart.scrollToAndTap(() -> ConferenceScreens.find(asked.getWindow().getDecorView(), "糖尿病问诊表(未填写)"));
        ConsultTableActivity table = Robolectric.buildActivity(ConsultTableActivity.class,
                shadowOf(asked).getNextStartedActivity()).setup().get();
        loopUntil(() -> table.questionnaire != null);
        // The questionnaire made for the reply keeps the template's title and its two questions.
        assertEquals("糖尿病问诊表", table.questionnaire.getTitle());
        assertEquals(2, table.questionnaire.getQuestions().size());
    }

    @Test
    public void accountAndDoctorConsultationsOpenFromTheirRoutes() {
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        AccountConsultActivity mine = Robolectric.buildActivity(AccountConsultActivity.class,
                route("calvera://biz/question/account/user")).setup().get();
        loopUntil(() -> mine.adapter.getItemCount() > 0);
        // The asker's first listed question is the seeded one.
        assertEquals("血压偏高怎么办", mine.adapter.questions.get(0).getContent().getTitle());

        DoctorConsultActivity doctor = Robolectric.buildActivity(DoctorConsultActivity.class,
                route("calvera://biz/question/account/doctor")).setup().get();
        // The doctor consultation screen pages between two lists.
        assertEquals(2, doctor.viewPager.getAdapter().getCount());

        // The route only resolves to an intent and nothing is started; the assertion checks its
        // target class.
        Intent photo = route("calvera://biz/question/photo/show?imageUrl=http://127.0.0.1/a.png");
        assertEquals(ShowConsultationPhotoActivity.class.getName(), photo.getComponent().getClassName());
    }

    /** 我的 > 我的提问: 李先生 sees his questions, 李医生 none of them. */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void myQuestionsFromTheAccountMenuAreTheSignedInUsersOwn() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("user-q1", com.calvera.baselibrary.model.user.entity.User.class);
        // startShowing waits until the asker's question text is on screen before returning the
        // activity.
        AccountConsultActivity mine = (AccountConsultActivity) ConferenceScreens.startShowing(AppStart.tapAccountEntry(home, "我的提问"), "血压偏高怎么办");
        // The asker's second question is also listed.
        assertTrue(AppStart.shownTexts(mine).contains("孩子反复咳嗽"));

        // Switching the signed-in account to a doctor and opening the same menu entry again lists
        // that account's questions.
        server.signIn("doctor-2", com.calvera.baselibrary.model.user.entity.Doctor.class);
        AccountConsultActivity others = ConferenceScreens.start(AccountConsultActivity.class, AppStart.tapAccountEntry(home, "我的提问"),
                shown -> shown.adapter.questions != null);
        assertEquals(0, others.adapter.getItemCount());
    }

    @Test
    public void aQuestionTappedInMyConsultationsOpensItsDetail() {
        TestBackend.signIn("{\"id\":\"user-q1\",\"userType\":\"user\"}");
        AccountConsultActivity mine = Robolectric.buildActivity(AccountConsultActivity.class,
                route("calvera://biz/question/account/user")).setup().get();
        loopUntil(() -> com.calvera.AppStart.shownTexts(mine).contains("血压偏高怎么办"));
        // Taps the row by its shown title, going through the list's click handling.
        com.calvera.conference.ConferenceScreens.clickText(mine, "血压偏高怎么办");
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(ConsultEditListActivity.class.getName(), intent.getComponent().getClassName());

        ConsultEditListActivity detail = Robolectric.buildActivity(ConsultEditListActivity.class, intent).setup().get();
        // The detail title arrives asynchronously from the question load.
        loopUntil(() -> "血压偏高怎么办".equals(detail.titleView.getText().toString()));
        assertEquals("血压偏高怎么办", detail.titleView.getText().toString());
    }

    @Test
    public void hotQuestionsListAndOpenOne() throws Exception {
        // As on the home tab, the fragment class comes from the route target and is instantiated
        // directly.
        HotQuestionFragment hot = (HotQuestionFragment) ((Class<?>) Router2.route("calvera://biz/question/list/fragment").target.type).newInstance();
        FragmentActivity host = show(hot);
        loopUntil(() -> hot.adapter.getItemCount() == 2);
        // Each row is a HotQuestionItemVM whose title holds the question title as a value to read
        // with getValue.
        assertEquals("血压偏高怎么办", ((HotQuestionItemVM) hot.adapter.getItem(0)).title.getValue());

        // Position 1 is the second hot question, which carries the id question-2.
        new app.question.ui.hot.HotQuestionItemClickListener(hot).onItemClick(hot.adapter, null, 1);
        assertEquals("question-2", shadowOf(host).getNextStartedActivity().getStringExtra("question_id"));
    }
}
