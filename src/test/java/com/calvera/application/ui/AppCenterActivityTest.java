/*
 * Tests the application center screen with the server started through AppStart. The route opens
 * AppCenterActivity from the application context, and the screen lists the two stored apps, with
 * the second row showing its name, size and install label. A second test appends a record without
 * a name to the stored family before the screen loads. It checks the name shown for that record
 * and that tapping its download label leaves the list's count unchanged.
 */
package com.calvera.application.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.application.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.TestBackend;
import router.Router2;

/**
 * The application center, opened by its route, lists the apps that the server serves.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCenterActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Started and stopped through AppStart, which both tests share.
        server = AppStart.serve();
    }

    @After
    public void stopServer() {
        AppStart.stop(server);
    }

    @Test
    public void routeOpensTheCenterWithTheServedApps() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context records the started intent on the application's
        // shadow, not on an activity.
        Router2.build("calvera://biz/application/main").navigate(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AppCenterActivity.class.getName(), intent.getComponent().getClassName());

        try (ActivityController<AppCenterActivity> controller = Robolectric.buildActivity(AppCenterActivity.class, intent).setup()) {
            AppCenterActivity center = controller.get();
            AppStart.loopUntil(() -> center.adapter.getCount() == 2);
            assertEquals(2, center.adapter.getCount());
            // With no view to reuse, each getView call builds a fresh row for position 1, the
            // second stored app.
            TextView name = center.adapter.getView(1, null, null).findViewById(R.id.down_tv_center_name);
            TextView size = center.adapter.getView(1, null, null).findViewById(R.id.down_tv_center_size);
            TextView install = center.adapter.getView(1, null, null).findViewById(R.id.down_tv_center_install);
            assertEquals("考试助手", name.getText().toString());
            assertEquals("9.77M", size.getText().toString());
            assertEquals("下载", install.getText().toString());
        }
    }

    @Test
    public void appWithNoNameIsListedAndItsDownloadTapLeavesTheList() throws Exception {
        TestBackend.startImageLoader();
        // Appended before the screen is built, so it loads as the third app. The record has no
        // name field.
        server.store.families.get("common/application").add(new JSONObject(
                "{\"id\": \"app-nameless\", \"intro\": \"无名应用\", \"packName\": \"com.calvera.nameless\"}"));
        // Built straight from an intent, without the route, since the route was checked above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCenterActivity.class);
        try (ActivityController<AppCenterActivity> controller = Robolectric.buildActivity(AppCenterActivity.class, intent).setup()) {
            AppCenterActivity center = controller.get();
            AppStart.loopUntil(() -> center.adapter.getCount() == 3);
            View row = center.adapter.getView(2, null, null);
            // A record without a name is shown with the fallback text rather than left out.
            assertEquals("未知", ((TextView) row.findViewById(R.id.down_tv_center_name)).getText().toString());
            TextView install = row.findViewById(R.id.down_tv_center_install);
            assertEquals("下载", install.getText().toString());
            install.performClick();
            // The tap removes no row: the count stays at three.
            assertEquals(3, center.adapter.getCount());
        }
    }
}
