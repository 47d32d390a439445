/*
 * Drives the exam-type main screen, reached through the app's router, against a local server that
 * setUp seeds with one exam type and one notice, with u1 signed in. The single test reads the
 * intent the route started and builds the activity from it. It waits for the list and the title,
 * then taps the one type three times: first with no registration stored, then after a matching
 * record is added to the server store, then after the backend is stopped. Each tap's expected
 * outcome depends on the step before it, so the steps must stay in this order.
 */
package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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

import backend.BackendServer;
import backend.TestBackend;
import router.Router2;

@RunWith(RobolectricTestRunner.class)
public class EvveVanMainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Families go in as name and JSON pairs. The notice's title becomes the screen header, and
        // the type's `type` value is what the form intent later carries.
        server = EvveVanTestSupport.startServer(folder.getRoot(),
                "examinationType", "[{\"type\":\"hainan_hushi\",\"name\":\"护士执业资格考试\",\"mediaUrl\":\"calvera://biz/evveVan/inform\"}]",
                "qualificationExamination", "[{\"title\":\"2024年护士资格考试通知\",\"status\":\"status_show\"}]");
        // The user id matters because the registration record added later is matched to u1.
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mainRouteShowsTheExamTypesAndATappedTypeIsCheckedBeforeItsForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/evveVan/main").navigate(app);
        // The route does not open the screen here. The intent it started is taken from the
        // application's shadow and passed to buildActivity, so the route's extras reach the
        // activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanMainActivity> controller = Robolectric.buildActivity(EvveVanMainActivity.class, started).setup()) {
            EvveVanMainActivity activity = controller.get();
            // Loading is asynchronous, so the test polls until both the one-row list and the title
            // have reached the view model.
            EvveVanTestSupport.waitFor(() -> activity.adapter.getItemCount() == 1
                    && "2024年护士资格考试通知".equals(activity.viewModel.examTitle.get()));
            // Data binding applies view-model changes lazily, so pending bindings must run before
            // titleText is read.
            activity.binding.executePendingBindings();
            assertEquals("2024年护士资格考试通知", activity.binding.titleText.getText().toString());
            assertEquals("护士执业资格考试", activity.adapter.getItem(0).title.get());

            // not yet signed up for the tapped type: its application form opens
            activity.clickHandler.onItemClick(activity.adapter.getItem(0));
            EvveVanTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(EvveVanCommandActivity.class.getName(), next.getComponent().getClassName());
            // The type is passed twice: as its index 0 in the list and as its key from the seeded
            // JSON.
            assertEquals(0, next.getIntExtra("EXAM_TYPE", -1));
            assertEquals("hainan_hushi", next.getStringExtra("EXAM_TYPE_STRING"));

            // signed up for it: nothing opens
            server.store.families.get("qualificationExamination").add(new JSONObject().put("userId", "u1").put("type", "hainan_hushi"));
            activity.clickHandler.onItemClick(activity.adapter.getItem(0));
            // (once answered, the stand-in stops)
            TestBackend.stop(server);
            // An empty queue of started activities shows that the second tap opened nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());

            // a check that fails is told in the dialog
            activity.clickHandler.onItemClick(activity.adapter.getItem(0));
            // With the backend gone, the third check cannot complete, so the test waits for the
            // command dialog rather than for a new screen.
            EvveVanTestSupport.waitFor(() -> activity.commandDialog != null && activity.commandDialog.isShowing());
            assertTrue(activity.commandDialog.viewModel.message.get().startsWith("网络错误"));
            assertEquals("确定", activity.commandDialog.viewModel.confirmText.get());
        }
    }
}
