/*
 * Runs the hospital training flow under Robolectric against a TestBackend built fresh for each
 * test. Each test starts signed in and opens the main screen through its route with a chosen audit
 * status. From there it clicks through to the notices, the two apply steps, the progress screen,
 * the brochure download or the admission ticket. The main helper edits the first recorded
 * queryStatus answer before the screen is built, so the screen's status query already returns the
 * status and remark the test asks for. Server answers arrive asynchronously, so each step waits
 * with loopUntil on a visible result, and each started activity is read from its shadow and built
 * by hand to go on.
 */
package com.calvera.train;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.train.databinding.TrainActivityApplyStep1BindingImpl;
import com.calvera.train.databinding.TrainActivityApplyStep2BindingImpl;
import com.calvera.train.databinding.TrainActivityMainBindingImpl;
import com.calvera.train.databinding.TrainActivityNoticeDetailBindingImpl;
import com.calvera.train.databinding.TrainActivityProgressBindingImpl;
import com.calvera.train.ui.TrainAdmissionTicketActivity;
import com.calvera.train.ui.TrainApplyStep1Activity;
import com.calvera.train.ui.TrainApplyStep2Activity;
import com.calvera.train.ui.TrainMainActivity;
import com.calvera.train.ui.TrainNoticeActivity;
import com.calvera.train.ui.TrainNoticeDetailActivity;
import com.calvera.train.ui.TrainProgressActivity;
import com.calvera.train.ui.model.TrainApply;
import com.calvera.train.ui.model.TrainStatus;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.user.AppUtils;
import backend.TestBackend;

