/*
 * Tests the exam notice list and detail pages through their routes, against a server seeded with
 * one shown notice, n1, and one hidden notice, n2, with u1 signed in. The list test waits for the
 * asynchronous load. It then binds the first row by hand, clicks it and reads the detail intent
 * that gets started. The detail test opens n1 by its ID, waits for the content, then checks the
 * title and subtitle.
 */
package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvera.bind.base.adapter.BaseBindViewHolder;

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
 * Exam notices: the list of shown notices, a tapped notice opening its detail, and one notice opened by
 * its route.
 */
@RunWith(RobolectricTestRunner.class)
public class EvveVanInformActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // n2 has status_hide, so only n1, which has status_show, may appear in the list.
        server = EvveVanTestSupport.startServer(folder.getRoot(), "qualificationExamination", "["
                + "{\"id\":\"n1\",\"title\":\"考试时间安排\",\"introduction\":\"五月开考\",\"content\":\"考试于五月一日开始\","
                + "\"publishDate\":\"2024-04-01\",\"status\":\"status_show\"},"
                + "{\"id\":\"n2\",\"title\":\"草稿通知\",\"status\":\"status_hide\"}]");
        EvveVanTestSupport.signIn("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void informRouteListsOnlyTheShownNotices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router2.build("calvera://biz/evveVan/inform").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanInformActivity> controller = Robolectric.buildActivity(EvveVanInformActivity.class, started).setup()) {
            EvveVanInformActivity activity = controller.get();
            // One item, not two, because the hidden notice is filtered out.
            EvveVanTestSupport.waitFor(() -> activity.adapter.getItemCount() == 1);
            assertEquals("考试时间安排", activity.adapter.getItem(0).title.get());
            assertEquals("五月开考", activity.adapter.getItem(0).introduction.get());

            // a tapped notice opens its detail
            BaseBindViewHolder row = (BaseBindViewHolder) activity.adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            activity.adapter.onBindViewHolder(row, 0);
            // Flushes bindings so the row's click handler is attached before the click.
            row.getBinding().executePendingBindings();
            row.itemView.performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(EvveVanInformDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The detail page receives the notice's id under ID.
            assertEquals("n1", detail.getStringExtra("ID"));
        }
    }

    @Test
    public void detailRouteShowsTheNoticeOfItsId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ID query parameter selects the notice the detail page loads.
        Router2.build("calvera://biz/evveVan/inform/detail?ID=n1").navigate(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        try (ActivityController<EvveVanInformDetailActivity> controller = Robolectric.buildActivity(EvveVanInformDetailActivity.class, started).setup()) {
            EvveVanInformDetailActivity activity = controller.get();
            // Waits for the content to arrive as the sign that the notice has loaded.
            EvveVanTestSupport.waitFor(() -> "考试于五月一日开始".equals(activity.viewModel.content.get()));
            activity.binding.executePendingBindings();
            assertEquals("考试时间安排", activity.viewModel.title.get());
            // The subtitle shows the notice's publishDate unchanged.
            assertEquals("2024-04-01", activity.viewModel.subtitle.get());
        }
    }
}
