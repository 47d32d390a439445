package com.calvera.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import org.robolectric.android.controller.ActivityController;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.conference.ConferenceScreens;
import com.calvera.group.R;
import com.calvera.group.ui.GroupActivity;
import com.calvera.group.ui.GroupMainActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.meeting.ui.MeetingSignManagerActivity;
import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;
import com.calvera.meeting.ui.MeetingSignQRActivity;
import com.calvera.meeting.ui.MeetingSignRecordActivity;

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
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    @After
    public void tearDown() {
        AppStart.stop(server.server);
    }

    /**
     * 学会工作 > the meeting (its admin) > 扫码签到: the code that the scanner decodes (the attendee's 签到码, his id)
     * signs him in; once the result closes, the next code signs in the next one, and 签到记录 lists them.
     */
    @Test
    public void theAdminScansAttendeesCodesFromTheWorkListAndTheRecordsListThem() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        for (int page = 0; AppStart.gridItem(home, "学会工作") == null; page++) {
            AppStart.gridPage(home, page);
        }
        AppStart.gridItem(home, "学会工作").performClick();
        Activity work = ConferenceScreens.startShowing(shadowOf(home).getNextStartedActivity(), "心内科年会筹备会");
        // 工作台 sets no right title: its title bar shows no right control
        assertFalse(work.findViewById(com.calvera.baseresource.R.id.base_fl_title_right).isShown());
        ConferenceScreens.clickText(work, "心内科年会筹备会");
        MeetingSignManagerScanQRActivity scanner = (MeetingSignManagerScanQRActivity) ConferenceScreens
                .startShowing(shadowOf(work).getNextStartedActivity(), "扫码签到");
        assertEquals("签到成功！", scan(scanner, "doctor-3"));
        TestBackend.loopUntil(() -> !scanner.resultDialog.isShowing());
        assertEquals("签到成功！", scan(scanner, "doctor-10"));

        Intent records = TestBackend.route("calvera://biz/group/meeting/sign/record").putExtra("meeting_id", "m1");
        MeetingSignRecordActivity list = ConferenceScreens.start(MeetingSignRecordActivity.class, records, a -> true);
        TestBackend.loopUntil(() -> AppStart.shownTexts(list).contains("陈医生"));
        assertTrue(AppStart.shownTexts(list).containsAll(Arrays.asList("李医生", "张医生", "陈医生", "新乡县人民医院")));
    }

    /**
     * A code that names no account, or an empty one, is refused (签到码无效) and signs nobody in, from 学会工作's
     * scanner and a group's sign manager's.
     */
    @Test
    public void aCodeOfNoAccountSignsNobodyIn() throws Exception {
        for (String url : new String[]{"/meeting/work/sign_in", "/meeting/sign_in"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingSignManagerScanQRActivity.class)
                    .putExtra("meeting_id", "m1").putExtra("sign_url", url);
            MeetingSignManagerScanQRActivity scanner = (MeetingSignManagerScanQRActivity) ConferenceScreens.startShowing(intent, "扫码签到");
            assertEquals("签到失败！", scan(scanner, "nobody"));
            TestBackend.loopUntil(() -> !scanner.resultDialog.isShowing());
            assertEquals("签到失败！", scan(scanner, ""));
        }
        assertEquals(1, server.records("meeting/sign_record").size());
        assertEquals(1, server.records("meeting/work").size());
        assertEquals(1, server.records("meeting").size());
    }

    /**
     * The scan screen handed the code as its scanner hands a decoded one, which its camera's preview shows (and
     * stops at the hit): the result it shows.
     */
    private static String scan(MeetingSignManagerScanQRActivity scanner, String code) {
        Dialog shown = scanner.resultDialog;
        TestBackend.loopUntil(() -> scanner.scannerView.getChildCount() > 1);
        SurfaceView preview = (SurfaceView) scanner.scannerView.getChildAt(0);
        assertFalse("the preview shows", shadowOf(preview).getFakeSurfaceHolder().getCallbacks().isEmpty());
        scanner.scannerView.stopCameraPreview();
        scanner.scannerView.resultHandler.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        TestBackend.loopUntil(() -> scanner.resultDialog != shown);
        return AppStart.shownTexts(scanner.resultDialog.getWindow().getDecorView()).get(0);
    }

    /**
     * 圈子 > a unit's group > its meeting's 签到管理 (its admin) > 扫码签到 signs the attendee in with the meeting's
     * sign-in records, and 签到记录 lists him.
     */
    @Test
    public void signManagerEntriesOpenTheScannerAndTheRecordsWhichListTheSignedIn() throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        server.signIn("doctor-1", Doctor.class);
        AppStart.gridPage(home, 1);
        AppStart.gridItem(home, "圈子").performClick();
        Activity groups = ConferenceScreens.startShowing(AppStart.started(GroupMainActivity.class), "心内科交流圈");
        Activity group = ConferenceScreens.startShowing(ConferenceScreens.tapTextUntilStarted(groups, "心内科交流圈", GroupActivity.class), "签到管理");
        assertTrue(AppStart.shownTexts(group).containsAll(Arrays.asList("心内科年会筹备会", "会议中心201")));
        // at the foot of the group's head: the list swiped to it
        AppStart.scrollToAndTap(() -> ConferenceScreens.find(group.getWindow().getDecorView(), "签到管理"));
        Activity manager = ConferenceScreens.startShowing(AppStart.started(MeetingSignManagerActivity.class), "扫码签到");
        ConferenceScreens.tapText(manager, "扫码签到");
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("签到成功！", scan((MeetingSignManagerScanQRActivity) ConferenceScreens.startShowing(scan, "扫码签到"), "doctor-3"));

        ConferenceScreens.tapText(manager, "签到记录");
        Activity list = ConferenceScreens.startShowing(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "李医生");
        TestBackend.loopUntil(() -> AppStart.shownTexts(list).contains("张医生"));
        assertTrue(AppStart.shownTexts(list).contains("张医生"));
        assertEquals(1, server.records("meeting").size());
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
