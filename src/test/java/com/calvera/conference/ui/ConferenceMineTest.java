/*
 * Robolectric tests of the conference account screens against a TestBackend: the user's approved
 * conferences, sponsor orders, a conference's study files and the media player. Each test gets a
 * fresh backend signed in as doctor-1 in signIn, and stopServer stops it afterwards. Screens are
 * started from a route or an explicit Intent, and the tests then assert on shown texts, adapter
 * counts, the Intent recorded as started, or the latest toast. Some tests edit the backend's
 * records before starting a screen, because the screen reads its data when it loads.
 */
package com.calvera.conference.ui;

import com.calvera.AppStart;
import static com.calvera.conference.ConferenceScreens.clickText;
import static backend.TestBackend.route;
import static com.calvera.conference.ConferenceScreens.shownTexts;
import static com.calvera.conference.ConferenceScreens.start;
import static com.calvera.conference.ConferenceScreens.startShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * The user's own conferences (the account route), sponsorships and a conference's study data.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceMineTest {

    /**
     * Backend for the current test, created in signIn and stopped in stopServer; its records lists
     * are edited in place by some tests to shape what the screens load.
     */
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
    public void myConferencesListTheApprovedApplicationsAndOpenTheDetail() throws Exception {
        // The account route opens the user's conference list; the title passed in is the text the
        // list is expected to show for the approved application.
        Activity mine = startShowing(route("calvera://biz/conference/account/doctor"), "基层医生继续教育直播课");
        assertTrue(mine instanceof MyConferenceActivity);
        assertTrue(shownTexts(mine).toString(), shownTexts(mine).contains("省卫生培训中心"));

        clickText(mine, "基层医生继续教育直播课");
        // getNextStartedActivity only reads the Intent Robolectric recorded, so the detail screen
        // itself is never created here.
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(ConferenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row carries the id of the conference behind the approved application, conf-2, not
        // the application's own id.
        assertEquals("conf-2", detail.getStringExtra("conference_id"));
    }

    @Test
    public void myConferencesShowAnAfternoonTimeAsSuch() throws Exception {
        // the conference of doctor-1's approved application was created at 15:30
        for (JSONObject apply : server.records("conference/apply")) {
            // Only the record with id conf-apply-3 is changed, and its nested
            // conference.baseInfo.createDate is set in place before the screen starts, so the list
            // loads the new time.
            if ("conf-apply-3".equals(apply.optString("id"))) {
                apply.getJSONObject("conference").getJSONObject("baseInfo").put("createDate", "2030-03-05 15:30:00");
            }
        }
        Activity mine = startShowing(route("calvera://biz/conference/account/doctor"), "基层医生继续教育直播课");
        // From "2030-03-05 15:30:00" the list is expected to show month-day and 24-hour time, so
        // 15:30 stays 15:30 rather than becoming 03:30.
        assertTrue(shownTexts(mine).toString(), shownTexts(mine).contains("03-05 15:30"));
    }

    @Test
    public void mySponsorsListTheSponsorOrders() {
        MySponsorActivity activity = start(MySponsorActivity.class, new Intent(RuntimeEnvironment.getApplication(), MySponsorActivity.class),
                a -> shownTexts(a).contains("基层医生继续教育直播课"));
        // The predicate waits until the sponsored conference's title is bound; the backend holds
        // exactly one sponsor order for doctor-1.
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void studyDataListsTheConferenceFiles() {
        StudyDataDetailActivity activity = start(StudyDataDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyDataDetailActivity.class).putExtra("conference_id", "conf-1"),
                a -> shownTexts(a).contains("心衰诊疗指南解读.pdf"));
        // conf-1 has a single study file, so the file adapter holds one row.
        assertEquals(1, activity.fileAdapter.getItemCount());
    }

    /**
     * A file that the server sends without its media: its 下载 tapped leaves it listed, and the app running.
     */
    @Test
    public void studyDataFileWithoutMediaTappedToDownloadStaysListed() {
        // Dropping media from the first study_file record before the screen loads gives a file
        // entry with no media.
        server.records("conference/study_file").get(0).remove("media");
        StudyDataDetailActivity activity = start(StudyDataDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyDataDetailActivity.class).putExtra("conference_id", "conf-1"),
                a -> shownTexts(a).contains("心衰诊疗指南解读"));
        // The tap goes to the download view of the one listed file; the check after it only asks
        // that the file's title is still shown.
        AppStart.tap(activity.findViewById(com.calvera.conference.R.id.conf_img_resource_download));
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("心衰诊疗指南解读"));
    }

    @Test
    public void playNeedsAMediaAddressThenPlaysIt() {
        // With no media_url extra, the player is expected to finish at once and toast that the
        // address is unknown.
        PlayActivity missing = start(PlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class), a -> true);
        assertTrue(missing.isFinishing());
        assertEquals("播放地址未知!", ShadowToast.getTextOfLatestToast());

        PlayActivity activity = start(PlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("media_url", "http://127.0.0.1:" + server.server.port + "/files/lecture.mp4"), a -> true);
        assertTrue(!activity.isFinishing());
        // getCurrentSource reads back the address the player was given, which must equal the extra
        // exactly.
        assertEquals("http://127.0.0.1:" + server.server.port + "/files/lecture.mp4", PlayActivity.getCurrentSource(activity));
    }
}
