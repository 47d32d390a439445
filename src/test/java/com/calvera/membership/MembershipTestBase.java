package com.calvera.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.api.AppCore;
import app.user.UserSession;

import backend.BackendServer;
import backend.TestBackend;

import com.calvera.AppStart;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.membership.ui.main.MemberMainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import router.RouteBuilder;

/**
 * The membership screens as the app runs them: the backend stand-in with the shipped seed data, the
 * app pointed at it, a seeded member (王医生) signed in, and routes opened the way the router opens them.
 */
public abstract class MembershipTestBase {

    protected TestBackend backend;
    protected BackendServer server;
    protected AppCore core;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startTheBackendAndLogIn() throws Exception {
        BaseApplicationRes app = (BaseApplicationRes) RuntimeEnvironment.getApplication();
        // the app's start: the account and network core (once per process), and the image loader
        app.initAccount();
        backend = TestBackend.withImageLoader();
        server = backend.server;
        core = AppCore.getInstance();
        backend.signIn("doctor-1", Doctor.class);
    }

    /** The membership home (会员之家) from the app's start: the home screen, the account signed in, its grid entry. */
    protected MemberMainActivity openFromTheStart(String account) throws Exception {
        HomeActivity home = AppStart.home(AppStart.enter(AppStart.splash(AppStart.launch()), true));
        backend.signIn(account, Doctor.class);
        AppStart.loopUntil(() -> AppStart.gridItem(home, "会员之家") != null);
        AppStart.gridItem(home, "会员之家").performClick();
        MemberMainActivity main = startNext(MemberMainActivity.class);
        waitFor(() -> main.adapter.getItemCount() == 11 && main.viewModel.isApproved() && !main.viewModel.isDoctor()
                && main.viewModel.branchMemberLiveData.getValue() != null && main.viewModel.branchMemberLiveData.getValue().isSucceed());
        return main;
    }

    /** Taps the entry of the membership home that shows the name (scrolled to it, after the loading head and the banner). */
    protected void tapEntry(MemberMainActivity main, String name) throws Exception {
        int position = 0;
        while (!name.equals(main.adapter.getItem(position).name.getValue())) {
            position++;
        }
        int shown = position + 2;
        // the list swiped to the entry (its data position: the list adds the loading head and the banner)
        main.binding.recyclerView.scrollToDataPosition(position);
        waitFor(() -> main.binding.recyclerView.getLayoutManager().findViewByPosition(shown) != null);
        AppStart.tap(main.binding.recyclerView.getLayoutManager().findViewByPosition(shown));
    }

    @After
    public void closeTheScreensAndStopTheBackend() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
        UserSession.logout(RuntimeEnvironment.getApplication());
        // the logout reaches the core's user before the looper is reset, also when a held-back post
        // would keep it from there
        shadowOf(Looper.getMainLooper()).idle();
        core.userLive.setValue(null);
        AppStart.stop(server);
    }

    /** Runs the main looper until the condition holds (the app's requests run on worker threads). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Lets the requests in flight finish. */
    protected void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the activity that the last navigation asked for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        // the splash's jump to the home screen, repeated when the entries come again (after a sign-in), is passed over
        while (started != null && HomeActivity.class.getName().equals(started.getComponent().getClassName())) {
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("nothing was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Opens a route from outside any screen, as the home screen does, and returns its page. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T openPage(RouteBuilder route) throws Exception {
        route.navigate(RuntimeEnvironment.getApplication());
        return (T) startNext(ContainerActivity.class).fragment;
    }

    /** Starts the page that the last navigation asked for in the container. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T nextPage() throws Exception {
        return (T) startNext(ContainerActivity.class).fragment;
    }

    /** The records the stand-in keeps for an API family, as the app posted or the seed gave them. */
    protected List<JSONObject> records(String family) {
        return backend.records(family);
    }
}
