/*
 * Drives the app from launch through its splash and entry screens to the home activity, waits
 * until the grid item labelled 师带徒 can be found, clicks it and checks that the activity it starts
 * is MasterMainActivity. The server from AppStart.serve() is made before each test and passed back
 * to AppStart.stop after it, so each test has its own.
 */
package com.calvera.master.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.home.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The home grid opens 师带徒 by its entry key (master_and_apprentice).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MasterHomeEntryTest {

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
    public void homeGridEntryOpensMasterMain() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        // The item may not exist yet when home() returns, so the lookup is polled until it finds a
        // view; clicking at once could hit null.
        AppStart.loopUntil(() -> AppStart.gridItem(home, "师带徒") != null);
        AppStart.gridItem(home, "师带徒").performClick();
        // Robolectric records the click's start on the home activity's shadow instead of launching
        // it, so the assertion reads the target class of that recorded intent.
        assertEquals(MasterMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
