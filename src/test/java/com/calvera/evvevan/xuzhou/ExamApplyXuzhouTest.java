package com.calvera.evvevan.xuzhou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.evvevan.ui.EvveVanTestSupport;
import com.calvera.evvevan.xuzhou.activity.EvveVanMainActivity;
import com.calvera.evvevan.xuzhou.activity.ExamAttendanceActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanMainListFragment;
import com.calvera.evvevan.xuzhou.fragment.applyplandetail.EvveVanPlanDetailFrament;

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

import backend.BackendServer;
import router.Router2;

/**
 * The exam application of the home entry: the plans listed from the server, a plan's detail, and
 * the application form it opens, which refuses an empty form with its own message; and the
 * attendance scan of an exam admin, checked by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamApplyXuzhouTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = EvveVanTestSupport.startServer(folder.getRoot(), "online_exam",
                "[{\"id\":\"e1\",\"title\":\"2024年护士执业考试\",\"intro\":\"考试说明\",\"amount\":120.0,\"needPay\":true,\"examId\":5,"
                        + "\"examStart\":1714521600000,\"examEnd\":1714550400000,\"applyStart\":1711929600000,\"applyEnd\":1714003200000}]");
        EvveVanTestSupport.signIn("u1");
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
