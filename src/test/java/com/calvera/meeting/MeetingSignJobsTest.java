package com.calvera.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.calvera.group.R;
import com.calvera.meeting.model.entity.Meeting;
import com.calvera.meeting.ui.MeetingOrgWorkActivity;
import com.calvera.meeting.ui.MeetingSignManagerActivity;
import com.calvera.meeting.ui.MeetingSignManagerScanQRActivity;
import com.calvera.meeting.ui.MeetingSignQRActivity;
import com.calvera.meeting.ui.MeetingSignRecordActivity;
import com.calvera.meeting.ui.fragment.MeetingOrgWorkFragment;
import com.calvera.meeting.ui.fragment.MeetingSignRecordFragment;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * Group meetings: the staff's work list, signing attendees in by their code, the sign manager's
 * entries, the sign records, and one's own sign code.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingSignJobsTest {

    private TestBackend server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void workListOpensTheScannerForTheMeetingsAdminWhichSignsAnAttendeeIn() throws Exception {
        Intent started = TestBackend.route("calvera://biz/group/org_work/list");
        try (ActivityController<MeetingOrgWorkActivity> controller = Robolectric.buildActivity(MeetingOrgWorkActivity.class, started).setup()) {
            MeetingOrgWorkFragment fragment = (MeetingOrgWorkFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.group_detail_container);
            TestBackend.loopUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);
            Meeting meeting = (Meeting) fragment.adapter.getItem(0);
            fragment.onItemClick(0, meeting);
            Intent scan = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(MeetingSignManagerScanQRActivity.class.getName(), scan.getComponent().getClassName());
            assertEquals("/meeting/work/sign_in", scan.getStringExtra("sign_url"));

            try (ActivityController<MeetingSignManagerScanQRActivity> scanner = Robolectric.buildActivity(MeetingSignManagerScanQRActivity.class, scan).setup()) {
                MeetingSignManagerScanQRActivity activity = scanner.get();
                activity.onScanned("u2");
                TestBackend.loopUntil(() -> activity.resultDialog != null);
                ViewGroup content = activity.resultDialog.findViewById(android.R.id.content);
                assertEquals("签到成功！", ((TextView) content.getChildAt(0)).getText().toString());
                List<JSONObject> records = server.records("meeting/work");
                JSONObject signed = records.get(records.size() - 1);
                assertEquals("u2", signed.getString("userId"));
                assertEquals("m1", signed.getString("meetingId"));
                assertEquals("doctor-1", signed.getString("managerId"));
            }
        }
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
