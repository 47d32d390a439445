package com.calvera.conference.ui;

import com.calvera.AppStart;
import static com.calvera.conference.ConferenceScreens.clickText;
import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static com.calvera.conference.ConferenceScreens.shownTexts;
import static com.calvera.conference.ConferenceScreens.start;
import static com.calvera.conference.ConferenceScreens.startShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.AppCore;
import backend.TestBackend;
import retrofit2.Retrofit;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.common.activity.ScoreTypeListSelectorActivity;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.conference.ConferenceScreens;
import com.calvera.conference.R;
import com.calvera.conference.databinding.FragmentConfLiveSignBindingImpl;
import com.calvera.doctor.ui.DoctorOfficeActivity;

/**
 * The conference list, the main tabs and the detail, opened through the app's routes with the
 * conferences of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceBrowseTest {

    private TestBackend server;

    @Before
    public void signIn() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void stopServer() {
        AppStart.stop(server.server);
    }

    @Test
    public void listRouteShowsTheConferencesAndATapOpensTheDetail() throws Exception {
        Activity host = startShowing(route("calvera://biz/conference/list/fragment"), "基层医生继续教育直播课");
        List<String> texts = shownTexts(host);
        assertTrue(texts.contains("心血管疾病诊疗进展学术会议"));
        assertTrue(texts.contains("市医学会"));

        clickText(host, "心血管疾病诊疗进展学术会议");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("conf-1", detail.getStringExtra("conference_id"));
    }

    @Test
    public void mainRoutesShowTheTabsOverTheList() throws Exception {
        Activity main = startShowing(route("calvera://biz/conference/main"), "心血管疾病诊疗进展学术会议");
        assertTrue(shownTexts(main).containsAll(List.of("学术会议", "直播会议", "I类学分：2.0")));

        Activity learning = startShowing(route("calvera://biz/conference/main/conference_learning"), "基层医生继续教育直播课");
        assertTrue(learning instanceof ConferenceLearningMainActivity);
    }

    @Test
    public void detailShowsTheConferenceAndItsButtonsOpenTheirScreens() {
        // a phone's screen, in touch mode, as ConferenceScreens.listFromHome says
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Intent intent = route("calvera://biz/conference/detail?conference_id=conf-1");
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, intent,
                activity -> activity.buttonContainer.getChildCount() == 3 && shownTexts(activity).contains("国际会议中心三楼"));
        assertEquals("心血管疾病诊疗进展学术会议", detail.titleText.getText().toString());
        // the address its share buttons send
        loopUntil(() -> detail.pendingMessage != null);
        assertEquals("http://127.0.0.1:" + server.server.port + "/share/conference/conf-1", detail.pendingMessage);
        assertEquals("立即报名", ((TextView) detail.buttonContainer.getChildAt(0)).getText().toString());
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).containsAll(List.of("市医学会", "2030-01-001")));
        // the files come with their own answer, in the list under the head: swiped to
        loopUntil(() -> detail.studyFileAdapter.getItemCount() == 1);
        detail.recyclerView.scrollToPosition(1);
        loopUntil(() -> shownTexts(detail).contains("心衰诊疗指南解读.pdf"));
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).contains("心衰诊疗指南解读.pdf"));

        ConferenceScreens.tapText(detail, "立即报名");
        Intent apply = shadowOf(detail).getNextStartedActivity();
        assertEquals(SignupInformationActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("conf-1", apply.getStringExtra("conference_id"));

        ConferenceScreens.tapText(detail, "签到二维码");
        Intent code = shadowOf(detail).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), code.getComponent().getClassName());

        ConferenceScreens.tapText(detail, "会议管理");
        Intent manage = shadowOf(detail).getNextStartedActivity();
        assertEquals(AdminPersonnelActivity.class.getName(), manage.getComponent().getClassName());
        assertTrue(manage.getStringExtra("conference_data").contains("conf-1"));
    }

    /**
     * A study file that the server sends without its media is listed under its title.
     */
    @Test
    public void aStudyFileWithoutMediaIsListedUnderItsTitle() {
        server.records("conference/study_file").get(0).remove("media");
        Intent intent = route("calvera://biz/conference/detail?conference_id=conf-1");
        // the head with its conference first, as the detail's own test waits for, then the files under it
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, intent,
                activity -> shownTexts(activity).contains("国际会议中心三楼") && activity.studyFileAdapter.getItemCount() == 1);
        // and each answer in, as each detail answer puts the head's fragment in its place again
        TestBackend.loopUntilAnswered();
        detail.recyclerView.scrollToPosition(1);
        loopUntil(() -> shownTexts(detail).contains("心衰诊疗指南解读"));
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).contains("心衰诊疗指南解读"));
    }

    @Test
    public void liveDetailShowsItsApplicantsAndItsLiveShowsTheCreditNotes() {
        Intent intent = route("calvera://biz/conference/detail?conference_id=conf-2");
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, intent, activity -> shownTexts(activity).contains("线上直播"));
        assertEquals("1", detail.baseInfoFragment.applyNumView.getText().toString());

        AppStart.tap(detail.liveIcon);
        Intent live = shadowOf(detail).getNextStartedActivity();
        ConfLiveVideoActivity video = start(ConfLiveVideoActivity.class, live, activity -> shownTexts(activity).contains("已签到"));
        assertTrue(shownTexts(video).toString(), shownTexts(video).contains("观看直播满60分钟可申报学分"));
        // the sign tab's sample icon, scrolled to, opens the sign sample
        AppStart.scrollToAndTap(((FragmentConfLiveSignBindingImpl) video.signFragment.binding).statusIcon);
        assertEquals(SignSampleActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A live conference whose sign-in is not set up (its detail has no apply info): its live opens and the sign-in
     * timer's first tick leaves the app running.
     */
    @Test
    public void liveWithoutApplyInfoLeavesTheAppRunning() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            server.records("conference").stream().filter(r -> "conf-2".equals(r.optString("id"))).findFirst().get().remove("applyInfo");
            ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, route("calvera://biz/conference/detail?conference_id=conf-2"),
                    activity -> shownTexts(activity).contains("线上直播"));
            AppStart.tap(detail.liveIcon);
            start(ConfLiveVideoActivity.class, shadowOf(detail).getNextStartedActivity(), activity -> shownTexts(activity).contains("已签到"));
            loopUntil(() -> !crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    /**
     * A live conference that has no credit remark: its live opens with its sign tab, which shows the viewer not signed in.
     */
    @Test
    public void liveWithoutCreditRemarkOpens() {
        server.records("conference").stream().filter(r -> "conf-2".equals(r.optString("id"))).findFirst().get().remove("creditRemark");
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, route("calvera://biz/conference/detail?conference_id=conf-2"),
                activity -> shownTexts(activity).contains("线上直播"));
        AppStart.tap(detail.liveIcon);
        ConfLiveVideoActivity video = start(ConfLiveVideoActivity.class, shadowOf(detail).getNextStartedActivity(), activity -> shownTexts(activity).contains("未签到"));
        assertTrue(shownTexts(video).toString(), shownTexts(video).contains("未签到"));
    }

    /**
     * A viewer's watch time whose save fails once, on a network error, is saved on the next second watched: the
     * conference, read again, shows the watch time reached.
     */
    @Test
    public void watchTimeIsSavedAgainAfterAFailedSave() throws Exception {
        JSONObject conf2 = server.records("conference").stream().filter(r -> "conf-2".equals(r.optString("id"))).findFirst().get();
        conf2.put("watchTime", false);
        server.signIn("doctor-2", Doctor.class);
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, route("calvera://biz/conference/detail?conference_id=conf-2"),
                activity -> shownTexts(activity).contains("线上直播"));
        AppStart.tap(detail.liveIcon);
        ConfLiveVideoActivity video = start(ConfLiveVideoActivity.class, shadowOf(detail).getNextStartedActivity(), activity -> shownTexts(activity).contains("未签到"));
        TestBackend.loopUntilAnswered();

        // the seconds watched, as the player's timer counts them, reach the demanded 60
        video.elapsedSeconds = 60;
        offline(() -> video.updateProgress(video.getSavedPosition() + video.elapsedSeconds));
        conf2.put("watchTime", true);
        video.elapsedSeconds++;
        video.updateProgress(video.getSavedPosition() + video.elapsedSeconds);
        loopUntil(() -> shadowOf(video.timeStatusImage.getDrawable()).getCreatedFromResId() == R.drawable.conf_ic_learning_state_eligible);
        assertEquals(R.drawable.conf_ic_learning_state_eligible, shadowOf(video.timeStatusImage.getDrawable()).getCreatedFromResId());
    }

    /**
     * The live's conference read again fails, on a network error: the live's page shows again.
     */
    @Test
    public void liveShowsAgainWhenItsConferenceCannotBeReadAgain() {
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, route("calvera://biz/conference/detail?conference_id=conf-2"),
                activity -> shownTexts(activity).contains("线上直播"));
        AppStart.tap(detail.liveIcon);
        ConfLiveVideoActivity video = start(ConfLiveVideoActivity.class, shadowOf(detail).getNextStartedActivity(), activity -> shownTexts(activity).contains("未签到"));
        TestBackend.loopUntilAnswered();

        offline(video::fetchConferenceDetail);
        assertEquals(View.VISIBLE, video.contentView.getVisibility());
    }

    /**
     * Runs the action with the app's requests failing as on a network error (sent to a port that nothing listens
     * on) until they are answered.
     */
    private static void offline(Runnable action) {
        AppCore core = AppCore.getInstance();
        Retrofit online = core.retrofitLive.getValue();
        core.retrofitLive.setValue(core.dataEngine.buildRetrofit("http://127.0.0.1:1/"));
        try {
            action.run();
            TestBackend.loopUntilAnswered();
        } finally {
            core.retrofitLive.setValue(online);
        }
    }

    @Test
    public void scoreFilterListsTheServedScoreTypes() throws Exception {
        Activity main = startShowing(route("calvera://biz/conference/main"), "心血管疾病诊疗进展学术会议");
        assertTrue(shownTexts(main).contains("学分"));
        clickText(main, "学分");
        Intent filter = shadowOf(main).getNextStartedActivity();
        Activity types = start(ScoreTypeListSelectorActivity.class, filter, activity -> shownTexts(activity).contains("II类学分"));
        assertTrue(shownTexts(types).toString(), shownTexts(types).containsAll(List.of("全部类型", "I类学分", "II类学分")));
    }

    /**
     * From the app's start, the home grid's 会议签到: the list's filters 科室, 学分 and 状态 share one row; 科室, tapped where it
     * shows, opens the office picker, whose parent column's 外科, tapped where it shows, lists its offices, and the office
     * picked and confirmed is the list's filter: the list holds that office's conference only (骨科's, then 心内科's).
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void listFiltersShareOneRowAndTheOfficeFilterTakesThePickedOffice() throws Exception {
        Activity list = ConferenceScreens.listFromHome(server, "doctor-1", "心血管疾病诊疗进展学术会议");
        int[] office = new int[2], score = new int[2], state = new int[2];
        ConferenceScreens.find(list.getWindow().getDecorView(), "科室").getLocationInWindow(office);
        ConferenceScreens.find(list.getWindow().getDecorView(), "学分").getLocationInWindow(score);
        ConferenceScreens.find(list.getWindow().getDecorView(), "状态").getLocationInWindow(state);
        assertTrue(office[1] == score[1] && score[1] == state[1] && office[0] < score[0] && score[0] < state[0]);

        // each office picked (its filter, tapped where it shows: 科室, then the office picked before) lists its own conference
        List<String> titles = List.of("心血管疾病诊疗进展学术会议", "基层医生继续教育直播课", "基层医院骨干医师培训会");
        String filter = "科室";
        for (String[] pick : new String[][]{{"外科", "骨科", titles.get(2)}, {"内科", "心内科", titles.get(0)}}) {
            ConferenceScreens.tapText(list, filter);
            Intent opened = AppStart.started(DoctorOfficeActivity.class);
            DoctorOfficeActivity picker = start(DoctorOfficeActivity.class, opened, a -> shownTexts(a).contains(pick[0]));
            // the parent office's name takes its row of the parent column
            assertTrue(ConferenceScreens.find(picker.getWindow().getDecorView(), pick[0]).getWidth() > picker.parentListView.getWidth() / 2);
            ConferenceScreens.tapRow(picker.getWindow().getDecorView(), pick[0]);
            ConferenceScreens.tapRow(picker.getWindow().getDecorView(), pick[1]);
            ConferenceScreens.tapText(picker, "确定");
            shadowOf(list).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            loopUntil(() -> shownTexts(list).stream().filter(titles::contains).toList().equals(List.of(pick[2])));
            assertEquals(List.of(pick[2]), shownTexts(list).stream().filter(titles::contains).toList());
            filter = pick[1];
        }
    }

    /**
     * From the app's start, 会议签到's 状态: 报名未开始 lists the conferences whose 报名 opens in 2030, 报名进行中 the one whose
     * 报名 is open by the server's clock.
     */
    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void statusFilterListsTheConferencesInThatState() throws Exception {
        Activity list = ConferenceScreens.listFromHome(server, "doctor-1", "心血管疾病诊疗进展学术会议");
        String shown = "状态";
        for (String[] state : new String[][]{{"报名未开始", "心血管疾病诊疗进展学术会议", "基层医院骨干医师培训会"},
                {"报名进行中", "基层医院骨干医师培训会", "心血管疾病诊疗进展学术会议"}}) {
            ConferenceScreens.tapText(list, shown);
            Intent opened = AppStart.started(TextListSelectorActivity.class);
            TextListSelectorActivity picker = start(TextListSelectorActivity.class, opened, a -> shownTexts(a).contains(state[0]));
            ConferenceScreens.tapRow(picker.getWindow().getDecorView(), state[0]);
            ConferenceScreens.tapText(picker, "确定");
            shadowOf(list).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            loopUntil(() -> shownTexts(list).contains(state[1]) && !shownTexts(list).contains(state[2]));
            assertTrue(shownTexts(list).toString(), shownTexts(list).contains(state[1]) && !shownTexts(list).contains(state[2]));
            shown = state[0];
        }
    }

    @Test
    public void detailOfAConferenceTheServerDoesNotHaveCloses() {
        Intent intent = route("calvera://biz/conference/detail?conference_id=conf-gone");
        ConferenceDetailActivity detail = start(ConferenceDetailActivity.class, intent, Activity::isFinishing);
        assertTrue(detail.isFinishing());
        assertEquals("该会议已不存在!", ShadowToast.getTextOfLatestToast());
    }
}
