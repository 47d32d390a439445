/*
 * Checks the audit page of a registration in two ways. The first goes through its route, against a
 * server seeded with one refused flow_two record, r1. The second calls EvveVanMapper.toCheckVM
 * directly, which turns an ExamAuditStatusDTO's flow and status into a view model of steps. The
 * route test waits for the record to load, then checks the steps, the refusal remark and the
 * button that leads home. The mapper tests need neither a server nor an activity.
 */
package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.exam.parser.EvveVanMapper;

import com.calvera.evvevan.model.vo.ExamAuditStatusDTO;
import com.calvera.evvevan.vm.ActivityEvveVanCheckVM;
import com.calvera.evvevan.vm.ItemEvveVanCheckVM;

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

import backend.BackendServer;
import router.Router2;

/**
 * The audit of a registration: its steps, and the reason shown when a step refused it.
 */
@RunWith(RobolectricTestRunner.class)
public class EvveVanCheckActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // r1 is the ID the route below asks for, and its remark is the reason the page must
        // display.
        server = EvveVanTestSupport.startServer(folder.getRoot(), "qualificationExamination",
                "[{\"id\":\"r1\",\"flow\":\"flow_two\",\"status\":\"status_disapproved\",\"remark\":\"照片不清晰\"}]");
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkRouteShowsTheStepsAndTheRefusalReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ID query parameter decides which record the page loads.
        Router2.build("calvera://biz/evveVan/check?ID=r1").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanCheckActivity> controller = Robolectric.buildActivity(EvveVanCheckActivity.class, started).setup()) {
            EvveVanCheckActivity activity = controller.get();
            // The record arrives asynchronously; a flow_two record produces four rows in the
            // adapter.
            EvveVanTestSupport.waitFor(() -> activity.adapter.getItemCount() == 4);
            // The remark is exposed through the view model field named email, and agreed is true
            // for this refused record.
            assertEquals("照片不清晰", activity.viewModel.email.get());
            assertTrue(activity.viewModel.agreed.get());
            // The refusal text sits on row 1, the second step of the list.
            assertEquals("考点审核未通过", activity.adapter.getItem(1).description.get());
            assertEquals("返回首页", activity.binding.submitButton.getText().toString());
            // For the refused record the button reads 返回首页, and clicking it starts HomeActivity,
            // which is checked by class name.
            activity.binding.submitButton.performClick();
            assertEquals("com.calvera.home.ui.HomeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void approvedThreeStepFlowMarksEveryStepChecked() {
        ExamAuditStatusDTO status = new ExamAuditStatusDTO();
        status.flow = "flow_three";
        status.status = "status_approved";
        // The mapper works on a bare DTO, so these tests need no server and no activity.
        ActivityEvveVanCheckVM vm = EvveVanMapper.toCheckVM(status);
        for (ItemEvveVanCheckVM step : vm.checkItems) {
            assertTrue(step.isChecked.get());
        }
        // With an approved status agreed stays false, unlike the refused case above.
        assertFalse(vm.agreed.get());
    }

    @Test
    public void waitingOneStepFlowChecksOnlyTheFirstStep() {
        ExamAuditStatusDTO status = new ExamAuditStatusDTO();
        status.flow = "flow_one";
        status.status = "status_wait";
        ActivityEvveVanCheckVM vm = EvveVanMapper.toCheckVM(status);
        // While waiting, only step 0 is checked, and it carries the instruction to bring documents
        // to the registration point.
        assertTrue(vm.checkItems.get(0).isChecked.get());
        assertFalse(vm.checkItems.get(1).isChecked.get());
        assertEquals("请携带您的资料到相应报名点审核", vm.checkItems.get(0).description.get());
    }
}