/**
 * Hospital training: the main screen the route opens (notice, subjects, register), the notices, the
 * two apply steps with their submits, the audit progress and the admission ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainJobsTest {

    /**
     * Built in start and stopped in stop for each test; its recorded requests and its store are
     * what the tests edit and inspect.
     */
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = TestBackend.withImageLoader();
        // Every test begins signed in as this user; the step-one test signs in again with a gender
        // added.
        TestBackend.signIn("{\"id\":\"train-user-1\",\"baseInfo\":{\"name\":\"李四\"},\"contactInfo\":{\"mobile\":\"13800000003\"}}");
    }

    @After
    public void stop() {
        // Runs after each test, whether it passed or failed, so the next test's start gets a
        // backend of its own.
        server.stop();
    }

    /**
     * Edits the first queryStatus record before the activity exists, so the screen's first status
     * query sees this status and remark. Opening by route rather than by class also checks that
     * the route resolves to TrainMainActivity.
     */
    private TrainMainActivity main(String status, String remark) throws Exception {
        server.records("train/queryStatus").get(0).put("status", status).put("remark", remark);
        Intent intent = route("calvera://biz/train/main");
        assertEquals(TrainMainActivity.class.getName(), intent.getComponent().getClassName());
        TrainMainActivity activity = Robolectric.buildActivity(TrainMainActivity.class, intent).setup().get();
        // The subject views are added only after the subject request answers, so this waits for
        // both before any test clicks one.
        loopUntil(() -> activity.binding.subjectsLayout.getChildCount() == 2);
        // Flushes pending data-binding work so the text and visibility read afterwards reflect the
        // loaded data.
        activity.binding.executePendingBindings();
        return activity;
    }

    @Test
    public void mainShowsTheNoticeAndSubjectsAndRegistersTheChosenSubject() throws Exception {
        // status_temp is the status step one sends with its draft; with it the ticket text stays
        // hidden.
        TrainMainActivity activity = main("status_temp", "");
        TrainActivityMainBindingImpl binding = (TrainActivityMainBindingImpl) activity.binding;
        assertEquals("住院医师规范化培训报名须知", binding.titleText.getText().toString());
        assertEquals("外科", ((TextView) binding.subjectsLayout.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, binding.ticketText.getVisibility());

        // With no subject chosen the register click only toasts. Child 1, the second subject, is
        // then picked, and the second click starts step one.
        binding.noticeText.performClick();
        assertEquals("请选择报名科目", ShadowToast.getTextOfLatestToast());
        binding.subjectsLayout.getChildAt(1).performClick();
        binding.noticeText.performClick();
        Intent step1 = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainApplyStep1Activity.class.getName(), step1.getComponent().getClassName());
        // The second subject view maps to train-subject-2, so the clicked index and the carried id
        // agree.
        assertEquals("train-subject-2", ((TrainApply) step1.getSerializableExtra("DATA_APPLY")).subject());
    }

    @Test
    public void registrationOutsideTheSignUpPeriodIsRefused() throws Exception {
        // compareSignUpDate "after" places now past the sign-up window, so registration is refused
        // even with a subject chosen.
        server.records("train/queryStatus").get(0).put("compareSignUpDate", "after");
        TrainMainActivity activity = main("status_temp", "");
        activity.binding.subjectsLayout.getChildAt(0).performClick();
        ((TrainActivityMainBindingImpl) activity.binding).noticeText.performClick();
        assertEquals("报名已经结束，请确认报名时间后再报名", ShadowToast.getTextOfLatestToast());
        // The refusal starts nothing, so the shadow's queue of started activities is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noticesListTheShownOnesAndOpenTheirDetail() throws Exception {
        TrainMainActivity main = main("status_temp", "");
        ((TrainActivityMainBindingImpl) main.binding).noticeLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainNoticeActivity.class.getName(), intent.getComponent().getClassName());
        TrainNoticeActivity list = Robolectric.buildActivity(TrainNoticeActivity.class, intent).setup().get();
        // The notice query answers asynchronously and yields two items in the adapter.
        loopUntil(() -> list.mainVm.adapter.getItemCount() == 2);

        // No RecyclerView lays the list out here, so a holder is created and bound by hand against
        // a plain parent to get a clickable first item.
        FrameLayout parent = new FrameLayout(list);
        BaseBindViewHolder holder = (BaseBindViewHolder) list.mainVm.adapter.onCreateViewHolder(parent, 0);
        list.mainVm.adapter.onBindViewHolder(holder, 0);
        holder.getBinding().executePendingBindings();
        holder.itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainNoticeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        TrainNoticeDetailActivity detail = Robolectric.buildActivity(TrainNoticeDetailActivity.class, detailIntent).setup().get();
        // Waiting for the exact HTML intro means the detail request has answered before the title
        // is read.
        loopUntil(() -> "<p>报名时间：6月1日至6月30日</p>".equals(detail.detailVm.noticeIntro.get()));
        detail.binding.executePendingBindings();
        assertEquals("2026年住院医师规范化培训招生简章", ((TrainActivityNoticeDetailBindingImpl) detail.binding).titleView.getText().toString());
    }

    @Test
    public void stepOneSavesTheDraftAndOpensStepTwo() {
        // Signs in again with a gender so step one can prefill it. The session's "male" appears as
        // GENDER_MALE in the view model and goes back to the server as "male".
        TestBackend.signIn("{\"id\":\"train-user-1\",\"baseInfo\":{\"name\":\"李四\",\"gender\":\"male\"},\"contactInfo\":{\"mobile\":\"13800000003\"}}");
        TrainApplyStep1Activity activity = Robolectric.buildActivity(TrainApplyStep1Activity.class,
                new Intent().putExtra("DATA_APPLY", TrainApply.create().subject("train-subject-1"))).setup().get();
        // The name is copied from the session asynchronously, so this waits before checking the
        // prefilled fields.
        loopUntil(() -> "李四".equals(activity.viewModel.name.get()));
        TrainActivityApplyStep1BindingImpl binding = (TrainActivityApplyStep1BindingImpl) activity.binding;
        assertEquals("GENDER_MALE", activity.viewModel.gender.get());
        // With no card type set, the first check fails with the card-type toast and no request is
        // sent.
        binding.nextText.performClick();
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());

        activity.viewModel.cardType.set("CARD_ID");
        activity.viewModel.cardCode.set("110101199001011234");
        // PEOPLE_COMPANY needs a unit nature that is left empty, so the next click toasts about
        // it. Switching to PEOPLE_SOCIETY drops that need and hides row 5.
        activity.viewModel.peopleType.set("PEOPLE_COMPANY");
        activity.viewModel.choiceFirst.set("第一医院");
        activity.viewModel.choiceSecond.set("第二医院");
        binding.nextText.performClick();
        assertEquals("请填写单位性质", ShadowToast.getTextOfLatestToast());
        activity.viewModel.peopleType.set("PEOPLE_SOCIETY");
        binding.executePendingBindings();
        // Row 1 shows the gender label for GENDER_MALE.
        assertEquals("男", binding.rows[1].getText().toString());
        assertEquals(View.GONE, binding.rows[5].getVisibility());

        binding.nextText.performClick();
        // The draft save is the fourth record under "train", so the wait is for a size of 4 and
        // the save is read at index 3. Values go out in the server's lower-case forms, for example
        // CARD_ID as id_card.
        loopUntil(() -> server.records("train").size() == 4);
        JSONObject sent = server.records("train").get(3);
        assertEquals("status_temp", sent.optString("status"));
        assertEquals("male", sent.optString("gender"));
        assertEquals("id_card", sent.optString("cardType"));
        assertEquals("people_society", sent.optString("peopleType"));
        // Step two opens only after the save answers, so this polls for a started activity instead
        // of reading the queue once.
        Intent step2 = loopForStart(activity);
        assertEquals(TrainApplyStep2Activity.class.getName(), step2.getComponent().getClassName());
    }

    @Test
    public void stepTwoSubmitsTheImagesAndTheMainScreenShowsTheProgress() {
        // hasQualification BOOL_YES makes the qualification upload section visible and part of the
        // submit check.
        TrainApply apply = TrainApply.create().subject("train-subject-1").name("李四").hasQualification("BOOL_YES");
        TrainApplyStep2Activity activity = Robolectric.buildActivity(TrainApplyStep2Activity.class,
                new Intent().putExtra("DATA_APPLY", apply)).setup().get();
        TrainActivityApplyStep2BindingImpl binding = (TrainActivityApplyStep2BindingImpl) activity.binding;
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.qualLayout.getVisibility());
        // Marks three of the four image slots as uploaded, each slot key mapped to its lower-case
        // form as the stored id; each slot's file name is set separately below.
        for (String key : new String[]{"EDIT_IMG_ID_FRONT", "EDIT_IMG_ID_BACK", "EDIT_IMG_CRET"}) {
            activity.viewModel.uploadedImages.put(key, key.toLowerCase());
        }
        activity.viewModel.idFront.set("front.png");
        activity.viewModel.idBack.set("back.png");
        activity.viewModel.certificate.set("cert.png");
        // With the qualification image still missing, submit stops at the toast naming it.
        binding.submitText.performClick();
        assertEquals("请上传执业医师资格证", ShadowToast.getTextOfLatestToast());

        activity.viewModel.uploadedImages.put("EDIT_IMG_QUAL", "edit_img_qual");
        activity.viewModel.qualification.set("qual.png");
        binding.submitText.performClick();
        // After the submit answers, the app goes back to the main screen. The record at index 3
        // carries status_wait and each uploaded id under the server's image field names.
        Intent back = loopForStart(activity);
        JSONObject sent = server.records("train").get(3);
        assertEquals("status_wait", sent.optString("status"));
        assertEquals("edit_img_id_front", sent.optString("idCardFacadeImage"));
        assertEquals("edit_img_qual", sent.optString("qualificationCertificateImage"));

        assertEquals(TrainMainActivity.class.getName(), back.getComponent().getClassName());
        // The main screen built from that intent at once starts the progress screen, carrying a
        // status of STATUS_APPLIED.
        TrainMainActivity main = Robolectric.buildActivity(TrainMainActivity.class, back).setup().get();
        Intent progress = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("STATUS_APPLIED", ((TrainStatus) progress.getSerializableExtra("DATA_STATUS")).status());
    }

    /**
     * Polls until the activity has started another one and returns that intent. The one-slot array
     * lets the lambda store the result, because a lambda can only capture effectively final
     * locals.
     */
    private static Intent loopForStart(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value is kept from the call
        // that found it rather than asked for again.
        loopUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void aRejectionShowsItsReasonAndTheProgressDetail() throws Exception {
        // A disapproved status with a remark makes the main screen raise a dialog with the remark
        // appended to its message.
        TrainMainActivity main = main("status_disapproved", "证件照不清晰");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("报名审核未通过：证件照不清晰", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work queued by the dialog click runs before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainProgressActivity.class.getName(), intent.getComponent().getClassName());

        TrainProgressActivity progress = Robolectric.buildActivity(TrainProgressActivity.class, intent).setup().get();
        TrainActivityProgressBindingImpl binding = (TrainActivityProgressBindingImpl) progress.binding;
        binding.executePendingBindings();
        // The rejected state shows the status block and the second label, and the message ends
        // with the same remark.
        assertEquals(View.VISIBLE, binding.statusLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.secondaryLabel.getVisibility());
        assertTrue(binding.messageView.getText().toString().endsWith("证件照不清晰"));
    }

    @Test
    public void theBrochureDownloadsAndOpensThroughTheFileProvider() throws Exception {
        // Stores the brochure bytes under its server path so the download has something to fetch.
        // These bytes number 8, the figure passed to the file-provider check below.
        server.server.store.work.files.put("train/brochure.pdf", "%PDF-1.4".getBytes());
        // the app's storage, set up once per run, lies in the external storage as on a device
        ShadowEnvironment.setExternalStorageDirectory(new File(AppUtils.getStorageRoot()).getParentFile().toPath());
        TrainMainActivity main = main("status_temp", "");
        ((TrainActivityMainBindingImpl) main.binding).tipsText.performClick();
        // Confirms the download dialog; the file is fetched and then opened with a view intent,
        // which loopForStart waits for.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent view = loopForStart(main);
        // The progress dialog is closed by the time the view intent has started.
        assertFalse(main.progressDialog.isShowing());
        // 8 equals the length of the bytes stored above.
        AppStart.assertOpensThroughTheFileProvider(main, view, "brochure.pdf", 8);
    }

    @Test
    public void aPassedApplicationShowsTheAdmissionTicket() throws Exception {
        // status_approved shows the ticket text in place of the register button.
        TrainMainActivity main = main("status_approved", "");
        TrainActivityMainBindingImpl binding = (TrainActivityMainBindingImpl) main.binding;
        assertEquals(View.VISIBLE, binding.ticketText.getVisibility());
        assertEquals(View.GONE, binding.noticeText.getVisibility());
        binding.ticketText.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainAdmissionTicketActivity.class.getName(), intent.getComponent().getClassName());
        TrainAdmissionTicketActivity ticket = Robolectric.buildActivity(TrainAdmissionTicketActivity.class, intent).setup().get();
        // ticketId is a plain field set when the ticket request answers, so the wait polls for
        // non-null. The title's image url ends with the ticket path.
        loopUntil(() -> ticket.viewModel.ticketId != null);
        assertEquals("train-ticket-1", ticket.viewModel.ticketId);
        assertTrue(ticket.viewModel.ticketTitle.get().endsWith("train/ticket.png"));
    }
}
