/*
 * Robolectric tests drive the knowledge screens end to end against a backend created fresh before
 * each test and stopped after it. Each test builds a screen, waits with TestBackend.loopUntil for
 * its asynchronous loads to fill an adapter or field, and then checks the loaded data, the intents
 * it started, or the records the backend received. The only state the tests share is the `server`
 * field. They treat the lists from server.records as live: a test edits them to change later
 * responses, or watches them grow as requests arrive. Several screens delay their first load, so
 * tests idle the main looper past that delay before waiting.
 */
package com.calvera.knowledge;

import com.calvera.AppStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.conference.ConferenceScreens;
import com.calvera.knowledge.alliance.ui.activity.TechIdentifyActivity;
import com.calvera.knowledge.alliance.ui.activity.TechIdfRecordListActivity;
import com.calvera.knowledge.alliance.ui.activity.TechListActivity;
import com.calvera.knowledge.market.mvvm.ui.KnowledgeMainFragment;
import com.calvera.knowledge.market.ui.CourseExamActivity;
import com.calvera.knowledge.market.ui.CourseListActivity;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.LessonSubFragment;
import com.calvera.knowledge.market.ui.MyLessonActivity;
import com.calvera.knowledge.market.ui.SearchLessonResourceActivity;
import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;
import com.calvera.knowledge.R;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;
import com.calvera.knowledge.recovery.RecoveryMainActivity;
import com.calvera.knowledge.recovery.RecoveryResourceActivity;
import com.calvera.knowledge.skill.SkillDetailActivity;
import com.calvera.knowledge.skill.SkillMainActivity;

import app.core.base.util.json.JsonUtils;
import backend.TestBackend;

