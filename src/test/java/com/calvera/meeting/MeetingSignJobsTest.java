package com.calvera.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.group.R;
import com.calvera.home.ui.HomeActivity;
import com.calvera.meeting.ui.MeetingSignManagerActivity;
import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;
import com.calvera.meeting.ui.MeetingSignQRActivity;
import com.calvera.meeting.ui.MeetingSignRecordActivity;
import com.calvera.meeting.ui.fragment.MeetingSignRecordFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Group meetings: the staff's work list, signing attendees in by their code, the sign manager's
 * entries, the sign records, and one's own sign code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MeetingSignJobsTest {

    private TestBackend server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void tearDown() {
        AppStart.stop(server.server);
    }

    /**
     * 学会工作 > the meeting (its admin) > 扫码签到: the code that the scanner decodes (the attendee's 签到码, his id)
     * signs him in, and 签到记录 lists him.
     */
    @Test
    public void theAdminScansAnAttendeesCodeFromTheWorkListAndTheRecordsListHim() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        for (int page = 0; AppStart.gridItem(home, "学会工作") == null; page++) {
            AppStart.gridPage(home, page);
        }
        AppStart.gridItem(home, "学会工作").performClick();
        Activity work = ConferenceScreens.startShowing(shadowOf(home).getNextStartedActivity(), "心内科年会筹备会");
        ConferenceScreens.clickText(work, "心内科年会筹备会");
        assertEquals("签到成功！", scan(shadowOf(work).getNextStartedActivity(), "doctor-3"));

        Intent records = TestBackend.route("calvera://biz/group/meeting/sign/record").putExtra("meeting_id", "m1");
        MeetingSignRecordActivity list = ConferenceScreens.start(MeetingSignRecordActivity.class, records, a -> true);
        MeetingSignRecordFragment fragment = (MeetingSignRecordFragment) list.getSupportFragmentManager().findFragmentById(R.id.group_detail_container);
        TestBackend.loopUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        // the user scrolls to the newest row
        fragment.mRecyclerView.scrollToPosition(1);
        TestBackend.loopUntil(() -> AppStart.shownTexts(list).contains("张医生"));
        assertTrue(AppStart.shownTexts(list).contains("新乡市中心医院"));
    }

    /**
     * A code that names no account, or an empty one, is refused (签到码无效) and signs nobody in.
     */
    @Test
    public void aCodeOfNoAccountSignsNobodyIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSignManagerScanQRActivity.class)
                .putExtra("meeting_id", "m1").putExtra("sign_url", "/meeting/work/sign_in");
        assertEquals("签到失败！", scan(intent, "nobody"));
        assertEquals("签到失败！", scan(intent, ""));
        assertEquals(1, server.records("meeting/sign_record").size());
        assertEquals(1, server.records("meeting/work").size());
    }

    /**
     * The scan screen of the intent, handed the code as its scanner hands a decoded one: the result it shows.
     */
    private static String scan(Intent intent, String code) throws Exception {
        MeetingSignManagerScanQRActivity scanner = (MeetingSignManagerScanQRActivity) ConferenceScreens.startShowing(intent, "扫码签到");
        scanner.scannerView.resultHandler.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        TestBackend.loopUntil(() -> scanner.resultDialog != null);
        return AppStart.shownTexts(scanner.resultDialog.getWindow().getDecorView()).get(0);
    }

    @Test
    public void signManagerEntriesOpenTheScannerAndTheRecordsWhichListTheSignedIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSignManagerActivity.class);
        intent.putExtra("meeting_data", "{\"id\":\"m1\",\"title\":\"心内科年会筹备会\"}");
        try (ActivityController<MeetingSignManagerActivity> controller = Robolectric.buildActivity(MeetingSignManagerActivity.class, intent).setup()) {
            MeetingSignManagerActivity activity = controller.get();
            assertEquals(2, activity.adapter.getItemCount());
            Application app = RuntimeEnvironment.getApplication();
            new meeting.sign.listener.MeetingSignItemClickListener(activity).onItemClick(activity.adapter, null, 0);
            Intent scan = shadowOf(app).getNextStartedActivity();
            assertEquals(MeetingSignManagerScanQRActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals("/meeting/sign_in", scan.getStringExtra("sign_url"));

            new meeting.sign.listener.MeetingSignItemClickListener(activity).onItemClick(activity.adapter, null, 1);
            Intent records = shadowOf(app).getNextStartedActivity();
            assertEquals("m1", records.getStringExtra("meeting_id"));
            try (ActivityController<MeetingSignRecordActivity> list = Robolectric.buildActivity(MeetingSignRecordActivity.class, records).setup()) {
                MeetingSignRecordFragment fragment = (MeetingSignRecordFragment) list.get().getSupportFragmentManager()
                        .findFragmentById(R.id.group_detail_container);
                TestBackend.loopUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);
                assertEquals(1, fragment.adapter.getItemCount());
            }
        }
    }

    @Test
    public void signCodeShowsTheUsersCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSignQRActivity.class);
        intent.putExtra("meeting_id", "m1");
        try (ActivityController<MeetingSignQRActivity> controller = Robolectric.buildActivity(MeetingSignQRActivity.class, intent).setup()) {
            ImageView code = controller.get().findViewById(R.id.meeting_img_sign_qr);
            assertNotNull(code.getDrawable());
        }
    }
}
