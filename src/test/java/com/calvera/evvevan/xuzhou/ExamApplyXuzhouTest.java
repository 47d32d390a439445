package com.calvera.evvevan.xuzhou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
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

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import backend.BackendServer;
import backend.TestBackend;
import router.Router2;

/**
 * The exam application of the home entry: the plans listed from the server, a plan's detail, and
 * the application form it opens, which refuses an empty form and an invalid ID number with their own
 * messages and sends a filled one, and its review results; and the attendance scan of an exam admin,
 * checked by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamApplyXuzhouTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = EvveVanTestSupport.startServer(folder.getRoot(), "online_exam",
                "[{\"id\":\"5\",\"title\":\"2024年护士执业考试\",\"intro\":\"考试说明\",\"amount\":120.0,\"needPay\":true,\"examId\":5,"
                        + "\"examStart\":1714521600000,\"examEnd\":1714550400000,\"applyStart\":1711929600000,\"applyEnd\":1714003200000}]",
                "onlineCandidate", "[{\"id\":\"candidate-42\",\"examId\":\"5\",\"examName\":\"2024年护士执业考试\"}]",
                "online_exam/candidate_detail", "{\"id\":\"7\",\"examId\":5,\"needPay\":true}",
                "onlineCandidate/review", "[{\"candidateId\":7,\"examId\":5,\"createDate\":\"2024-04-02 10:00:00\",\"statusStr\":\"disapproved\","
                        + "\"remark\":\"照片不清晰\"},{\"candidateId\":7,\"examId\":5,\"createDate\":\"2024-04-05 10:00:00\",\"statusStr\":\"reviewing\"},"
                        + "{\"candidateId\":8,\"examId\":5,\"createDate\":\"2024-04-06 10:00:00\",\"statusStr\":\"approved\"}]");
        TestBackend.signIn("{\"id\":\"u1\",\"contactInfo\":{\"mobile\":\"13800000009\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void planListOpensThePlanAndItsApplicationForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/examapplyxuzhou/main").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EvveVanMainActivity.class.getName(), started.getComponent().getClassName());
        try (ActivityController<EvveVanMainActivity> main = Robolectric.buildActivity(EvveVanMainActivity.class, started).setup()) {
            EvveVanMainListFragment list = (EvveVanMainListFragment) main.get().fragment;
            EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 1);
            assertEquals("2024年护士执业考试", list.adapter.getItem(0).title.getValue());

            list.onItemClick(list.adapter.getItem(0));
            Intent planIntent = shadowOf(main.get()).getNextStartedActivity();
            try (ActivityController<ContainerActivity> plan = Robolectric.buildActivity(ContainerActivity.class, planIntent).setup()) {
                EvveVanPlanDetailFrament detail = (EvveVanPlanDetailFrament) plan.get().fragment;
                EvveVanTestSupport.waitFor(() -> "我要报名".equals(detail.viewModel.buttonText.getValue()));
                assertEquals("考试说明", detail.viewModel.intro.getValue());

                detail.onApplyClick(detail.viewModel);
                Intent formIntent = shadowOf(plan.get()).getNextStartedActivity();
                try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class, formIntent).setup()) {
                    EvveVanDetailFrament apply = (EvveVanDetailFrament) form.get().fragment;
                    apply.onPrevious(apply.viewModel);
                    assertEquals("请填写姓名!", ShadowToast.getTextOfLatestToast());

                    EvveVanDetailVM vm = apply.viewModel;
                    vm.userName.setValue("王芳");
                    vm.gender.setValue("女");
                    vm.idCard.setValue("41010219900101");
                    apply.onPrevious(vm);
                    assertEquals("请填写有效的身份证号!", ShadowToast.getTextOfLatestToast());

                    vm.idCard.setValue("41010219900101123X");
                    vm.hospitalName.setValue("市第一人民医院");
                    vm.role.setValue(1);
                    vm.roleName.setValue("护士");
                    vm.schoolName.setValue("卫生职业学院");
                    vm.trainingBase.setValue("市第一人民医院");
                    vm.trainStartDate.setValue(new Date(1690848000000L));
                    vm.trainEndDate.setValue(new Date(1706659200000L));
                    vm.imageId.setValue("image-1");
                    apply.onPrevious(vm);
                    shadowOf(Looper.getMainLooper()).idle();
                    SimpleDialogFragment confirm = (SimpleDialogFragment) form.get().getSupportFragmentManager().findFragmentByTag("是否确认报名");
                    confirm.listener.onOk();
                    EvveVanTestSupport.waitFor(() -> server.store.families.containsKey("online_exam/order"));
                    JSONObject sent = server.store.families.get("online_exam/order").get(0);
                    assertEquals("41010219900101123X", sent.getString("idCard"));
                    assertEquals("female", sent.getString("gender"));
                    assertEquals(5, sent.getInt("examId"));
                }
            }
        }
    }

    @Test
    public void theApplicationFormsReviewResultsListTheCandidatesReviews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/examapplyxuzhou/main").navigate(app);
        try (ActivityController<EvveVanMainActivity> main = Robolectric.buildActivity(EvveVanMainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()) {
            EvveVanMainListFragment list = (EvveVanMainListFragment) main.get().fragment;
            EvveVanTestSupport.waitFor(() -> list.adapter.getItemCount() == 1);
            list.onItemClick(list.adapter.getItem(0));
            try (ActivityController<ContainerActivity> plan = Robolectric.buildActivity(ContainerActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup()) {
                EvveVanPlanDetailFrament detail = (EvveVanPlanDetailFrament) plan.get().fragment;
                EvveVanTestSupport.waitFor(() -> "我要报名".equals(detail.viewModel.buttonText.getValue()));
                detail.onApplyClick(detail.viewModel);
                try (ActivityController<ContainerActivity> form = Robolectric.buildActivity(ContainerActivity.class,
                        shadowOf(plan.get()).getNextStartedActivity()).setup()) {
                    EvveVanDetailFrament apply = (EvveVanDetailFrament) form.get().fragment;
                    EvveVanTestSupport.waitFor(() -> Integer.valueOf(7).equals(apply.viewModel.repository.candidateId.getValue()));
                    apply.onCancel(apply.viewModel);
                    try (ActivityController<ContainerActivity> results = Robolectric.buildActivity(ContainerActivity.class,
                            shadowOf(form.get()).getNextStartedActivity()).setup()) {
                        ExaminationListFragment reviews = (ExaminationListFragment) results.get().fragment;
                        EvveVanTestSupport.waitFor(() -> reviews.adapter.getItemCount() == 2);
                        assertEquals("未通过", reviews.adapter.getItem(0).statusText.getValue());
                        assertEquals("照片不清晰", reviews.adapter.getItem(0).remark.getValue());
                        assertEquals("待审核", reviews.adapter.getItem(1).statusText.getValue());
                    }
                }
            }
        }
    }

    @Test
    public void scannedSignInCodeIsCheckedByTheServer() throws Exception {
        try (ActivityController<ExamAttendanceActivity> controller = Robolectric.buildActivity(ExamAttendanceActivity.class).setup()) {
            ExamAttendanceActivity activity = controller.get();
            activity.showResult(new Result("candidate-42", null, null, BarcodeFormat.QR_CODE), null);
            EvveVanTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("签到成功！") != null);
            assertEquals("candidate-42", server.store.families.get("onlineExamSignInRecord").get(0).getString("candidateId"));
        }
        // a code that names no candidate signs no one in
        try (ActivityController<ExamAttendanceActivity> controller = Robolectric.buildActivity(ExamAttendanceActivity.class).setup()) {
            ExamAttendanceActivity activity = controller.get();
            activity.showResult(new Result("candidate-43", null, null, BarcodeFormat.QR_CODE), null);
            EvveVanTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("签到码无效") != null);
            assertEquals(1, server.store.families.get("onlineExamSignInRecord").size());
        }
    }

    @Test
    public void emptyScanSendsNothing() throws Exception {
        try (ActivityController<ExamAttendanceActivity> controller = Robolectric.buildActivity(ExamAttendanceActivity.class).setup()) {
            controller.get().showResult(new Result("", null, null, BarcodeFormat.QR_CODE), null);
            assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
        }
    }
}
