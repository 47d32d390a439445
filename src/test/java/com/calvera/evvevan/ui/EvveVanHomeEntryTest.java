package com.calvera.evvevan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * The home grid opens the exam registration by its entry key (exam_apply).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class EvveVanHomeEntryTest {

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
    public void homeGridEntryOpensTheExamRegistration() {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        AppStart.loopUntil(() -> entry(home.getWindow().getDecorView()) != null);
        entry(home.getWindow().getDecorView()).performClick();
        assertEquals(EvveVanMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The clickable item of the home grid that shows 考试报名.
     */
    private static View entry(View view) {
        if (view instanceof TextView && "考试报名".contentEquals(((TextView) view).getText())) {
            View item = view;
            while (item != null && !item.hasOnClickListeners()) {
                item = item.getParent() instanceof View ? (View) item.getParent() : null;
            }
            return item;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = entry(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
