/*
 * Walks the online exam application from a full app launch (splash, home, then the 在线报名 grid
 * entry) against a TestBackend with its default data. The helpers plans and form chain these
 * screens. Every controller they open goes through open, so tearDown can close them all before
 * stopping the app run. The tests fill and send the application form through to payment, open the
 * review results, and scan a candidate's code as a plan admin. They also check that the scan
 * button is absent for another user, and feed the attendance screen scanned codes directly.
 */
package com.calvera.evvevan.xuzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.cmpt.pay.ui.NativePayActivity;
import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.conference.ConferenceScreens;
import com.calvera.evvevan.ui.EvveVanTestSupport;
import com.calvera.evvevan.xuzhou.activity.EvveVanMainActivity;
import com.calvera.evvevan.xuzhou.activity.ExamAttendanceActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailVM;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanMainListFragment;
import com.calvera.evvevan.xuzhou.fragment.applyplandetail.EvveVanPlanDetailFrament;
import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationListFragment;
import com.calvera.home.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.TestBackend;

/**
 * The exam application of the home entry 在线报名, from the app's start with the shipped data: the
 * plans listed from the server, a plan's detail, and the application form it opens with the user's
 * registration, which refuses an empty name and an invalid ID number with their own messages, sends
 * a filled form and pays the plan's amount, and its review results; and the attendance scan of an
 * exam admin, checked by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class ExamApplyXuzhouTest {

    // Used to sign users in and to read the records the server stored.
    private TestBackend backend;

    // Its store is read directly to check sign-in records.
    private BackendServer server;

    // Every controller set up through open, so each can be closed in tearDown.
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        server = backend.server;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        AppStart.stop(server);
    }

    /** From the app's start, the seeded doctor signed in: 在线报名's plan list. */
    private EvveVanMainActivity plans() throws Exception {
        // Sign-in happens after home is shown, so the grid entry only appears once the signed-in
        // user's entries arrive; the next line polls for it.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn("doctor-1", User.class);
        AppStart.loopUntil(() -> AppStart.gridItem(home, "在线报名") != null);
        AppStart.gridItem(home, "在线报名").performClick();
        // started skips intents of other classes, such as the home screen the splash starts again.
        return open(Robolectric.buildActivity(EvveVanMainActivity.class, started(EvveVanMainActivity.class))).get();
    }

    /**
     * From the app's start, the seeded doctor signed in: 在线报名, the served plan, 我要报名: the application
     * form, once the user's registration of the plan has come.
     */
    private ContainerActivity form() throws Exception {
        EvveVanMainActivity main = plans();
        EvveVanMainListFragment list = (EvveVanMainListFragment) main.fragment;
        // The server lists two plans, and the first is the one opened.
        EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 2);
        assertEquals("2024年护士执业资格考试", list.adapter.getItem(0).title.getValue());

        list.onItemClick(list.adapter.getItem(0));
        ContainerActivity plan = open(Robolectric.buildActivity(ContainerActivity.class, started(ContainerActivity.class))).get();
        EvveVanPlanDetailFrament detail = (EvveVanPlanDetailFrament) plan.fragment;
        // The button text switches to 我要报名 once the plan detail has loaded, so that text is the
        // signal to continue.
        EvveVanTestSupport.waitFor(() -> "我要报名".equals(detail.viewModel.buttonText.getValue()));
        assertEquals("考试实行网上报名、现场审核。", detail.viewModel.intro.getValue());

        detail.onApplyClick(detail.viewModel);
        ContainerActivity form = open(Robolectric.buildActivity(ContainerActivity.class, started(ContainerActivity.class))).get();
        EvveVanDetailFrament apply = (EvveVanDetailFrament) form.fragment;
        // candidateId becomes 1 when the user's registration for the plan has arrived, and the
        // form is returned only after that.
        EvveVanTestSupport.waitFor(() -> Integer.valueOf(1).equals(apply.viewModel.repository.candidateId.getValue()));
        return form;
    }

    /**
     * The next screen of that class that was started, past the home screen that the splash (left open
     * here) starts again when the signed-in user's entries come.
     */
    private static Intent started(Class<?> screen) throws Exception {
        // A one-slot array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        // Each poll removes the next started intent from the queue and moves on if it is of
        // another class. Earlier intents of other screens are therefore used up, not left for
        // later calls.
        EvveVanTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    private <T extends android.app.Activity> ActivityController<T> open(ActivityController<T> controller) {
        // The controller is registered before setup, so tearDown closes it even if setup throws.
        opened.add(controller);
        return controller.setup();
    }

    @Test
    public void theFilledApplicationFormIsSentAndPaysThePlansAmount() throws Exception {
        ContainerActivity form = form();
        EvveVanDetailFrament apply = (EvveVanDetailFrament) form.fragment;
        EvveVanDetailVM vm = apply.viewModel;
        // The form starts filled from the signed-in user's profile.
        assertEquals("王医生", vm.userName.getValue());
        assertEquals("护士", vm.roleName.getValue());

        // Name is checked first: with it cleared, the submit stops at the name toast before the ID
        // number is looked at.
        vm.userName.setValue(null);
        apply.onPrevious(vm);
        assertEquals("请填写姓名!", ShadowToast.getTextOfLatestToast());
        vm.userName.setValue("王芳");
        vm.gender.setValue("女");
        // Fourteen characters are refused by the ID number check.
        vm.idCard.setValue("41010219900101");
        apply.onPrevious(vm);
        assertEquals("请填写有效的身份证号!", ShadowToast.getTextOfLatestToast());

        // An 18-character number ending in X passes the check.
        vm.idCard.setValue("41010219900101123X");
        apply.onPrevious(vm);
        // Idling the main looper lets the confirmation dialog fragment commit before it is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SimpleDialogFragment confirm = (SimpleDialogFragment) form.getSupportFragmentManager().findFragmentByTag("是否确认报名");
        // Confirming sends the form, which then starts the pay screen.
        confirm.listener.onOk();
        // The pay screen must show the plan's amount of 120.0.
        NativePayActivityTest.payUnpaid(started(NativePayActivity.class), "¥120.0");
        JSONObject registration = backend.records("online_exam/candidate").get(0);
        assertEquals("41010219900101123X", registration.getString("idCard"));
        // The form's gender value 女 is sent to the server as female.
        assertEquals("female", registration.getString("gender"));
        assertEquals("1", backend.records("online_exam/order").get(0).getString("productId"));
    }

    @Test
    public void theApplicationFormsReviewResultsListTheCandidatesReviews() throws Exception {
        ContainerActivity form = form();
        EvveVanDetailFrament apply = (EvveVanDetailFrament) form.fragment;
        // Cancel on the form opens the review results screen, built next from the started intent.
        apply.onCancel(apply.viewModel);
        ContainerActivity results = open(Robolectric.buildActivity(ContainerActivity.class, started(ContainerActivity.class))).get();
        ExaminationListFragment reviews = (ExaminationListFragment) results.fragment;
        // The candidate has two reviews: a refused one with its remark, then a pending one.
        EvveVanTestSupport.waitFor(() -> reviews.adapter.getItemCount() == 2);
        assertEquals("未通过", reviews.adapter.getItem(0).statusText.getValue());
        assertEquals("照片不清晰", reviews.adapter.getItem(0).remark.getValue());
        assertEquals("待审核", reviews.adapter.getItem(1).statusText.getValue());
    }

    /**
     * From the app's start, the doctor signed in: 在线报名, the plan that he administers, 我要扫描: the attendance scan,
     * whose scan of a candidate's code signs the candidate in; the plan opened for 李医生, no admin of it, has no 我要扫描.
     */
    @Test
    public void theExamAdminScansACandidateFromThePlan() throws Exception {
        EvveVanMainActivity main = plans();
        // The plan is found by its shown title rather than by list position.
        EvveVanTestSupport.waitFor(() -> ConferenceScreens.shownTexts(main).contains("徐州市护理技能考试"));
        ConferenceScreens.tapText(main, "徐州市护理技能考试");
        ContainerActivity plan = open(Robolectric.buildActivity(ContainerActivity.class, started(ContainerActivity.class))).get();
        // The scan entry appears only once the plan screen has loaded for its admin.
        EvveVanTestSupport.waitFor(() -> ConferenceScreens.shownTexts(plan).contains("我要扫描"));
        ConferenceScreens.tapText(plan, "我要扫描");
        ExamAttendanceActivity scan = open(Robolectric.buildActivity(ExamAttendanceActivity.class, started(ExamAttendanceActivity.class))).get();
        // showResult is called directly with a QR result instead of a camera scan. The two null
        // Result arguments are its raw bytes and result points.
        scan.showResult(new Result("exam-candidate-1", null, null, BarcodeFormat.QR_CODE), null);
        // Success shows a dialog fragment tagged with the success text.
        EvveVanTestSupport.waitFor(() -> scan.getSupportFragmentManager().findFragmentByTag("签到成功！") != null);
        // The server stored a sign-in record naming the scanned candidate.
        assertEquals("exam-candidate-1", server.store.families.get("onlineExamSignInRecord").get(0).getString("candidateId"));

        // Switches user on the same main screen, so the plan opened next is seen by someone who is
        // not its admin.
        backend.signIn("doctor-2", User.class);
        ConferenceScreens.tapText(main, "徐州市护理技能考试");
        ContainerActivity his = open(Robolectric.buildActivity(ContainerActivity.class, started(ContainerActivity.class))).get();
        EvveVanTestSupport.waitFor(() -> ConferenceScreens.shownTexts(his).contains("考生凭签到码入场，考务人员扫码签到。"));
        // The shown texts go into the failure message so a failing run shows what the screen held.
        assertFalse(ConferenceScreens.shownTexts(his).toString(), ConferenceScreens.shownTexts(his).contains("我要扫描"));
    }

    @Test
    public void scannedSignInCodeIsCheckedByTheServer() throws Exception {
        // Opened without an intent: the attendance screen works from the scanned text alone.
        try (ActivityController<ExamAttendanceActivity> controller = Robolectric.buildActivity(ExamAttendanceActivity.class).setup()) {
            ExamAttendanceActivity activity = controller.get();
            activity.showResult(new Result("exam-candidate-1", null, null, BarcodeFormat.QR_CODE), null);
            EvveVanTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("签到成功！") != null);
            assertEquals("exam-candidate-1", server.store.families.get("onlineExamSignInRecord").get(0).getString("candidateId"));
        }
        // a code that names no candidate signs no one in
        try (ActivityController<ExamAttendanceActivity> controller = Robolectric.buildActivity(ExamAttendanceActivity.class).setup()) {
            ExamAttendanceActivity activity = controller.get();
            // A code that matches no candidate gets the invalid-code dialog, and the record count
            // stays at the one left by the first scan.
            activity.showResult(new Result("candidate-43", null, null, BarcodeFormat.QR_CODE), null);
            EvveVanTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("签到码无效") != null);
            assertEquals(1, server.store.families.get("onlineExamSignInRecord").size());
        }
    }

    @Test
    public void emptyScanSendsNothing() throws Exception {
        try (ActivityController<ExamAttendanceActivity> controller = Robolectric.buildActivity(ExamAttendanceActivity.class).setup()) {
            // An empty scanned text ends in a failure toast.
            controller.get().showResult(new Result("", null, null, BarcodeFormat.QR_CODE), null);
            assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
        }
    }
}
