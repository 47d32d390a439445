/*
 * Covers the registration records list and the two screens its rows open, all against a local
 * server that setUp seeds with two records owned by different users. The list shows only the
 * signed-in user's failed record r1. The resubmit test and the check test both start from that
 * row. The registration test opens r1 directly through the static starter and cancels it through
 * the confirmation dialog. The unknown-type test needs no server data because it builds its own
 * record view model.
 */
package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.calvera.evvevan.vm.ItemEvveVanRecordVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import router.Router2;

/**
 * The user's registration records: the record list, and the registration a failed record reopens,
 * whose cancellation comes back to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class EvveVanRecordActivityTest {

    /**
     * Empty arrays for every image field, spliced into record r1's JSON.
     */
    private static final String NO_IMAGES = "\"idCardFacadeImage\":[],\"idCardOppositeImage\":[],\"registrationFormImage\":[],"
            + "\"diplomaImage\":[],\"letterOfAppointmentImage\":[],\"qualificationCertificateImage\":[],\"registrationImage\":[],"
            + "\"mediastinusQualificationsImage\":[],\"mediastinusPracticeImage\":[],\"examinationTestImage\":[],"
            + "\"graduatesCertificateImage\":[],\"majorQualificationCertificateImage\":[]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // r1 belongs to u1 and carries a failed status with a remark. r2 belongs to u2, so a list
        // limited to the signed-in user shows only one row.
        server = EvveVanTestSupport.startServer(folder.getRoot(), "qualificationExamination", "["
                + "{\"id\":\"r1\",\"userId\":\"u1\",\"name\":\"护士执业资格考试\",\"time\":\"2024-05-01\",\"status\":\"报名失败\","
                + "\"remark\":\"照片不清晰\",\"type\":\"hainan_hushi\",\"gender\":\"female\",\"mobile\":\"13800000000\"," + NO_IMAGES + "},"
                + "{\"id\":\"r2\",\"userId\":\"u2\",\"name\":\"其他人的报名\",\"status\":\"等待审核\"}]");
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordRouteListsTheUsersRecordsAndResubmitOpensTheRegistration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/evveVan/record").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanRecordActivity> controller = Robolectric.buildActivity(EvveVanRecordActivity.class, started).setup()) {
            EvveVanRecordActivity activity = controller.get();
            // Two records are stored but only one row is expected, which is how the test sees the
            // list limited to u1.
            EvveVanTestSupport.waitFor(() -> activity.adapter.getItemCount() == 1);
            ItemEvveVanRecordVM record = activity.adapter.getItem(0);
            assertEquals("护士执业资格考试", record.examName.get());
            // r1's status is the failed value, so resubmit applies to this row.
            assertTrue(record.isFailed());

            // Resubmit starts the registration screen synchronously, so the started intent is read
            // without waiting.
            activity.itemClickHandler.onResubmitClick(record);
            Intent registration = shadowOf(activity).getNextStartedActivity();
            assertEquals(EvveVanRegistrationActivity.class.getName(), registration.getComponent().getClassName());
            // The record's id travels as EXAM_ID so the registration screen loads that record.
            assertEquals("r1", registration.getStringExtra("EXAM_ID"));
        }
    }

    @Test
    public void aFailedRecordsCheckShowsTheFirstStepRefusedWithItsReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/evveVan/record").navigate(app);
        try (ActivityController<EvveVanRecordActivity> list = Robolectric.buildActivity(EvveVanRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            EvveVanTestSupport.waitFor(() -> list.get().adapter.getItemCount() == 1);
            // The click is made on the loaded row, so the check screen's intent refers to r1.
            list.get().itemClickHandler.onCheckClick(list.get().adapter.getItem(0));
            Intent check = shadowOf(list.get()).getNextStartedActivity();
            try (ActivityController<EvveVanCheckActivity> controller = Robolectric.buildActivity(EvveVanCheckActivity.class, check).setup()) {
                EvveVanCheckActivity activity = controller.get();
                // The check screen lists four steps. The first step carries the refusal, and the
                // view-model fields named phone and email hold the refusal text and r1's remark.
                EvveVanTestSupport.waitFor(() -> activity.adapter.getItemCount() == 4);
                assertEquals("报名点审核未通过", activity.adapter.getItem(0).description.get());
                assertEquals("您报名点审核未通过，未通过原因:", activity.viewModel.phone.get());
                assertEquals("照片不清晰", activity.viewModel.email.get());
            }
        }
    }

    @Test
    public void recordWithoutAKnownExamTypeIsNotReopened() throws Exception {
        // A plain intent is enough here: the record is built by hand, so neither the route nor
        // server data is involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvveVanRecordActivity.class);
        try (ActivityController<EvveVanRecordActivity> controller = Robolectric.buildActivity(EvveVanRecordActivity.class, intent).setup()) {
            ItemEvveVanRecordVM record = new ItemEvveVanRecordVM();
            // A type outside the known ones makes resubmit stop with a toast instead of starting a
            // screen.
            record.examType.set("other");
            controller.get().itemClickHandler.onResubmitClick(record);
            assertEquals("未获取到报考项目类型", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void registrationShowsTheRecordAndItsCancellationReachesTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the registration for r1 with type index 0, a pending status and request code 17
        // from a bare host activity. The intent that host started is then used to build the
        // screen.
        EvveVanRegistrationActivity.startForResult(host, "r1", 0, "等待审核", 17);
        Intent intent = shadowOf(host).getNextStartedActivity();
        try (ActivityController<EvveVanRegistrationActivity> controller = Robolectric.buildActivity(EvveVanRegistrationActivity.class, intent).setup()) {
            EvveVanRegistrationActivity activity = controller.get();
            // Waiting for the mobile value means r1 has been loaded into the view model.
            EvveVanTestSupport.waitFor(() -> "13800000000".equals(activity.viewModel.mobile.get()));
            activity.binding.executePendingBindings();
            assertEquals("护士执业资格考试", activity.binding.nameText.getText().toString());

            // onReset only asks for confirmation. Clicking the positive button of the latest
            // dialog is what sends the cancellation.
            activity.clickHandler.onReset();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            EvveVanTestSupport.waitFor(activity::isFinishing);
            // The result intent carries the cancelled status back to whichever screen started this
            // one.
            assertEquals("取消报名", shadowOf(activity).getResultIntent().getStringExtra("exam_apply_status"));
            // Two records were seeded, so one remaining shows the cancellation removed a record on
            // the server.
            assertEquals(1, server.store.families.get("qualificationExamination").size());
        }
    }
}
