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
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.UserBaseInfo;
import com.calvera.baselibrary.model.user.entity.UserContactInfo;
import com.calvera.baseresource.base.BaseApplicationRes;
import com.calvera.baseresource.common.activity.ContainerActivity;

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
 * app pointed at it, a logged-in medical worker, and routes opened the way the router opens them.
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
        MedicalWorker user = new MedicalWorker();
        user.setId("user-1");
        user.userType = MedicalWorker.TYPE_MEDICAL_WORKER;
        user.baseInfo = new UserBaseInfo();
        user.baseInfo.name = "张会员";
        user.baseInfo.gender = "male";
        user.contactInfo = new UserContactInfo();
        user.contactInfo.mobile = "13800000000";
        TestBackend.signIn(user);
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
