package com.calvera.master.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvera.AppStart;
import com.calvera.RealTabHost;
import com.calvera.home.ui.HomeActivity;
import com.calvera.home.ui.main.HomeEntryFragment;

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
        AppStart.loopUntil(() -> gridItem(home) != null);
        gridItem(home).performClick();
        assertEquals(MasterMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static View gridItem(HomeActivity home) {
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().findFragmentByTag("main_page")
                .getChildFragmentManager().findFragmentByTag("entry").getChildFragmentManager().getFragments()) {
            ViewGroup grid = page instanceof HomeEntryFragment ? ((HomeEntryFragment) page).recyclerView : null;
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                TextView text = grid.getChildAt(i).findViewById(com.calvera.home.R.id.home_tv_entry_secondly);
                if (text != null && "师带徒".contentEquals(text.getText())) {
                    return grid.getChildAt(i);
                }
            }
        }
        return null;
    }
}