import org.json.JSONObject;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.calvera.baselibrary.model.user.entity.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The knowledge market and its side screens, with their data from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {

    /**
     * Replaced before every test, so records one test edits (such as a removed file size) never
     * reach the next.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = TestBackend.withImageLoader();
    }

    @After
    public void stop() {
        // The inner server is stopped after each test so that the next test's start can create its
        // own.
        AppStart.stop(server.server);
    }

    @Test
    public void marketShowsRepositoriesAndLessonsAndARepositoryOpensItsCourses() throws Exception {
        // The market is a fragment hosted by ContainerActivity, named by its class; the empty
        // Bundle gives it no arguments.
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), KnowledgeMainFragment.class.getName(), new Bundle());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        KnowledgeMainFragment main = (KnowledgeMainFragment) container.fragment;
        // The repository list and the lesson list load independently, so the wait covers both;
        // each adapter stays null until its fragment sets it up, and the seeded data holds exactly
        // two lessons.
        TestBackend.loopUntil(() -> main.repositoryFragment.adapter != null && main.repositoryFragment.adapter.getItemCount() > 0
                && main.lessonFragment.adapter != null && main.lessonFragment.adapter.getItemCount() == 2);
        assertEquals("内科课程", ((KBRepository) main.repositoryFragment.adapter.getItem(0)).getName());
        assertEquals(2, main.lessonFragment.adapter.getItemCount());

        // The listener is called directly with a null view and position 0, so no row has to be
        // laid out to click the first lesson.
        new app.knowledge.market.listener.LessonItemClickListener(main.lessonFragment).onItemClick(main.lessonFragment.adapter, null, 0);
        // getNextStartedActivity takes the intent off the queue, so later checks on this container
        // see only activities started after this one.
        Intent playIntent = shadowOf(container).getNextStartedActivity();
        assertEquals(KnowLedgePlayActivity.class.getName(), playIntent.getComponent().getClassName());
        KnowLedgePlayActivity play = Robolectric.buildActivity(KnowLedgePlayActivity.class, playIntent).setup().get();
        // currentLesson is set only once the lesson fetch returns, which is why the test waits for
        // it before reading the id.
        TestBackend.loopUntil(() -> play.currentLesson != null);
        assertEquals("kb-lesson-1", play.currentLesson.getId());
        assertNotNull(play.resourceFragment);

        // buying the lesson: the confirm posts its order for the signed-in user
        server.signIn("doctor-1", User.class);
        // The sign-in has to come before the purchase so that the posted order carries doctor-1 as
        // its user.
        play.purchase(play.currentLesson);
        play.purchaseDialog.getContentView().findViewById(R.id.tv_lesson_confirm).performClick();
        // The list is read once, and the wait depends on it growing as the backend records the new
        // order. Two orders are seeded, so size 3 puts the new order at index 2.
        List<JSONObject> orders = server.records("knowledge/sale_order");
        TestBackend.loopUntil(() -> orders.size() == 3);
        assertEquals("kb-lesson-1", orders.get(2).optString("lessonId"));
        assertEquals("doctor-1", orders.get(2).optString("userId"));
        // the order comes back with the lesson's price: its payment goes to the channel, and stays unpaid
        TestBackend.loopUntil(() -> shadowOf(play).peekNextStartedActivity() != null);
        NativePayActivityTest.fetchPayRules();
        // ¥20.0 is the lesson's price, which the pay screen is expected to show as the amount.
        NativePayActivityTest.payUnpaid(shadowOf(play).getNextStartedActivity(), "¥20.0");
        // 我的课程's first tab lists it unpaid, after the one seeded
        MyLessonActivity mine = Robolectric.buildActivity(MyLessonActivity.class,
                TestBackend.route("calvera://biz/knowledge/account?knowledge_type=market")).setup().get();
        // Tab 0 of 我的课程 is the unpaid tab; the activity was opened through the account route with
        // knowledge_type=market.
        LessonSubFragment unpaid = (LessonSubFragment) mine.fragments.get(0);
        // The tab starts its first load half a second after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // orders stays null until the tab's first load completes, so a non-null value means the
        // response has been applied.
        TestBackend.loopUntil(() -> unpaid.orders != null);
        // Two unpaid orders: the seeded kb-order-1 comes first and the order just posted comes
        // second.
        assertEquals(2, unpaid.orders.size());
        assertEquals("kb-order-1", unpaid.orders.get(0).getId());
        // Passing a null convertView and a throwaway FrameLayout parent builds row 1 directly,
        // without laying out the list.
        View row = unpaid.adapter.getView(1, null, new FrameLayout(mine));
        assertEquals("心电图入门", ((TextView) row.findViewById(R.id.tvItemTitle)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.toPay).getVisibility());

        // The course list is opened directly with repositoryId kb-repo-1 instead of through a tap
        // on the repository.
        Intent courseIntent = new Intent(container, CourseListActivity.class).putExtra("repositoryId", "kb-repo-1");
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, courseIntent).setup().get();
        TestBackend.loopUntil(() -> courses.listFragment.adapter != null && courses.listFragment.adapter.getItemCount() == 2);
        assertEquals("心电图入门", ((KBLesson) courses.listFragment.adapter.getItem(0)).getBaseInfo().getTitle());
        // the paid lesson's row offers its purchase (the free one none), and the tap shows it
        TestBackend.loopUntil(() -> ConferenceScreens.shownTexts(courses).contains("心电图入门"));
        // Counting the shown texts equal to 购买 proves that exactly one row offers a purchase: the
        // paid lesson, and not the free one.
        assertEquals(1, java.util.Collections.frequency(ConferenceScreens.shownTexts(courses), "购买"));
        ConferenceScreens.clickText(courses, "购买");
        // The dialog belongs to the list fragment, so it is the fragment's purchaseDialog that
        // must be showing.
        assertTrue(courses.listFragment.purchaseDialog.isShowing());
    }

    @Test
    public void skillsListPositionsAndAPositionListsItsLessons() {
        SkillMainActivity skills = Robolectric.buildActivity(SkillMainActivity.class).setup().get();
        // The seeded data holds two skill positions; the wait ends only once both are in the
        // adapter.
        TestBackend.loopUntil(() -> skills.listFragment.adapter != null && skills.listFragment.adapter.getItemCount() == 2);
        SkillPosition position = (SkillPosition) skills.listFragment.adapter.getItem(0);
        // The fragment's onItemClick is called with the position and its item, in place of a tap
        // on a row.
        skills.listFragment.onItemClick(0, position);
        Intent detailIntent = shadowOf(skills).getNextStartedActivity();
        assertEquals("skill-1", detailIntent.getStringExtra("skill_id"));
        SkillDetailActivity detail = Robolectric.buildActivity(SkillDetailActivity.class, detailIntent).setup().get();
        TestBackend.loopUntil(() -> detail.listFragment.adapter != null && detail.listFragment.adapter.getItemCount() > 0);
        // The detail's list fragment takes skillId from the skill_id extra checked above.
        assertEquals("skill-1", detail.listFragment.skillId);
    }

    @Test
    public void recoveryOpensItsRepositoryAndALessonShowsItsResources() {
        RecoveryMainActivity recovery = Robolectric.buildActivity(RecoveryMainActivity.class).setup().get();
        // listFragment itself can still be null just after setup, so it is checked before its
        // adapter.
        TestBackend.loopUntil(() -> recovery.listFragment != null && recovery.listFragment.adapter != null
                && recovery.listFragment.adapter.getItemCount() > 0);
        // The recovery screen resolves its repository to kb-repo-2 from the loaded data.
        assertEquals("kb-repo-2", recovery.listFragment.repository1Id);

        // The item at position 1 is the lesson whose detail the rest of the test opens.
        KBLesson lesson = (KBLesson) recovery.listFragment.adapter.getItem(1);
        recovery.listFragment.onItemClick(1, lesson);
        Intent detailIntent = shadowOf(recovery).getNextStartedActivity();
        RecoveryDetailActivity detail = Robolectric.buildActivity(RecoveryDetailActivity.class, detailIntent).setup().get();
        // lesson is set once the detail fetch returns; by then the first page of resources has
        // been filled.
        TestBackend.loopUntil(() -> detail.lesson != null);
        assertEquals(2, detail.firstPageResources.size());
        assertEquals("康复手册", detail.adapter.getItem(0).getTitle());
    }

    @Test
    public void aRecoveryVideoPlaysWithItsIntroInTheResourceScreen() {
        // The detail is opened directly with the lessonId extra, skipping the recovery list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecoveryDetailActivity.class).putExtra("lessonId", "kb-lesson-2");
        RecoveryDetailActivity detail = Robolectric.buildActivity(RecoveryDetailActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> detail.firstPageResources.size() == 2);
        // the lesson is free: its video opens whole, not as a preview
        detail.listView.getRefreshableView().performItemClick(null, 1, 1);
        Intent play = shadowOf(detail).getNextStartedActivity();
        // The intent carries the resource's url and id; the resource screen below is built from
        // this same intent.
        assertEquals("media", play.getStringExtra("resource_url"));
        assertEquals("kb-res-4", play.getStringExtra("resource_id"));

        RecoveryResourceActivity resource = Robolectric.buildActivity(RecoveryResourceActivity.class, play).setup().get();
        // resourceFile is set after the resource screen loads the file by its id.
        TestBackend.loopUntil(() -> resource.resourceFile != null);
        assertEquals("康复操视频", resource.resourceFile.getTitle());
        // The web layout and its info web view are both visible, which is how the intro shows
        // beside the video.
        assertEquals(View.VISIBLE, resource.webLayout.getVisibility());
        assertEquals(View.VISIBLE, resource.infoWebView.getVisibility());
    }

    /** A recovery lesson's file that comes without its size is listed as 0B. */
    @Test
    public void aRecoveryFileWithoutItsSizeIsListedAsNoBytes() throws Exception {
        // Editing the backend's lesson records before the screen is built changes what the
        // screen's later request returns.
        for (JSONObject lesson : server.records("knowledge/lesson")) {
            if ("kb-lesson-2".equals(lesson.optString("id"))) {
                // Only the first resource of kb-lesson-2 loses the size key in its storageInfoMap.
                lesson.getJSONArray("resources").getJSONObject(0).getJSONObject("storageInfoMap").remove("size");
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecoveryDetailActivity.class).putExtra("lessonId", "kb-lesson-2");
        RecoveryDetailActivity detail = Robolectric.buildActivity(RecoveryDetailActivity.class, intent).setup().get();
        // The wait ends once a row holding the size text has been laid out in the list.
        TestBackend.loopUntil(() -> detail.listView.getRefreshableView().findViewById(R.id.tv_resource_size) != null);
        assertEquals("文件大小: 0B", ((TextView) detail.listView.getRefreshableView().findViewById(R.id.tv_resource_size)).getText().toString());
    }

    @Test
    public void myLessonsShowTheUnpaidOrdersInTheFirstTab() throws Exception {
        // The sign-in comes first so that the unpaid tab asks for doctor-1's orders.
        server.signIn("doctor-1", User.class);
        MyLessonActivity mine = Robolectric.buildActivity(MyLessonActivity.class).setup().get();
        LessonSubFragment unpaid = (LessonSubFragment) mine.fragments.get(0);
        // The tab starts its first load half a second after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.loopUntil(() -> unpaid.orders != null);
        // Without the purchase of the first test, only the single seeded order is unpaid.
        assertEquals(1, unpaid.orders.size());
        assertEquals("kb-order-1", unpaid.orders.get(0).getId());

        NativePayActivityTest.fetchPayRules();
        // Clicking toPay on a freshly built row starts payment for order 0.
        unpaid.adapter.getView(0, null, new FrameLayout(mine)).findViewById(R.id.toPay).performClick();
        // A one-element array lets the lambda store the intent, because a lambda can only capture
        // effectively final locals.
        Intent[] pay = new Intent[1];
        // The assignment inside the condition keeps the first started intent as soon as one
        // appears.
        TestBackend.loopUntil(() -> (pay[0] = shadowOf(mine).getNextStartedActivity()) != null);
        NativePayActivityTest.payUnpaid(pay[0], "¥20.0");
    }

    @Test
    public void myLessonsShowAPaidLessonUntilItsEndWithNothingToPay() {
        MyLessonActivity mine = Robolectric.buildActivity(MyLessonActivity.class).setup().get();
        // Tab 1 holds the paid orders; switching the pager to it starts that tab's delayed first
        // load.
        LessonSubFragment paid = (LessonSubFragment) mine.fragments.get(1);
        mine.viewPager.setCurrentItem(1);
        // Idling for one second passes the half-second delay before the paid tab loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.loopUntil(() -> paid.orders != null);
        assertEquals("kb-order-2", paid.orders.get(0).getId());
        View row = paid.adapter.getView(0, null, new FrameLayout(mine));
        assertEquals("术后康复", ((TextView) row.findViewById(R.id.tvItemTitle)).getText().toString());
        // For a paid lesson, the time field shows the date its access ends.
        assertEquals("2030-12-31", ((TextView) row.findViewById(R.id.tvItmeCreatTime)).getText().toString());
        // A paid order hides toPay entirely, since there is nothing to pay.
        assertEquals(View.GONE, row.findViewById(R.id.toPay).getVisibility());
    }

    @Test
    public void aFreeLessonsPlayListsItsResourcesAndItsTestShowsTheQuestions() throws Exception {
        // kb-lesson-2 is the free lesson used by the recovery tests as well.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowLedgePlayActivity.class).putExtra("lessonId", "kb-lesson-2");
        KnowLedgePlayActivity play = Robolectric.buildActivity(KnowLedgePlayActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> play.resourceFragment != null && play.resourceFragment.adapter != null
                && play.resourceFragment.adapter.getItemCount() > 0);
        // The titles are collected so that a failing assertion prints every title that was found.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < play.resourceFragment.adapter.getItemCount(); i++) {
            titles.add(((KBResource) play.resourceFragment.adapter.getItem(i)).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("康复操视频"));

        // the lesson's test, as the 题库 tab of the lesson's resources opens it
        Intent resources = new Intent(play, SearchLessonResourceActivity.class).putExtra("kbLesson_data", JsonUtils.toJson(play.currentLesson));
        SearchLessonResourceActivity search = Robolectric.buildActivity(SearchLessonResourceActivity.class, resources).setup().get();
        // Selecting page 2, the 题库 tab, starts that fragment's load.
        search.viewPager.setCurrentItem(2);
        KBResourceListFragment tests = search.fragments.get(2);
        TestBackend.loopUntil(() -> tests.adapter != null && tests.adapter.getItemCount() == 1);
        tests.onItemClick(0, (KBResource) tests.adapter.getItem(0));
        Intent examIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseExamActivity.class.getName(), examIntent.getComponent().getClassName());
        CourseExamActivity exam = Robolectric.buildActivity(CourseExamActivity.class, examIntent).setup().get();
        TestBackend.loopUntil(() -> exam.viewPager.getAdapter() != null);
        // Both the pager and the navigation group hold one entry for each of the test's two
        // questions.
        assertEquals(2, exam.viewPager.getAdapter().getCount());
        assertEquals(2, exam.navGroup.getChildCount());
    }

    @Test
    public void aTestWhoseQuestionsAreAllOfAnotherTypeOpensWithNoPages() throws Exception {
        // The first questionnaire preview record is edited in place, so the exam's request returns
        // the edited questions.
        JSONObject questionnaire = server.records("knowledge/questionnaire/preview").get(0);
        // Both question type codes are rewritten to the same other code, so no question keeps its
        // own type and the exam should build no pages.
        questionnaire.put("questionsSnapshotJSON", questionnaire.getString("questionsSnapshotJSON")
                .replace("10_single_select_a1", "150_picture").replace("30_muti_select_x", "150_picture"));
        KBResource resource = new KBResource();
        resource.setId("kb-questionnaire-1");
        resource.setResourceType("questionnaire");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseExamActivity.class).putExtra("RESOURCE", JsonUtils.toJson(resource));
        // a failing callback on the main thread ends up here (RxJava hands it on), as it would end the app
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is kept so the finally block can restore it, and later tests run
        // with the usual handler.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            CourseExamActivity exam = Robolectric.buildActivity(CourseExamActivity.class, intent).setup().get();
            TestBackend.loopUntil(() -> exam.viewPager.getAdapter() != null);
            // A full idle runs every remaining main-thread callback, so any failure among them
            // reaches the recording handler before the count is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, exam.viewPager.getAdapter().getCount());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // The check comes after the handler is restored; an empty list means no callback failed.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aTestAnsweredWithinTheSecondShowsNoLoadingDialogAfterIt() {
        KBResource resource = new KBResource();
        resource.setId("kb-questionnaire-1");
        resource.setResourceType("questionnaire");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseExamActivity.class).putExtra("RESOURCE", JsonUtils.toJson(resource));
        CourseExamActivity exam = Robolectric.buildActivity(CourseExamActivity.class, intent).setup().get();
        TestBackend.loopUntil(() -> exam.viewPager.getAdapter() != null);
        // Two seconds of idling runs past the one-second mark, so a dialog scheduled to appear
        // late would be showing by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loading dialog either was never created or has been hidden again.
        assertTrue(exam.loadingDialog == null || !exam.loadingDialog.isShowing());
    }

    @Test
    public void aTestLeftWithinTheSecondShowsNoLoadingDialogAfterIt() {
        KBResource resource = new KBResource();
        resource.setId("kb-questionnaire-1");
        resource.setResourceType("questionnaire");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseExamActivity.class).putExtra("RESOURCE", JsonUtils.toJson(resource));
        // left before its questions come: the stand-in answers once the test lets go of its records
        synchronized (server.server.store) {
            Robolectric.buildActivity(CourseExamActivity.class, intent).setup().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // A null latest dialog means that no dialog was shown at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void techAllianceListsItsLessonsAndAnIdentificationApplyShowsInTheRecords() throws Exception {
        TechListActivity tech = Robolectric.buildActivity(TechListActivity.class).setup().get();
        // The wait ends once the seeded data has put its two lessons in the adapter.
        TestBackend.loopUntil(() -> tech.adapter.getItemCount() == 2);
        assertEquals(2, tech.adapter.getItemCount());

        // The sign-in has to come before the identification screen opens, so the apply is posted
        // for doctor-1.
        server.signIn("doctor-1", User.class);
        tech.findViewById(R.id.knowledge_btn_tech_identify).performClick();
        Intent identifyIntent = shadowOf(tech).getNextStartedActivity();
        TechIdentifyActivity identify = Robolectric.buildActivity(TechIdentifyActivity.class, identifyIntent).setup().get();
        identify.companyNameInput.setText("联盟医院");
        identify.findViewById(R.id.knowledge_btn_identify_submit).performClick();
        // records may return null before anything has been posted, so the check for null comes
        // before the check for empty.
        TestBackend.loopUntil(() -> server.records("allianceAuthApplyRecord") != null && !server.records("allianceAuthApplyRecord").isEmpty());
        assertEquals("联盟医院", server.records("allianceAuthApplyRecord").get(0).optString("companyName"));

        // The record list is a separate screen, which loads the apply that was just stored.
        TechIdfRecordListActivity records = Robolectric.buildActivity(TechIdfRecordListActivity.class).setup().get();
        TestBackend.loopUntil(() -> records.adapter.getCount() == 1);
        assertEquals("联盟医院", records.adapter.records.get(0).companyName);
    }
}
