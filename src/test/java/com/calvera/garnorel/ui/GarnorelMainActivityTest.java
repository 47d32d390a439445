/*
 * A Robolectric test that runs the app from launch through the splash screen to home, taps the
 * 书法养生 grid item, and checks that GarnorelMainActivity is started. That activity is then built
 * from the started intent and waits for the two pages the backend serves. A tapped row must start
 * WebActivity with the page's title and an entry_url on the local backend's port. AppStart starts
 * the backend before the test and stops it after, and the RealTabHost shadows are installed for
 * the whole class.
 */
package com.calvera.garnorel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.home.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The home grid opens 书法养生 by its entry key (calligraphy_health): the served pages, each opening
 * in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class GarnorelMainActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.serve();
    }

    @After
    public void stopServer() {
        AppStart.stop(server);
    }

    @Test
    public void homeGridEntryOpensThePagesAndAPageOpensInTheWebScreen() {
        // The launch, the splash, entering with true and reaching home are chained, so each step
        // gets the previous one's result.
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // The grid item exists only once the home entries have loaded.
        AppStart.loopUntil(() -> AppStart.gridItem(home, "书法养生") != null);
        AppStart.gridItem(home, "书法养生").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GarnorelMainActivity.class.getName(), intent.getComponent().getClassName());

        // The controller is closed at the end of the block, so the activity does not stay alive
        // after the test.
        try (ActivityController<GarnorelMainActivity> controller = Robolectric.buildActivity(GarnorelMainActivity.class, intent).setup()) {
            GarnorelMainActivity pages = controller.get();
            AppStart.loopUntil(() -> pages.adapter.getItemCount() == 2);
            assertEquals("书法养生", pages.getTitle().toString());
            assertEquals("每日练字十分钟", pages.adapter.getItem(1).title);

            // A measure and layout, here at 1080 by 1920, make the RecyclerView create its view
            // holders. Without them, findViewHolderForAdapterPosition would return null.
            pages.recyclerView.measure(0, 0);
            pages.recyclerView.layout(0, 0, 1080, 1920);
            pages.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent web = shadowOf(pages).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("每日练字十分钟", web.getStringExtra("title"));
            // The expected URL is built from the backend's own port, so the page link must point
            // at the local server, at the page with id garnorel-2.
            assertEquals("http://127.0.0.1:" + server.port + "/garnorel/page/garnorel-2", web.getStringExtra("entry_url"));
        }
    }
}
