package com.calvera.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;

import com.calvera.AppStart;
import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBRepository;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.knowledge.alliance.ui.activity.TechIdentifyActivity;
import com.calvera.knowledge.alliance.ui.activity.TechIdfRecordListActivity;
import com.calvera.knowledge.alliance.ui.activity.TechListActivity;
import com.calvera.knowledge.market.mvvm.ui.KnowledgeMainFragment;
import com.calvera.knowledge.market.ui.CourseListActivity;
import com.calvera.knowledge.market.ui.KnowLedgePlayActivity;
import com.calvera.knowledge.market.ui.LessonSubFragment;
import com.calvera.knowledge.market.ui.MyLessonActivity;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;
import com.calvera.knowledge.recovery.RecoveryMainActivity;
import com.calvera.knowledge.skill.SkillDetailActivity;
import com.calvera.knowledge.skill.SkillMainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.user.UserSession;
import backend.BackendServer;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;

import java.time.Duration;

/**
 * The knowledge market and its side screens, with their data from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // The app's start sets up the image loader, on a worker thread, before screens show pictures.
        ((BaseApplicationRes) RuntimeEnvironment.getApplication()).initImageLoader();
        for (int i = 0; i < 100 && !ImageLoader.getInstance().isInited(); i++) {
            Thread.sleep(50);
        }
        server = AppStart.serve();
        // The signed-in user lives in preferences that the app caches statically; start from this test's own.
        UserSession.prefs = null;
    }

    @After
    public void stopServer() {
        AppStart.stop(server);
    }

    @Test
    public void marketShowsRepositoriesAndLessonsAndARepositoryOpensItsCourses() {
        Intent intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(), KnowledgeMainFragment.class.getName(), new Bundle());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        KnowledgeMainFragment main = (KnowledgeMainFragment) container.fragment;
        AppStart.loopUntil(() -> main.repositoryFragment.adapter != null && main.repositoryFragment.adapter.getItemCount() > 0
                && main.lessonFragment.adapter != null && main.lessonFragment.adapter.getItemCount() == 2);
        assertEquals("内科课程", ((KBRepository) main.repositoryFragment.adapter.getItem(0)).getName());
        assertEquals(2, main.lessonFragment.adapter.getItemCount());

        new app.knowledge.market.listener.LessonItemClickListener(main.lessonFragment).onItemClick(main.lessonFragment.adapter, null, 0);
        Intent playIntent = shadowOf(container).getNextStartedActivity();
        assertEquals(KnowLedgePlayActivity.class.getName(), playIntent.getComponent().getClassName());
        KnowLedgePlayActivity play = Robolectric.buildActivity(KnowLedgePlayActivity.class, playIntent).setup().get();
        AppStart.loopUntil(() -> play.currentLesson != null);
        assertEquals("kb-lesson-1", play.currentLesson.getId());
        assertNotNull(play.resourceFragment);

        Intent courseIntent = new Intent(container, CourseListActivity.class).putExtra("repositoryId", "kb-repo-1");
        CourseListActivity courses = Robolectric.buildActivity(CourseListActivity.class, courseIntent).setup().get();
        AppStart.loopUntil(() -> courses.listFragment.adapter != null && courses.listFragment.adapter.getItemCount() == 2);
        assertEquals("心电图入门", ((KBLesson) courses.listFragment.adapter.getItem(0)).getBaseInfo().getTitle());
    }

    private static void signIn(String userId) {
        UserQO qo = new UserQO();
        qo.setId(userId);
        qo.setResultType(1);
        PostEngine.retrofitPost("/user/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                UserSession.setSession(RuntimeEnvironment.getApplication(), resultO.getObject(User.class), true);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
        AppStart.loopUntil(() -> UserSession.getCurrentUser(RuntimeEnvironment.getApplication()) != null);
    }

    @Test
    public void skillsListPositionsAndAPositionListsItsLessons() {
        SkillMainActivity skills = Robolectric.buildActivity(SkillMainActivity.class).setup().get();
        AppStart.loopUntil(() -> skills.listFragment.adapter != null && skills.listFragment.adapter.getItemCount() == 2);
        SkillPosition position = (SkillPosition) skills.listFragment.adapter.getItem(0);
        skills.listFragment.onItemClick(0, position);
        Intent detailIntent = shadowOf(skills).getNextStartedActivity();
        assertEquals("skill-1", detailIntent.getStringExtra("skill_id"));
        SkillDetailActivity detail = Robolectric.buildActivity(SkillDetailActivity.class, detailIntent).setup().get();
        AppStart.loopUntil(() -> detail.listFragment.adapter != null && detail.listFragment.adapter.getItemCount() > 0);
        assertEquals("skill-1", detail.listFragment.skillId);
    }

    @Test
    public void recoveryOpensItsRepositoryAndALessonShowsItsResources() {
        RecoveryMainActivity recovery = Robolectric.buildActivity(RecoveryMainActivity.class).setup().get();
        AppStart.loopUntil(() -> recovery.listFragment != null && recovery.listFragment.adapter != null
                && recovery.listFragment.adapter.getItemCount() > 0);
        assertEquals("kb-repo-2", recovery.listFragment.repository1Id);

        KBLesson lesson = (KBLesson) recovery.listFragment.adapter.getItem(1);
        recovery.listFragment.onItemClick(1, lesson);
        Intent detailIntent = shadowOf(recovery).getNextStartedActivity();
        RecoveryDetailActivity detail = Robolectric.buildActivity(RecoveryDetailActivity.class, detailIntent).setup().get();
        AppStart.loopUntil(() -> detail.lesson != null);
        assertEquals(1, detail.firstPageResources.size());
        assertEquals("康复手册", detail.adapter.getItem(0).getTitle());
    }

    @Test
    public void myLessonsShowTheUnpaidOrdersInTheFirstTab() {
        MyLessonActivity mine = Robolectric.buildActivity(MyLessonActivity.class).setup().get();
        LessonSubFragment unpaid = (LessonSubFragment) mine.fragments.get(0);
        // The tab starts its first load half a second after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.loopUntil(() -> unpaid.orders != null);
        assertEquals(1, unpaid.orders.size());
        assertEquals("kb-order-1", unpaid.orders.get(0).getId());
    }

    @Test
    public void techAllianceListsItsLessonsAndAnIdentificationApplyShowsInTheRecords() {
        TechListActivity tech = Robolectric.buildActivity(TechListActivity.class).setup().get();
        AppStart.loopUntil(() -> tech.adapter.getItemCount() == 2);
        assertEquals(2, tech.adapter.getItemCount());

        signIn("doctor-1");
        tech.findViewById(R.id.knowledge_btn_tech_identify).performClick();
        Intent identifyIntent = shadowOf(tech).getNextStartedActivity();
        TechIdentifyActivity identify = Robolectric.buildActivity(TechIdentifyActivity.class, identifyIntent).setup().get();
        identify.companyNameInput.setText("联盟医院");
        identify.findViewById(R.id.knowledge_btn_identify_submit).performClick();
        AppStart.loopUntil(() -> server.store.families.get("allianceAuthApplyRecord") != null);
        assertEquals("联盟医院", server.store.families.get("allianceAuthApplyRecord").get(0).optString("companyName"));

        TechIdfRecordListActivity records = Robolectric.buildActivity(TechIdfRecordListActivity.class).setup().get();
        AppStart.loopUntil(() -> records.adapter.getCount() == 1);
        assertEquals("联盟医院", records.adapter.records.get(0).companyName);
    }
}
